/*
 * Shows a dropdown-style field built from an inflated layout with a text view, an arrow image and
 * a progress bar, and cross-fades between the text with its arrow and the progress bar.
 * setProgressVisible starts the fade. It ignores a request for the state already asked for, and
 * otherwise runs one of two animations on a single shared ValueAnimator. Each animation first
 * cancels and strips whatever listeners the previous run left attached. The other public methods
 * set the text, its colour, an error on the text view, the arrow's visibility, and a retry flag
 * that also picks the arrow's icon.
 */
package parent.vigilo.no.parentapplication.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.RecipientDropDownLayoutBinding

class CustomDropDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RecipientDropDownLayoutBinding
    /**
     * One animator running from 0 to 1 serves both fades, and each fade reinstalls its own
     * listeners on it, so only one fade is active at a time.
     */
    private val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
    /**
     * Holds the last state asked for through setProgressVisible, not what is on screen; it starts
     * false, so a first call with false does nothing.
     */
    private var progressVisible = false
    private var retry: Boolean = false

    init {
        binding = RecipientDropDownLayoutBinding.inflate(inflater(), this, true)
    }

    private fun fadeOutProgress() {
        // Calling cancel() on a running animator fires the old listeners' onAnimationCancel and
        // then onAnimationEnd, so an interrupted fade snaps to its final visibility before those
        // listeners are removed.
        animator.cancel()
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.addUpdateListener(this::updateHideProgressAlpha)
        // All three views must be visible while their alphas cross over; the end listener below
        // then hides only the progress bar.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                binding.pbDropDown.visibility = View.VISIBLE
                binding.textViewSpinner.visibility = View.VISIBLE
                binding.imageViewArrow.visibility = View.VISIBLE
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}

            // The arrow is made visible here even if hidePlusButton was called earlier.
            override fun onAnimationEnd(animator: Animator) {
                binding.pbDropDown.visibility = View.GONE
                binding.textViewSpinner.visibility = View.VISIBLE
                binding.imageViewArrow.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {}
        })
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * animatedFraction has already passed through the DecelerateInterpolator. At fraction 0.25 the
     * progress bar is at alpha 0.75 while the text and arrow are at 0.25, so the progress bar's
     * alpha and the text's alpha always add up to 1.
     */
    private fun updateHideProgressAlpha(it: ValueAnimator) {
        binding.pbDropDown.alpha = 1 - it.animatedFraction
        binding.textViewSpinner.alpha = it.animatedFraction
        binding.imageViewArrow.alpha = it.animatedFraction
    }

    private fun fadeInProgress() {
        animator.cancel()
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.addUpdateListener(this::updateShowProgressAlpha)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {
                binding.pbDropDown.visibility = View.VISIBLE
                binding.textViewSpinner.visibility = View.VISIBLE
                binding.imageViewArrow.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}

            // Fade-in ends with only the progress bar showing, and hiding the arrow here also
            // overrides an earlier showPlusButton.
            override fun onAnimationEnd(animator: Animator) {
                binding.pbDropDown.visibility = View.VISIBLE
                binding.textViewSpinner.visibility = View.GONE
                binding.imageViewArrow.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {}

            // This gives a fade-in cut short by the next fade's cancel() the same progress-only
            // end state.
            override fun onAnimationCancel(animator: Animator) {
                binding.pbDropDown.visibility = View.VISIBLE
                binding.textViewSpinner.visibility = View.GONE
                binding.imageViewArrow.visibility = View.GONE
            }

            override fun onAnimationStart(animator: Animator) {}
        })
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun updateShowProgressAlpha(it: ValueAnimator) {
        binding.pbDropDown.alpha = it.animatedFraction
        binding.textViewSpinner.alpha = 1 - it.animatedFraction
        binding.imageViewArrow.alpha = 1 - it.animatedFraction
    }

    fun clearError() {
        binding.textViewSpinner.error = null
    }

    fun getText(): String {
        return binding.textViewSpinner.text.toString()
    }

    /**
     * Resets the view for reuse: empty text, hidden, dark text colour and no click listener. The
     * progress bar fades out only if it was shown, and because the view is already GONE, that fade
     * is not seen.
     */
    fun hideAndClear() {
        setText("")
        visibility = View.GONE
        setDarkTextColor()
        setOnClickListener(null)
        setProgressVisible(false)
    }

    fun hidePlusButton() {
        binding.imageViewArrow.visibility = View.GONE
    }

    fun isRetry() = retry

    fun setDarkTextColor() {
        binding.textViewSpinner.setTextColor(ContextCompat.getColor(context, R.color.text))
    }

    fun setError(@StringRes messageRes: Int) {
        binding.textViewSpinner.error = resources.getString(messageRes)
    }

    fun setMediumTextColor() {
        binding.textViewSpinner.setTextColor(ContextCompat.getColor(context, R.color.textPlaceholder))
    }

    fun setProgressVisible(visible: Boolean) {
        // Returning early on a repeated request keeps a running fade from restarting from alpha 0.
        if (progressVisible == visible) {
            return
        }
        progressVisible = visible
        if (visible) {
            fadeInProgress()
        } else {
            fadeOutProgress()
        }
    }

    /**
     * The arrow image doubles as a retry indicator: true shows the refresh icon and false the
     * drop-down arrow, and isRetry reports the same flag.
     */
    fun setRetry(value: Boolean) {
        val icon = if (value) R.drawable.ic_refresh else R.drawable.ic_drop_donw_arrow
        binding.imageViewArrow.setImageResource(icon)
        this.retry = value
    }

    fun setText(text: String?) {
        binding.textViewSpinner.setText(text)
    }

    fun showPlusButton() {
        binding.imageViewArrow.visibility = View.VISIBLE
    }

    companion object
}
