/*
 * Declares read-only properties that both the childcare and student absence models implement, so
 * either fits one type.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model

interface AbsenceItemUiModel {
    val id: String
    val absenceType: String
    val fromDate: String
    val toDate: String
    val period: String
    /**
     * Only note and the three avatar fields may be null.
     */
    val note: String?
    val avatarText: String?
    val avatarColor: String?
    val avatarImageUrl: String?
    val senderName: String
    val createdAtText: String
    val isDeleteAvailable: Boolean
    val orgUnitId: String
    val childId: String
}
