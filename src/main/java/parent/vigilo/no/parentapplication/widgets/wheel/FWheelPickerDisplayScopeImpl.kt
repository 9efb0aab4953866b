/*
 * Renders an item by invoking the replaceable content lambda with itself as receiver.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal class FWheelPickerDisplayScopeImpl(
    override val state: FWheelPickerState
) : FWheelPickerDisplayScope {

    /**
     * Compose state, so replacing it recomposes callers of Content; empty by default.
     */
    var content by mutableStateOf<@Composable FWheelPickerContentScope.(Int) -> Unit>({})

    @Composable
    override fun Content(index: Int) {
        content(this, index)
    }
}
