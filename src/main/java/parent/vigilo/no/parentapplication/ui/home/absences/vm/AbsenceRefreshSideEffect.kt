/*
 * Singleton side effect with no fields, extending AbsenceThreadsSideEffect.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object AbsenceRefreshSideEffect : AbsenceThreadsSideEffect()
