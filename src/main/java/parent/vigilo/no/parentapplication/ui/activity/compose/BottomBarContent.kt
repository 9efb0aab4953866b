package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.ui.activity.compose.components.BottomNavigationBar
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.utils.applyIf

/**
 * Composable holder for the bottom navigation bar.
 *
 * @property toggleFab Whether the FAB is currently expanded.
 * @property selectedTab Currently active tab.
 * @property tabs List of tab items.
 * @property shape Shape applied to the bottom bar container.
 * @property coroutineScope Scope used for suspending operations.
 * @property onToggleFab Callback toggling the FAB menu.
 * @property onTabSelected Callback when tab is selected.
 * @property drawerState State of the navigation drawer.
 */
class BottomBarContent(
    private val toggleFab: Boolean,
    private val selectedTab: MainTabItem,
    private val tabs: List<BottomBadgeData>,
    private val shape: Shape,
    private val coroutineScope: CoroutineScope,
    private val onToggleFab: () -> Unit,
    private val onTabSelected: (MainTabItem) -> Unit,
    private val drawerState: DrawerState
) {
    @Composable
    fun BottomBarContent(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // While the FAB menu is expanded, the bar's semantics are cleared, so accessibility
        // services skip the tabs until the menu collapses.
        val bottomNavigationBarModifier = Modifier.applyIf(toggleFab) {
            clearAndSetSemantics { }
        }
        BottomNavigationBar(
            selectedTab = selectedTab,
            badges = tabs,
            modifier = bottomNavigationBarModifier,
            shape = shape,
            onTabSelected = { item ->
                onTabClicked(
                    coroutineScope = coroutineScope,
                    toggleFab = toggleFab,
                    onToggleFab = onToggleFab,
                    onTabSelected = onTabSelected,
                    drawerState = drawerState,
                    item = item
                )
            }
        )
    }

    /**
     * toggleFab is the value captured when this holder was built, not a live read.
     */
    private fun onTabClicked(
        coroutineScope: CoroutineScope,
        toggleFab: Boolean,
        onToggleFab: () -> Unit,
        onTabSelected: (MainTabItem) -> Unit,
        drawerState: DrawerState,
        item: MainTabItem
    ) {
        // Closing is launched and not awaited. The drawer animates in the background while the FAB
        // collapse and tab switch below run at once.
        coroutineScope.launch {
            drawerState.close()
        }
        // Collapse an open FAB menu before switching, so the selected tab is not shown with the
        // menu still expanded.
        if (toggleFab) onToggleFab()
        onTabSelected(item)
    }
}
