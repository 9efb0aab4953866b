package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * Asks the screen to confirm deleting the absence with these ids.
 */
data class DisplayDeleteAbsenceDialogSideEffect(
    val absenceId: String,
    val orgUnitId: String,
    val childId: String
) : AbsenceThreadsSideEffect()
