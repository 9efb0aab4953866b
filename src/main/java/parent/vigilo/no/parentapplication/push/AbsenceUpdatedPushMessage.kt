/*
 * Holds the data of an absence-update push as a PushMessage of type ABSENCE_UPDATED, identifying
 * the absence, org unit and an optional thread.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * The caller supplies the icon, and messageThreadId may be null, so readers must handle a missing
 * thread.
 */
data class AbsenceUpdatedPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes
    override val iconRes: Int,
    val absenceId: String,
    val orgUnitId: String,
    val messageThreadId: String?,
) : PushMessage(
    title = title,
    text = text,
    iconRes = iconRes,
    type = PushType.ABSENCE_UPDATED
)
