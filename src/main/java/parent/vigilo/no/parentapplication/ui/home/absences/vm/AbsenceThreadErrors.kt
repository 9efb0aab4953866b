/*
 * Sealed Throwable base, so its subtypes can be thrown and matched exhaustively.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

sealed class AbsenceThreadErrors : Throwable()
