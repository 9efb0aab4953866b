/*
 * Singleton create-absence side effect with no data, so observers can match it by type alone.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

object StudentAbsenceCreateFailedSideEffect : CreateAbsenceSideEffect()
