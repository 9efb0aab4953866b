/*
 * Sent after each of the first two failed absence updates.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * A singleton object with no data, meant to be matched by its type.
 */
object FailedToUpdateAbsenceSideEffect : AbsenceThreadsSideEffect()
