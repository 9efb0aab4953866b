package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * A delete that failed below the error limit; carries the ids to retry it with.
 */
data class AbsenceDeleteFailedSideEffect(
    val absenceId: String,
    val orgUnitId: String,
    val childId: String
) : AbsenceThreadsSideEffect()
