/*
 * Inflates the avatar layout into this FrameLayout at construction, then lets callers paint the
 * circle image's background as a colored oval and show or hide an uppercased, trimmed
 * abbreviation; isSelected is fixed to true.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import parent.vigilo.no.parentapplication.R

class ResizingCircleAvatarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    // The view always reports itself as selected
    private val selectedState = true

    init {
        inflateLayout()
    }

    /**
     * The child views that the other methods look up exist only after this inflation, which init
     * runs before any setter can be called.
     */
    protected fun inflateLayout() {
        View.inflate(context, R.layout.view_avatar_resizing, this)
    }

    fun hideAbbr() {
        findViewById<View>(R.id.textViewAbbr)!!.visibility = View.GONE
    }

    override fun isSelected(): Boolean = selectedState

    fun setColor(color: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(color)
        findViewById<CircleImageView>(R.id.circleImageView)!!.background = shape
    }

    /**
     * A null name gives the TextView null text, shown as empty, yet the abbreviation is still made
     * visible.
     */
    fun setText(name: String?) {
        (findViewById<View>(R.id.textViewAbbr) as TextView).text = name?.uppercase(Locale.getDefault())?.trim()

        findViewById<View>(R.id.textViewAbbr)!!.visibility = View.VISIBLE
    }
}
