/*
 * Fills the modal navigation drawer with DrawerContent, drawn on a CurvedRectangleShape sheet in
 * the Material 2 surface color. The boolean state is read on each composition and passed on as
 * DrawerContent's visibility. Each menu action launches a coroutine in the shared scope that
 * closes the drawer first and only then notifies the callback.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.widgets.drawer.CurvedRectangleShape
import parent.vigilo.no.parentapplication.widgets.drawer.DrawerContent

internal class HomeDrawerContent(
    private val state: State<Boolean>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val callback: HomeCallback
) {

    @Composable
    operator fun invoke() {
        ModalDrawerSheet(
            drawerShape = CurvedRectangleShape(),
            drawerContainerColor = MaterialTheme.colors.surface
        ) {
            DrawerContent(
                visible = state.value,
                onCheckOutNotesPressed = {
                    scope.launch {
                        // close() suspends until the drawer has closed, so navigation starts only
                        // afterwards. If the scope is cancelled first, the callback never runs.
                        drawerState.close()
                        callback.openCheckoutNotesClicked()
                    }
                },
                onSettingsClicked = {
                    scope.launch {
                        // The same close-then-notify order as the checkout-notes action.
                        drawerState.close()
                        callback.openSettingsClicked()
                    }
                }
            )
        }
    }
}
