/*
 * Adds a composable per-index Content renderer to the content scope.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.runtime.Composable

internal interface FWheelPickerDisplayScope : FWheelPickerContentScope {
    @Composable
    fun Content(index: Int)
}
