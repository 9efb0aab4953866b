/*
 * Toolbar actions for the messages screen, where opening the profile is the only action.
 */
package parent.vigilo.no.parentapplication.ui.home

sealed class MessagesToolbarActions: ToolbarAction {
    object OpenProfile : MessagesToolbarActions()
}
