package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Same fields as MessageCreatedPushMessage; only type differs, so handlers tell them apart by
 * type.
 */
data class MessageRepliedPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes
    override val iconRes: Int,
    val threadId: String,
) : PushMessage(
    title = title,
    text = text,
    iconRes = iconRes,
    type = PushType.MESSAGE_REPLIED
)
