/*
 * Declares composition locals for a date formatter, a resource provider and a link opener, plus a
 * theme wrapper that sets the app's colours, type and shapes for Material components. None of the
 * locals has a usable default, so values must be supplied with CompositionLocalProvider above any
 * composable that reads them. VigiloTheme builds its typography and shapes on each call and passes
 * content to MaterialTheme unchanged.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.theme.blue
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.ui.theme.textColor

val localDateFormatter =
    compositionLocalOf<DateFormatter> {
        // The factory runs only when a composable reads the local with no value provided, so a
        // missing provider fails at the point of reading.
        throw IllegalArgumentException("No date formatter provided")
    }

val localResourceProvider =
    compositionLocalOf<ResourceProvider> {
        throw IllegalArgumentException("No resource provider provided")
    }

val localLinkOpener =
    compositionLocalOf<LinkOpener> {
        throw IllegalStateException("no link opener provided")
    }

@Composable
fun VigiloTheme(content: @Composable () -> Unit) {
    // Typography slots left unset keep Material's default styles, and body1 changes only the
    // colour.
    val typography =
        Typography(
            body1 = TextStyle(color = textColor),
            subtitle1 = TextStyle(blue, fontWeight = FontWeight.Bold),
            subtitle2 = TextStyle(blue, fontWeight = FontWeight.Bold),
            button = TextStyle(color = textColor, letterSpacing = 0.3.em, fontWeight = FontWeight.Normal),
        )

    // large takes a percentage: 50 rounds each corner to half the shorter side, so a 40dp-tall
    // button gets 20dp corners and a pill outline.
    val shapes =
        Shapes(
            small = RoundedCornerShape(8.dp),
            medium = RoundedCornerShape(16.dp),
            large = RoundedCornerShape(50),
        )

    MaterialTheme(
        colors = lightColors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
