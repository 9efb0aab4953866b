/*
 * Models a push notice that a post was updated, built like the created-post message but tagged
 * POST_UPDATED.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

data class PostUpdatedPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes override val iconRes: Int,
    val postId: String
) : PushMessage(title, text, iconRes, PushType.POST_UPDATED)
