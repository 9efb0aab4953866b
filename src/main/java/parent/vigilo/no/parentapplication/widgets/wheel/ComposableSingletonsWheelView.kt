/*
 * Keeps shared composable lambdas in one object: focus overlays for vertical and horizontal wheel
 * pickers, item displays, and two empty placeholders.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.runtime.Composable

object `ComposableSingletons$WheelViewKt` {
    internal var lambda_1: @Composable () -> Unit = { FWheelPickerFocusVertical() }
    /**
     * The display scope receiver is ignored; only the item index reaches
     * DefaultWheelPickerDisplay.
     */
    internal var lambda_2: @Composable FWheelPickerDisplayScope.(index: Int) -> Unit = {
        DefaultWheelPickerDisplay(it)
    }
    internal var lambda_3: @Composable () -> Unit = {
        FWheelPickerFocusHorizontal()
    }
    internal var lambda_4: @Composable FWheelPickerDisplayScope.(index: Int) -> Unit = {
        DefaultWheelPickerDisplay(it)
    }
    internal var lambda_5: @Composable () -> Unit = {}
    /**
     * Content lambda emits nothing for any index.
     */
    internal var lambda_6: @Composable FWheelPickerContentScope.(index: Int) -> Unit = {}
}
