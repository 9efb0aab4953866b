/*
 * Renders the main screen's modal drawer sheet with a curved shape and the surface colour, and
 * wraps the shared drawer content in it. Each menu tap launches a coroutine in the given scope.
 * That coroutine closes the drawer first and then calls the matching callback, so callbacks run
 * once the drawer is shut.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.widgets.drawer.CurvedRectangleShape
import parent.vigilo.no.parentapplication.widgets.drawer.DrawerContent

internal class MainActivityDrawerContent(
    private val showCheckoutNotes: Boolean,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onCheckoutNotesClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit
) {

    @Composable
    fun Content() {
        ModalDrawerSheet(
            drawerShape = CurvedRectangleShape(),
            drawerContainerColor = MaterialTheme.colors.surface
        ) {
            // Only the checkout-notes entry has a visibility flag, taken from showCheckoutNotes;
            // settings gets none here.
            DrawerContent(
                visible = showCheckoutNotes,
                onCheckOutNotesPressed = { launchCheckoutNotes(onCheckoutNotesClicked) },
                onSettingsClicked = { launchSettings(onSettingsClicked) }
            )
        }
    }

    // Closes the drawer before handing over to the click action.
    private fun launchCheckoutNotes(onCheckoutNotesClicked: () -> Unit) = scope.launch {
        // close() suspends until the closing animation ends; if the scope is cancelled first, the
        // callback below is never reached.
        drawerState.close()
        onCheckoutNotesClicked()
    }

    private fun launchSettings(onSettingsClicked: () -> Unit) = scope.launch {
        drawerState.close()
        onSettingsClicked()
    }
}
