package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * A data-free singleton side effect in the absence threads family.
 */
object HideKeyboardSideEffect : AbsenceThreadsSideEffect()
