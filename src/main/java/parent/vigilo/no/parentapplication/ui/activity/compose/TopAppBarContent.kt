package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

/**
 * Encapsulates the main top app bar rendering.
 *
 * @property toolbarState Current state of the toolbar.
 * @property checkoutNotesEnabled Whether checkout notes are enabled.
 * @property drawerState State of the navigation drawer.
 */
class TopAppBarContent(
    private val toolbarState: ToolbarState,
    private val checkoutNotesEnabled: Boolean,
    private val drawerState: DrawerState
) {
    @Composable
    fun TopAppBarContent(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // All three values are fixed when this holder is built, so a new instance is needed
        // whenever the toolbar state, the checkout-notes flag or the drawer state changes.
        MainActivityTopAppBar(
            toolbarState = toolbarState,
            checkoutNotesEnabled = checkoutNotesEnabled,
            drawerState = drawerState
        )
    }
}
