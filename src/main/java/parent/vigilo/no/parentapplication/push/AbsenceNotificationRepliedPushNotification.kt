/*
 * Carries one absence-notification-replied push, handing title, text, icon, type
 * ABSENCE_NOTIFICATION_REPLIED and childId to the PushMessage base.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Only messageThreadId may be null; the generated equals, hashCode and copy cover all seven
 * constructor fields.
 */
data class AbsenceNotificationRepliedPushNotification constructor(
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val absenceId: String,
        override val childId: String,
        val messageThreadId: String?,
        val orgUnitId: String
) : PushMessage(title, text, iconRes, PushType.ABSENCE_NOTIFICATION_REPLIED, childId)
