/*
 * Adds a circular backdrop in the inactive background colour to the given modifier, so each day
 * cell in the visualizer is drawn as a filled circle.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor

object VisualizerDayModifier {
    
    @Composable
    operator fun invoke(modifier: Modifier) = modifier
        .background(
            color = inactiveBackgroundColor,
            shape = CircleShape
        )
}
