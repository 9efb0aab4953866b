/*
 * Sent at the end of every absence update attempt to hide the loader.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object HideLoadingSideEffect : AbsenceThreadsSideEffect()
