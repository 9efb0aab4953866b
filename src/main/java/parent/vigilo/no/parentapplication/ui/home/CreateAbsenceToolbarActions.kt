/*
 * Toolbar actions while creating an absence: go back, or submit the absence for the given child.
 */
package parent.vigilo.no.parentapplication.ui.home

import parent.vigilo.no.parentapplication.domain.children.model.Child

sealed class CreateAbsenceToolbarActions: ToolbarAction {
    object Back : CreateAbsenceToolbarActions()
    data class SubmitAbsence(val child: Child): CreateAbsenceToolbarActions()
}
