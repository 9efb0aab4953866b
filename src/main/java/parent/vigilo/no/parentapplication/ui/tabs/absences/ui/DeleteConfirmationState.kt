/*
 * Holds which absence, and its org unit, a delete confirmation concerns.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

internal data class DeleteConfirmationState(
    val absenceId: String,
    val orgUnitId: String,
)
