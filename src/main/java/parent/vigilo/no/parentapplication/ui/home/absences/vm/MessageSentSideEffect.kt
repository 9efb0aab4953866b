/*
 * Field-free AbsenceThreadsSideEffect object; one shared instance exists per process.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object MessageSentSideEffect: AbsenceThreadsSideEffect()
