// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView, served by no registry here): the
// AppCompat image view that shows the photo; it keeps the minimum zoom scale the app sets.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var minimumScale: Float = 1f
}
