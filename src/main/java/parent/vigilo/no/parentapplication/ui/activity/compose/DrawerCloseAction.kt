package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.material3.DrawerState

/**
 * Closes the drawer and executes additional actions.
 *
 * @property drawerState State of the navigation drawer.
 * @property onComplete Callback executed after the drawer closes.
 */
class DrawerCloseAction(
    private val drawerState: DrawerState,
    private val onComplete: () -> Unit
) {
    /**
     * onComplete runs only after close returns, so a cancelled close skips it.
     */
    suspend operator fun invoke() {
        drawerState.close()
        onComplete()
    }
}
