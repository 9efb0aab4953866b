/*
 * Holds an after-school message-created push tied to a threadId, passing title, text and icon on
 * with AFTER_SCHOOL_MESSAGE_CREATED fixed.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Data class equality spans all five properties, so two pushes for one thread with different text
 * are unequal.
 */
data class SfoMessageCreatedPushMessage(
        override val childId: String,
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val threadId: String) : PushMessage(
        title, text, iconRes, PushType.AFTER_SCHOOL_MESSAGE_CREATED)
