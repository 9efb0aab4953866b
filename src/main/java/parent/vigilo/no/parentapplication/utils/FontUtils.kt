/*
 * Loads the app's typefaces from bundled asset files by name. Each call creates a new Typeface
 * from the asset, since nothing here caches it, and a missing file makes createFromAsset fail.
 */
package parent.vigilo.no.parentapplication.utils

import android.content.Context
import android.graphics.Typeface

fun getCarterOneFontRegular(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "encode-sans.condensed.ttf")
}

fun getCarterOneFontLight(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "encode-sans.condensed-light.ttf")
}

fun getCarterOneFontExtraBold(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "encode-sans.condensed-semibold.ttf")
}

fun getCarterOneFontBold(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "encode-sans.condensed-medium.ttf")
}

fun getSfProRegular(context: Context): Typeface {
    return Typeface.createFromAsset(context.assets, "sf_pro_regular.otf")
}
