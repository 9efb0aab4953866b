/*
 * Singleton AbsenceThreadsSideEffect with no data, matched by identity in a when.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object AbsenceDetailsLoadFailedSideEffect : AbsenceThreadsSideEffect()
