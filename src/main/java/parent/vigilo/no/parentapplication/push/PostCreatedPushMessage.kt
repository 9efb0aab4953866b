/*
 * Models a push notice that a post was created, with a caller-chosen icon and postId naming the
 * post.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * childId is not passed to the base constructor, so the base gets null, yet reading childId
 * returns this override's value.
 */
data class PostCreatedPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes override val iconRes: Int,
    val postId: String
) : PushMessage(title, text, iconRes, PushType.POST_CREATED)
