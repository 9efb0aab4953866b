/*
 * A ViewPager whose touch paging can be switched off. While pagingEnabled is false, both touch
 * hooks return false without calling the ViewPager handlers, so drags neither get intercepted nor
 * turn pages.
 */
package parent.vigilo.no.parentapplication.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : ViewPager(context, attrs) {

    /**
     * Starts true, so the view acts as a plain ViewPager until setPagingEnabled(false) is called.
     */
    private var pagingEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}
