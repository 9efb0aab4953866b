/*
 * Defines the app's font family and the text style shared by toolbar titles.
 */
package parent.vigilo.no.parentapplication.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import parent.vigilo.no.parentapplication.R

/**
 * Maps four weights to bundled font resources, and a TextStyle picks the file through its
 * fontWeight.
 */
val encodeSansCondensed = FontFamily(
    Font(R.font.light, FontWeight.Light),
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.semibold, FontWeight.SemiBold)
)

val toolbarTextSize = 24.sp
val toolbarTextColor = Color.White
val toolbarFontWeight = FontWeight.Bold

/**
 * Sets no fontFamily, so encodeSansCondensed is not applied through this style.
 */
val toolbarTextStyle = TextStyle(
    color = toolbarTextColor,
    fontSize = toolbarTextSize,
    fontWeight = toolbarFontWeight,
)
