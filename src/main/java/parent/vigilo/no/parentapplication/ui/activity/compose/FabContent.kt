package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R

/**
 * Content of the floating action button.
 *
 * @property shape Shape of the FAB.
 * @property coroutineScope Scope used for suspending operations.
 * @property drawerState State of the navigation drawer.
 * @property onToggleFab Callback executed when the FAB is toggled.
 * @property isFabExpanded Whether the FAB menu is expanded.
 * @property fabRotationState Animation state for the FAB icon rotation.
 */
class FabContent(
    private val shape: Shape,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onToggleFab: () -> Unit,
    private val isFabExpanded: Boolean,
    private val fabRotationState: State<Float>
) {
    @Composable
    fun FabContent(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        FloatingActionButton(
            shape = shape,
            backgroundColor = MaterialTheme.colors.secondary,
            onClick = {
                toggleDrawerAndFab(
                    coroutineScope = coroutineScope,
                    drawerState = drawerState,
                    onToggleFab = onToggleFab
                )
            },
            content = {
                val fabContentDescription = if (isFabExpanded) {
                    // The description follows the expanded flag, so screen readers hear a close
                    // action while the menu is open and an expand action while it is collapsed.
                    stringResource(id = R.string.btn_close_content_description)
                } else {
                    stringResource(id = R.string.content_description_expanding_fab)
                }
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = fabContentDescription,
                    modifier = Modifier.rotate(
                        degrees = fabRotationState.value
                    )
                )
            }
        )
    }

    private fun toggleDrawerAndFab(
        coroutineScope: CoroutineScope,
        drawerState: DrawerState,
        onToggleFab: () -> Unit
    ) {
        // Unlike a tab click, this waits for the drawer to finish closing before toggling. The
        // menu changes only after the drawer animation ends, and if the scope is cancelled
        // mid-close, the FAB is not toggled.
        coroutineScope.launch {
            drawerState.close()
            onToggleFab()
        }
    }
}
