package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * A date validation error to show in place of the sheet's description.
 */
data class ShowValidationErrorSideEffect(
    val message: String
) : AbsenceThreadsSideEffect()
