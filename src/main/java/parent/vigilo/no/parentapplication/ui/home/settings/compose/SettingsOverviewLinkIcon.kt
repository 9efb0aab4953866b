/*
 * Draws the 24dp icon for settings overview links. It matches SettingsOverviewButtonIcon in size
 * and in its primary-color tint, and loads the model asynchronously through Coil's AsyncImage.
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

class SettingsOverviewLinkIcon(
    private val model: Any?,
    private val contentDescription: String
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // Size is fixed at 24dp, the same as the button icon, so link and button rows line up.
        val modifier = Modifier.size(24.dp)

        // contentDescription is non-nullable here, so every link icon must supply text for
        // accessibility.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}
