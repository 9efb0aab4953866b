/*
 * Carries one absence-created push: title, text and icon go to the PushMessage base with type
 * ABSENCE_CREATED, while the absence, unit and thread ids stay here.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Only messageThreadId is nullable; the generated equals and copy cover all seven fields.
 */
data class AbsenceCreatedPushMessage(
        override val childId: String,
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val absenceId: String,
        val orgUnitId: String,
        val messageThreadId: String?
) : PushMessage(title, text, iconRes, PushType.ABSENCE_CREATED) {
}
