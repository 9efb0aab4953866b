/*
 * Draws a painter as an icon tinted with the theme's gray, and clears its semantics so the given
 * content description is not exposed to accessibility services.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics

import parent.vigilo.no.parentapplication.ui.theme.gray

@Composable
internal fun AdditionalActionFabIcon(painter: Painter, contentDescription: String?) {
    // The icon stays visible but silent to screen readers.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier.clearAndSetSemantics { },
        tint = gray,
    )
}
