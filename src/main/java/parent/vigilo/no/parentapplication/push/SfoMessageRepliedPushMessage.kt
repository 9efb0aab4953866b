/*
 * Holds an after-school message-replied push; it has the same shape as the created variant and
 * differs only in the fixed AFTER_SCHOOL_MESSAGE_REPLIED type.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * childId and threadId stay on this class, while PushMessage's constructor receives only title,
 * text, iconRes and the type.
 */
data class SfoMessageRepliedPushMessage(
        override val childId: String,
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val threadId: String) : PushMessage(
        title, text, iconRes, PushType.AFTER_SCHOOL_MESSAGE_REPLIED)
