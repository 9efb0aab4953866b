/*
 * A layout-inflated overlay fades in and out over 300 ms with deceleration; each animation resets
 * its starting alpha first, so a fade always covers the full range.
 */
package parent.vigilo.no.parentapplication.ui.connectivity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.R

class NoInternetConnectionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.no_internet_connection_view, this)
    }

    fun hide() {
        animate()
            .setDuration(300)
            .alpha(0f)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction {
                // Makes the view visible and opaque first, so hiding a view that is already gone
                // still fades from full opacity.
                this@NoInternetConnectionView.apply {
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
            .withEndAction {
                // Removed from layout only after the fade ends.
                this@NoInternetConnectionView.apply { visibility = View.GONE }
            }
            .start()
    }

    fun show() {
        animate()
            .setDuration(300)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction {
                // No end action is needed, because visibility is already set here.
                this@NoInternetConnectionView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                }
            }
            .start()
    }

    companion object
}
