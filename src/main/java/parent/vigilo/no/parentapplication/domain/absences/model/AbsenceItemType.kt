/*
 * Lists the kinds of entry an AbsenceItem can represent.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

enum class AbsenceItemType {
    ABSENCE_CREATED,
    ABSENCE_UPDATED,
    MESSAGE,
    ABSENCE_NOTIFICATION
}
