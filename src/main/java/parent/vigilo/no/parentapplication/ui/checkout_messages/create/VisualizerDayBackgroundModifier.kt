/*
 * Provides a composable Modifier extension that fills the receiver's area with a circle in the
 * theme's primary color.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object VisualizerDayBackgroundModifier {

    @Composable
    fun Modifier.invoke(): Modifier {
        return this
            .background(MaterialTheme.colors.primary, CircleShape)
    }
}
