/*
 * Declares one stateless AbsenceThreadsSideEffect instance that carries no payload.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object RetryListLoadSideEffect: AbsenceThreadsSideEffect()
