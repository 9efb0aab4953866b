/*
 * Singleton create-absence side effect with no payload, matched by type alone like the other
 * object effects.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

object StudentFetchRecipientsFailedSideEffect : CreateAbsenceSideEffect()
