/*
 * Keeps two fixed composable lambdas that call FabMenuOverlay with every callback empty; they
 * differ only in the emergency flag.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.runtime.Composable

/**
 * Предпросмотры
 */
internal object ComposableSingletonsFabMenu {
    /**
     * Emergency enabled and markers visible.
     */
    val lambda1: @Composable () -> Unit = {
        FabMenuOverlay(
            isEmergencyEnabled = true,
            isMarkersVisible = true,
            onAddMarker = {},
            onEmergency = {},
            onMyLocation = {},
            onSystemSettings = {}
        )
    }

    /**
     * Same as lambda1 except that isEmergencyEnabled is false.
     */
    val lambda2: @Composable () -> Unit = {
        FabMenuOverlay(
            isEmergencyEnabled = false,
            isMarkersVisible = true,
            onAddMarker = {},
            onEmergency = {},
            onMyLocation = {},
            onSystemSettings = {}
        )
    }
}
