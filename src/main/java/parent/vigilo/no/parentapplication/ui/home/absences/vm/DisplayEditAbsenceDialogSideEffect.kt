package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence

/**
 * Asks the screen to open the edit-dates sheet for this absence.
 */
data class DisplayEditAbsenceDialogSideEffect(
    val absence: StudentAbsence
) : AbsenceThreadsSideEffect()
