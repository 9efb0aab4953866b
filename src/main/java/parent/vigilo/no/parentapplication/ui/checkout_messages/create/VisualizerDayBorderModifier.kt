/*
 * Provides a composable Modifier extension that fills the receiver's area with a circle in the
 * inactive background color and draws a 1 dp gray circular outline around it.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.ui.theme.grayColor
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor

object VisualizerDayBorderModifier {

    @Composable
    fun Modifier.invoke(): Modifier {
        // The background is applied before the border, so the outline is drawn on top of the fill.
        // Both use CircleShape, so their edges line up.
        return this
            .background(inactiveBackgroundColor, CircleShape)
            .border(1.dp, grayColor, CircleShape)
    }
}
