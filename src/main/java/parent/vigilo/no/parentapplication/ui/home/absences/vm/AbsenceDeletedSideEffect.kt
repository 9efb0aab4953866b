/*
 * Payload-free singleton subtype of AbsenceThreadsSideEffect, usable as a one-off signal.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object AbsenceDeletedSideEffect : AbsenceThreadsSideEffect()
