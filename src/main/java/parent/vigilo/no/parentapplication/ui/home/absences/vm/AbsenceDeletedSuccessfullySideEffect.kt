/*
 * Stateless singleton side effect; every use shares one instance.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object AbsenceDeletedSuccessfullySideEffect : AbsenceThreadsSideEffect()
