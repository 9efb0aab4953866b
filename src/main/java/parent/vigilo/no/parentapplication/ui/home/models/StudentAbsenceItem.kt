/*
 * Holds one student's absence record for the home screen list, and its ordering puts later start
 * dates first.
 */
package parent.vigilo.no.parentapplication.ui.home.models

import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel

/**
 * isSeen is the only mutable field, so it can be changed in place without copying the item.
 */
data class StudentAbsenceItem(
    override val absenceId: String,
    override val type: String?,
    override val fromDate: String,
    override val toDate: String,
    override val avatarView: AvatarViewModel?,
    override val organizationalUnitId: String,
    val studentId: String,
    val hasAttachment: Boolean,
    var isSeen: Boolean,
    val lastRelyDate: String?,
    override val note: String?,
    val timeCreated: String?,
    val absenceCode: AbsenceCodeApiModel?

) : BaseAbsenceItem() {

    // Newest absences first
    override fun compareTo(other: BaseAbsenceItem): Int {
        // Swapping receiver and argument reverses plain string order, so this item comes first
        // when its fromDate sorts after the other's; dates order correctly only if they are
        // strings in a sortable format.
        return other.fromDate.compareTo(fromDate)
    }
}
