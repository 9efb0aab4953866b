package parent.vigilo.no.parentapplication.ui.photogallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * The gallery's pager (fragment_photo_gallery). Its pages are zoomable PhotoViews: a pinch that
 * lifts one finger can hand the pager a pointer index it no longer tracks, which ViewPager answers
 * with an IllegalArgumentException. Such a gesture is simply not intercepted, so the page keeps it.
 */
class PinchToZoomFriendlyViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
            try {
                super.onInterceptTouchEvent(event)
            } catch (e: IllegalArgumentException) {
                false
            }
}
