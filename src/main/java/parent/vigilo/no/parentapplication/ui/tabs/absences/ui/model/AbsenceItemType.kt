/*
 * Names three kinds of absence item as enum constants.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model

enum class AbsenceItemType {
    STUDENT,
    CHILDCARE,
    AFTERSCHOOL
}
