/*
 * Draws a 24dp icon for settings overview buttons. It loads any model Coil's AsyncImage accepts
 * and always tints the result with the theme's primary color. Because it takes an
 * AnimatedVisibilityScope, an instance can be passed as animated-visibility content.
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

class SettingsOverviewButtonIcon(
    private val model: Any?,
    private val contentDescription: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The fixed size keeps the icon's footprint the same whether or not the image has loaded.
        val modifier = Modifier.size(24.dp)

        // The tint uses Compose's default blend for ColorFilter.tint, so a multicolored image is
        // drawn in the single primary color and keeps only its alpha.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}
