/*
 * Declares shared UI state, the toolbar mode and keyboard visibility, as read-only state flows
 * with a setter for each.
 */
package parent.vigilo.no.parentapplication.ui.toolbar

import kotlinx.coroutines.flow.StateFlow

import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

interface UiStateManager {
    val toolbarStateFlow: StateFlow<ToolbarState?>
    val keyboardVisibilityFlow: StateFlow<Boolean>
    fun setToolbarState(toolbarState: ToolbarState)
    fun setKeyboardVisible(isVisible: Boolean)
}
