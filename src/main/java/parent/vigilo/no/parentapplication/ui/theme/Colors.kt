/*
 * Holds the app's Compose Material palettes: named colour constants, a light palette built from
 * them, and a dark palette that keeps the library defaults unchanged. Several names hold the same
 * literal, for example blue, textTitleColor and primaryBlue. Changing one of those literals does
 * not update the others.
 */
package parent.vigilo.no.parentapplication.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val darkColors: Colors = darkColors()

val lightBlue = Color(0xFF143AB4)
val gray = Color(0xFF757575)
val red = Color(0xFFB30B00)
val dimmedBackground = Color(0x80000000)
val lightGrayTextColor = Color(0xFF555555)

val grayColor = Color(0xFF555555)
/**
 * Refers to grayColor, so it follows any change to that value.
 */
val textColor = grayColor
val textTitleColor = Color(0xFF000960)
val placeholderColor = Color(0xFF757575)
val blue = Color(0xFF000960)
val messageColor = Color.Black
val background = Color(0xFFE9F1FF)
val inactiveBorderColor = Color(0xFF949494)
val inactiveBackgroundColor = Color(0xFFF2F2F2)
val dividerColor = Color(0xFFD8D8D8)
val primaryBlue = Color(0xFF000960)
val lightBlueBackground = Color(0xFFE8F4FE)
// Green of an accepted (chosen) day, e.g. the days a repeating checkout note covers.
val cbAccepted = Color(0xFF2E7D32)

/**
 * Every primary and secondary slot uses blue, and onSecondary uses placeholderColor rather than
 * white.
 */
val lightColors: Colors = lightColors(
    primary = blue,
    primaryVariant = blue,
    secondary = blue,
    secondaryVariant = blue,
    background = background,
    surface = Color.White,
    error = red,
    onPrimary = Color.White,
    onSecondary = placeholderColor,
    onSurface = Color.Black,
    onError = Color.White
)
