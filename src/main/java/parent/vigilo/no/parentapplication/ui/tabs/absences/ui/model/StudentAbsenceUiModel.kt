/*
 * Holds one student absence for display. It has the shared absence fields and status flags such as
 * seen, editable, deleted and after-school. It also has an optional message thread id and the
 * domain AbsenceType, which sits beside the string absenceType.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType

/**
 * Data-class equality covers all constructor properties, including the flags and
 * domainAbsenceType.
 */
data class StudentAbsenceUiModel(
    override val id: String,
    override val absenceType: String,
    override val fromDate: String,
    override val toDate: String,
    override val period: String,
    override val note: String?,
    override val avatarText: String?,
    override val avatarColor: String?,
    override val avatarImageUrl: String?,
    override val senderName: String,
    override val createdAtText: String,
    override val isDeleteAvailable: Boolean,
    override val orgUnitId: String,
    override val childId: String,
    val hasAttachment: Boolean,
    val isSeen: Boolean,
    val isEditable: Boolean,
    val isAfterSchool: Boolean,
    val isAbsenceNotification: Boolean,
    val isDeleted: Boolean,
    val messageThreadId: String?,
    val domainAbsenceType: AbsenceType,
) : AbsenceItemUiModel
