package parent.vigilo.no.parentapplication.ui.navigation

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child

/**
 * Represents navigation actions related to absences within the application.
 *
 * This sealed class extends [NavigationAction] and models various navigation events
 * that can be dispatched through a navigation bus to trigger screen transitions.
 *
 * Each action corresponds to a specific flow related to managing or viewing absences.
 */
sealed class AbsenceActions : NavigationAction {

    /**
     * Navigates to the screen for creating a new absence request.
     *
     * @param child The child for whom the absence is being created.
     */
    data class CreateAbsence(
        val child: Child
    ) : AbsenceActions()

    /**
     * Navigates to the screen for viewing the details of a specific absence.
     *
     * @param childId ID of the child associated with the absence.
     * @param orgUnitId ID of the organizational unit the child belongs to.
     * @param absenceId Unique identifier of the absence entry.
     * @param messageThreadId Optional identifier for the message thread connected to the absence.
     * @param absenceType The type of absence.
     */
    data class OpenAbsence(
        val childId: String,
        val orgUnitId: String,
        val absenceId: String,
        val messageThreadId: String?,
        val absenceType: AbsenceType,
    ) : AbsenceActions()

    /**
     * Navigates to the absence list screen.
     */
    object OpenList : AbsenceActions()
}
