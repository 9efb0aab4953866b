/*
 * Turns an attachment preview scale type into a preview size in pixels by dividing the system
 * display width by that type's factor.
 */
package parent.vigilo.no.parentapplication.utils

import android.content.res.Resources
import parent.vigilo.no.parentapplication.ui.home.news.attachment.models.AttachmentScaleType

fun getLocalAttachmentPreviewMeasurement(scaleType: AttachmentScaleType): Int {
    // Reads the system display metrics, so this is the full display width rather than the window's
    // width; with 1080 px and THREE the result is 360.
    val screenWidth = getScreenWidthInPx()
    return when (scaleType) {
        AttachmentScaleType.TWO -> { screenWidth / 2 }
        AttachmentScaleType.THREE -> { screenWidth / 3 }
        AttachmentScaleType.FOUR -> { screenWidth / 4 }
        AttachmentScaleType.TEN -> { screenWidth / 10 }
        else -> { screenWidth }
    }
}

fun getScreenWidthInPx(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
