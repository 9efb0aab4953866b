/*
 * Loads typefaces from asset files and exposes them as read-only properties. Each face is created
 * from its own asset the first time its property is read, and the same Typeface is returned on
 * every later read. Kotlin's default lazy mode is synchronized, so concurrent first reads create
 * it once. The property names differ from the asset names: the bold property returns the condensed
 * medium face and the extra bold one the semibold face.
 */
package parent.vigilo.no.parentapplication.core

import android.content.Context
import android.graphics.Typeface

class FontProvider(context: Context) {

    private val lightFont by lazy { loadLightFont(context) }
    private val regularFont by lazy { loadRegularFont(context) }
    private val boldFont by lazy { loadBoldFont(context) }
    private val extraBoldFont by lazy { loadExtraBoldFont(context) }
    private val sfProFont by lazy { loadSfProFont(context) }

    val carterOneFontBold: Typeface get() = boldFont
    val carterOneFontExtraBold: Typeface get() = extraBoldFont
    val carterOneFontLight: Typeface get() = lightFont
    val carterOneFontRegular: Typeface get() = regularFont
    val sfProRegular: Typeface get() = sfProFont

    private fun loadBoldFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "encode-sans.condensed-medium.ttf")
    }

    private fun loadExtraBoldFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "encode-sans.condensed-semibold.ttf")
    }

    private fun loadLightFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "encode-sans.condensed-light.ttf")
    }

    private fun loadRegularFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "encode-sans.condensed.ttf")
    }

    private fun loadSfProFont(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "sf_pro_regular.otf")
    }
}
