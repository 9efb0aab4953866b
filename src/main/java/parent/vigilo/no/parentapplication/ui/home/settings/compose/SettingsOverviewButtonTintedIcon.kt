/*
 * Draws a 16dp icon whose tint is optional. When tinted is true the icon is recolored with the
 * theme's primary color; otherwise it keeps its own colors. Like the other icon classes, it loads
 * its model through Coil's AsyncImage and can be used as animated-visibility content.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class SettingsOverviewButtonTintedIcon(
    private val tinted: Boolean,
    private val model: Any?,
    private val contentDescription: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        val defaultModifier = Modifier.size(16.dp)

        val modifier = defaultModifier

        // A null colorFilter leaves the loaded image's pixels unchanged. For example, with tinted
        // false a colored icon is shown as it is.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = if (tinted) ColorFilter.tint(MaterialTheme.colors.primary) else null
        )
    }
}
