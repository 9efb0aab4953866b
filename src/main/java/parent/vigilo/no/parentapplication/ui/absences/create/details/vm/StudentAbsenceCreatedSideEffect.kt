/*
 * Data-free singleton create-absence side effect; the one shared instance is emitted each time.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

object StudentAbsenceCreatedSideEffect : CreateAbsenceSideEffect()
