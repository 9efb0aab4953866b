/*
 * A singleton side effect with no data, so every emission is the same instance.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object DisplayLoadingSideEffect :
    AbsenceThreadsSideEffect()
