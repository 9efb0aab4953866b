package parent.vigilo.no.parentapplication.ui.activity.compose

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * Immutable UI state for the main activity
 */
data class MainActivityUiState(
    // Child data
    val childrenData: List<ChildUiData> = emptyList(),
    val selectedChild: Child? = null,

    // Badge data for bottom navigation
    val badges: List<BottomBadgeData> = emptyList(),
    val isCheckoutNotesAvailable: Boolean = false,

    // UI state
    val currentTab: MainTabItem = MainTabItem.NEWS,
    val isFabExpanded: Boolean = false,
    val isDrawerOpen: Boolean = false,
    val toolbarState: ToolbarState = ToolbarState.NEWS,
    val isKeyboardVisible: Boolean = false,
    val isAuthenticated: Boolean = false
) {
    companion object {
        /**
         * Same as the defaults: no children or selected child, NEWS tab and toolbar, everything
         * closed or hidden, and not authenticated.
         */
        fun initial() = MainActivityUiState()
    }

    /**
     * Helper to get badge count for specific tab
     */
    fun getBadgeCount(tab: MainTabItem): Int {
        // Only the first entry for a tab is used if badges holds several for it. A tab with no
        // entry gives 0, which BadgeIndicator draws as nothing.
        return badges.find { it.tab == tab }?.count ?: 0
    }

    /**
     * Helper to check if there are any children
     */
    val hasChildren: Boolean
        get() = childrenData.isNotEmpty()

    /**
     * Computed property: Total number of children
     */
    val childCount: Int
        get() = childrenData.size

    /**
     * Computed property: Should show child selector
     */
    val isChildSelectorVisible: Boolean
        get() = childrenData.isNotEmpty()

    /**
     * Computed property: Should show bottom navigation
     */
    val isBottomNavVisible: Boolean
        get() = !isKeyboardVisible && toolbarState != ToolbarState.HIDDEN

    /**
     * Computed property: Should show FAB
     */
    val isFabVisible: Boolean
        get() = !isKeyboardVisible && toolbarState != ToolbarState.HIDDEN
}
