/*
 * Holds one childcare absence for display: every shared absence field plus an optional department
 * name, with data-class equality and copy.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model

/**
 * Equality compares every constructor property, including departmentName.
 */
data class ChildcareAbsenceUiModel(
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
    val departmentName: String?,
) : AbsenceItemUiModel
