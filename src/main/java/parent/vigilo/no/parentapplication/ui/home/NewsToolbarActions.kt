/*
 * Toolbar actions for the news screen, where opening the profile is the only action.
 */
package parent.vigilo.no.parentapplication.ui.home

sealed class NewsToolbarActions: ToolbarAction {
    object OpenProfile : NewsToolbarActions()
}
