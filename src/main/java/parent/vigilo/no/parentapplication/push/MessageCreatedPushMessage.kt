/*
 * Holds the data of a new-message push as a PushMessage of type MESSAGE_CREATED, pointing at its
 * thread through threadId.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * The caller supplies the icon, unlike the types whose icon is fixed.
 */
data class MessageCreatedPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes
    override val iconRes: Int,
    val threadId: String
) : PushMessage(
    title = title,
    text = text,
    iconRes = iconRes,
    type = PushType.MESSAGE_CREATED
)
