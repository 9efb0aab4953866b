/*
 * Caps a RecyclerView's measured height at a pixel value read from its XML attributes, and leaves
 * it uncapped when that value is 0.
 */
package parent.vigilo.no.parentapplication.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

import parent.vigilo.no.parentapplication.R

import timber.log.Timber

class MaxHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * In pixels; 0 means no cap. It stays 0 when the view is built without attrs.
     */
    private var maxHeight: Int = 0


    init {
        val styledAttributes = R.styleable.MaxHeightRecyclerView
        if (attrs != null) {
            val typedArray = getContext().obtainStyledAttributes(attrs, styledAttributes)
            try {
                // Index 0 is the first attribute of the MaxHeightRecyclerView styleable, and a
                // missing attribute gives 0. Errors are logged, and the typed array is recycled in
                // every case.
                maxHeight = typedArray.getDimensionPixelSize(0, 0)
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        @Suppress("NAME_SHADOWING") val heightSpec = if (maxHeight != 0) {
            val maxHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            val parentMode = View.MeasureSpec.getMode(heightSpec)
            val parentSize = View.MeasureSpec.getSize(heightSpec)
            // The parent's spec is kept only when it is bounded and no larger than maxHeight;
            // otherwise AT_MOST maxHeight is used. With maxHeight 500, a parent AT_MOST 300 is
            // kept, while EXACTLY 800 or UNSPECIFIED becomes AT_MOST 500.
            if (parentMode != View.MeasureSpec.UNSPECIFIED && parentSize <= maxHeight) heightSpec else maxHeightSpec
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
