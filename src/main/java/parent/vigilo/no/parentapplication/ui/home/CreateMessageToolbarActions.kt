/*
 * Toolbar actions while writing a message: go back, or submit the message for the given child.
 */
package parent.vigilo.no.parentapplication.ui.home

import parent.vigilo.no.parentapplication.domain.children.model.Child

sealed class CreateMessageToolbarActions: ToolbarAction {
    object Back : CreateMessageToolbarActions()
    data class SubmitMessage(val child: Child): CreateMessageToolbarActions()
}
