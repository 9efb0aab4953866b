/*
 * Single-instance AbsenceThreadsSideEffect value with no fields, comparable by identity.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object MessageSendFailedSideEffect: AbsenceThreadsSideEffect()
