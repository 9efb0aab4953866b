/*
 * Shows a message's title, sender and creation time in a card whose title area animates between a
 * collapsed and an expanded constraint layout, and which hides or shows itself as a linked message
 * list scrolls. Changing isExpanded, directly or through toggleExpanded, sets the title's line
 * mode and passes the matching layout resource to animateToLayout, which runs a 300 ms bounds
 * transition. Show and hide requests from the scroll listener share one 500 ms debounce timestamp.
 */
package parent.vigilo.no.parentapplication.widgets.messagetitle

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.LongTitleLayoutCollapsedBinding
import timber.log.Timber

class CollapsingTitleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  // Inflated from the collapsed layout and attached to this card, so the view starts collapsed,
  // matching isExpanded's initial false.
  private val binding = LongTitleLayoutCollapsedBinding.inflate(inflater(), this, true)
  private var transitioning: Boolean = false

  private val expandedLayoutId = R.layout.long_title_layout_expanded
  private val collapsedLayoutId = R.layout.long_title_layout_collapsed

  var isExpanded = false
    set(value) {
      // Returning on an unchanged value keeps a repeated assignment from re-running the animation.
      if (field == value) return
      binding.longTitleLayoutTitle.isSingleLine = !value
      field = value
      if (value) {
        animateToLayout(expandedLayoutId)
      } else {
        animateToLayout(collapsedLayoutId)
      }
    }

  // Time in milliseconds of the last show or hide attempt, whether accepted or not; starting at 0
  // lets the first attempt through.
  var debounceTimeStamp: Long = 0

  // Ignores visibility changes that arrive less than 500 ms after the previous attempt.
  private fun setVisibilityDebounced(show: Boolean) {
    // The stamp is refreshed on rejection too, so attempts keep being refused while they come less
    // than 500 ms apart: attempts at 0, 300 and 700 ms give accept, reject, reject, since 700 -
    // 300 = 400.
    if (System.currentTimeMillis() - debounceTimeStamp >= 500) {
      Timber.d("Debounce accepted")
      debounceTimeStamp = System.currentTimeMillis()
      visibility = if (show) VISIBLE else GONE
    } else {
      Timber.d("Debounce rejected")
      debounceTimeStamp = System.currentTimeMillis()
    }
  }

  private fun animateToLayout(@LayoutRes layoutResId: Int) {
    val constraint = ConstraintSet()
    // Only constraints are read from the layout resource; the views themselves stay those held by
    // binding.
    constraint.clone(context, layoutResId)
    constraint.applyTo(binding.longTitleContainer)
    val transition = ChangeBounds().apply {
      addListener(object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
          this@CollapsingTitleView.transitioning = true
        }

        override fun onTransitionEnd(transition: Transition) {
          this@CollapsingTitleView.transitioning = false
          // Each call builds a fresh ChangeBounds and listener, so the listener detaches itself
          // once its transition ends or is cancelled.
          transition.removeListener(this)
        }

        override fun onTransitionCancel(transition: Transition) {
          this@CollapsingTitleView.transitioning = false
          transition.removeListener(this)
        }

        override fun onTransitionPause(transition: Transition) {

        }

        override fun onTransitionResume(transition: Transition) {

        }

      })
      setDuration(300)
      setInterpolator(DecelerateInterpolator())
    }
    TransitionManager.beginDelayedTransition(binding.longTitleContainer, transition)
  }

  fun setCreatedAtText(text: String?) {
    binding.longTitleLayoutCreatedAt.text = text
  }

  fun setSentByText(text: String?) {
    binding.longTitleLayoutSentBy.text = text
  }

  fun setTitle(text: String?) {
    binding.longTitleLayoutTitle.text = text
  }

  fun setUpWithRecyclerView(recyclerViewMessages: RecyclerView) {
    recyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // An upward scroll of at least 10 px while the list can still move down shows a card that
        // is not visible; a downward scroll of at least 10 px while the list can still move up
        // hides a visible one.
        if (dy <= -10
          && recyclerView.canScrollVertically(1)
          && visibility != VISIBLE
        ) {
          setVisibilityDebounced(true)
          return
        }
        if (dy >= 10
          && recyclerView.canScrollVertically(-1)
          && visibility == VISIBLE) {
          setVisibilityDebounced(false)
          return
        }
      }
    })
  }

  fun toggleExpanded() {
    isExpanded = !isExpanded
  }

  companion object

}
