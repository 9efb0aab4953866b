package parent.vigilo.no.parentapplication.widgets

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pages do not slide: the page moving in fades in over the one moving out, which fades away.
 */
class FadeInPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Cancel the pager's own horizontal movement so the pages stay in place.
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
