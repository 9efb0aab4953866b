/*
 * Toolbar actions for the absences screen, where opening the profile is the only action.
 */
package parent.vigilo.no.parentapplication.ui.home

sealed class AbsencesToolbarActions: ToolbarAction {
    object OpenProfile : AbsencesToolbarActions()
}
