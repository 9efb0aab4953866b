/*
 * Suspends until the drawer has finished closing, and only then toggles the floating action button
 * state through the callback.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class FabToggleEffect(
    private val drawerState: DrawerState,
    private val callback: HomeCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        drawerState.close()
        callback.toggleFabState()
    }
}
