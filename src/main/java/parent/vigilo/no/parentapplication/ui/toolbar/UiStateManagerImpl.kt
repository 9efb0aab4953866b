/*
 * Keeps toolbar state and keyboard visibility in private mutable state flows and exposes them
 * read-only. Each setter replaces the current value, and collectors see it only when it differs
 * from the previous one.
 */
package parent.vigilo.no.parentapplication.ui.toolbar

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

class UiStateManagerImpl @Inject constructor() : UiStateManager {
    /**
     * Starts at NEWS, and because the setter takes a non-null state, this flow is never null
     * through this class.
     */
    private val _toolbarStateFlow = MutableStateFlow<ToolbarState?>(ToolbarState.NEWS)
    private val _keyboardVisibilityFlow = MutableStateFlow<Boolean>(false)

    override val toolbarStateFlow: StateFlow<ToolbarState?> = _toolbarStateFlow
    override val keyboardVisibilityFlow: StateFlow<Boolean> = _keyboardVisibilityFlow

    override fun setToolbarState(state: ToolbarState) {
        _toolbarStateFlow.value = state
    }

    override fun setKeyboardVisible(isVisible: Boolean) {
        _keyboardVisibilityFlow.value = isVisible
    }
}
