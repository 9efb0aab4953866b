/*
 * Draws the plus icon of the floating action button, rotated by the angle in the rotation state.
 * Its spoken description follows the expanded state, and reading both states during composition
 * makes it redraw when either one changes.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class FabIcon(
    private val expandedState: State<Boolean>,
    private val rotationState: State<Float>
) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.Add,
            if (expandedState.value) {
                // While expanded, the description says the button closes; otherwise it says the
                // button expands.
                stringResource(id = R.string.btn_close_content_description)
            } else {
                stringResource(id = R.string.content_description_expanding_fab)
            },
            modifier = Modifier.rotate(rotationState.value)
        )
    }
}
