/*
 * Offers View and TypedArray helpers: reading styled XML attributes with recycling guaranteed, a
 * one-second fade-in that marks the view visible when it ends, layout-inflater access and a
 * layout-params switch for rows with many children.
 */
package parent.vigilo.no.parentapplication.core.extensions

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.StyleableRes

import timber.log.Timber

/**
 * Runs block only when set is non-null. Exceptions from block are logged and swallowed, and the
 * TypedArray is recycled in finally in every case.
 */
@SuppressLint("Recycle")
inline fun View.extractAttributes(@StyleableRes res: IntArray, set: AttributeSet?, block: TypedArray.() -> Unit) {
	set?.run {
		val styledAttributes = context.obtainStyledAttributes(this, res)
		try {
			block.invoke(styledAttributes)
		} catch (e: Exception) {
			Timber.e(e)
		} finally {
			styledAttributes.recycle()
		}
	}
}

/**
 * Alpha rises from 0 to 1 over 1000 ms at accelerating speed. Visibility is set to VISIBLE only in
 * onAnimationEnd.
 */
inline fun View.fadeInAndShow() {
	val fadeIn = AlphaAnimation(0f, 1f)
	fadeIn.interpolator = AccelerateInterpolator()
	fadeIn.duration = 1000L
	fadeIn.setAnimationListener(object : Animation.AnimationListener {
		override fun onAnimationRepeat(animation: Animation) {

		}

		override fun onAnimationEnd(animation: Animation) {
			this@fadeInAndShow.visibility = View.VISIBLE
		}

		override fun onAnimationStart(animation: Animation) {

		}

	})

	startAnimation(fadeIn)

}

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * With more than 4 children, for example 5, the params are replaced by wrap-content FrameLayout
 * params with start and center-vertical gravity. With 4 or fewer, the existing params stay.
 */
fun LinearLayout.setGravityDependentOnChildrenNumber(childrenNumber: Int) {
	if(childrenNumber > 4) {
		layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }
	}
}

/**
 * Follows the same pattern as extractAttributes for a TypedArray the caller has already obtained:
 * errors from block are logged, not rethrown, and recycle always runs.
 */
inline fun TypedArray.useAndClose(block: TypedArray.() -> Unit) {
	try {
		block.invoke(this)
	} catch (e: Exception) {
		Timber.e(e)
	} finally {
		recycle()
	}
}
