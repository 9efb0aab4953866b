/*
 * Draws the main floating action button that opens and closes the FAB menu. The shared expanded
 * flag drives both the icon's rotation target and the forward focus target, so both follow every
 * toggle. A click launches a coroutine in the given scope that runs FabToggleEffect with the
 * drawer state and callback. Both the flag and the animated angle go to FabIcon as State objects.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class)
internal class FabContent(
    private val fabFocusRequester: FocusRequester,
    private val newAbsenceFocusRequester: FocusRequester,
    private val messagesFocusRequester: FocusRequester,
    private val shape: RoundedCornerShape,
    private val isFabExpandedState: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val callback: HomeCallback
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // For example, expanded gives a target of 45f and collapsed gives 0f; a toggle during the
        // animation animates from the current angle, not from the end value.
        val angleState = animateFloatAsState(targetValue = if (isFabExpandedState.value) 45f else 0f)
        val focusRequester = Modifier
            .focusRequester(fabFocusRequester)
            .focusProperties {
                // When collapsed, the action buttons are not shown, so forward focus skips past
                // them to the messages entry.
                next = if (isFabExpandedState.value) newAbsenceFocusRequester else messagesFocusRequester
            }
        // The color comes from the Material 2 palette to match the Material 2 FloatingActionButton
        // used below.
        val color = MaterialTheme.colors.primary

        FloatingActionButton(
            onClick = {
                coroutineScope.launch {
                    // The click runs in a coroutine because closing a DrawerState suspends until
                    // its animation ends.
                    FabToggleEffect(drawerState, callback)(this)
                }
            },
            modifier = focusRequester,
            shape = shape,
            backgroundColor = color
        ) {
            // Both states are passed on, so they are read where FabIcon draws, not in this scope.
            FabIcon(isFabExpandedState, angleState)()
        }
    }

    companion object {

        private fun State<Float>.readRotation(): Float = value
    }
}
