/*
 * Draws one child entry: a colored oval with an abbreviation, a photo that replaces it once
 * loaded, a name label, a selection overlay and a badge indicator. Each setter looks up its
 * subview by id in the inflated layout and changes only that subview. setPhoto is the only setter
 * whose effect arrives later, when its load callbacks switch visibility.
 */
package parent.vigilo.no.parentapplication.widgets.childView

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView
import fonts.Fonts
import imageloading.ImageLoader
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.glide.image.RequestModel
import views.ViewIds

/**
 * ChildView
 * Child View item control
 */
class ChildView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Both typefaces are fetched once at construction, so setSelectedState only swaps references.
     */
    private val normalTypeface: Typeface = Fonts.getRegular(context)
    private val selectedTypeface: Typeface = Fonts.getBold(context)

    init {
        View.inflate(context, R.layout.view_child, this)
    }

    /**
     * Show avatar image
     */
    private fun showAvatarImage() {
        findViewById<CircleImageView>(ViewIds.circleImageView).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.textViewAbbreviation).visibility = View.GONE
    }

    /**
     * Set badge visible
     * @param value
     */
    fun setBadgeVisible(value: Boolean) {
        val v = findViewById<FrameLayout>(ViewIds.childBadgeIndicator)
        v.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Set color
     * @param color
     */
    fun setColor(@ColorInt color: Int) {
        // A fresh oval drawable filled with the color becomes the abbreviation's background,
        // giving a colored circle behind the letters.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(color)
        val v = findViewById<TextView>(ViewIds.textViewAbbreviation)
        v.background = shape
    }

    /**
     * Set name
     * @param name
     */
    fun setName(name: String) {
        findViewById<TextView>(ViewIds.textViewName).text = name
    }

    /**
     * Set photo
     * @param imageRequestModel
     */
    fun setPhoto(imageRequestModel: RequestModel) {
        // The abbreviation is shown first, so something is visible while the image loads or if the
        // load fails.
        findViewById<TextView>(ViewIds.textViewAbbreviation).visibility = View.VISIBLE
        ImageLoader.with(this.context)
            .load(imageRequestModel)
            .y0(object : RequestListener<Drawable> {

                // Hides the name when the failure carries no exception and shows it otherwise;
                // returning false lets Glide continue its normal failure handling on the target.
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    findViewById<TextView>(ViewIds.textViewName).visibility = if (e != null) View.VISIBLE else View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Swaps the abbreviation for the loaded photo; returning false lets Glide
                    // still put the image into the target.
                    showAvatarImage()
                    return false
                }

            })
            .into(findViewById<CircleImageView>(ViewIds.circleImageView))
    }

    /**
     * Set selected status
     * @param value
     */
    fun setSelectedState(value: Boolean) {
        // Unselected hides the overlay and uses the regular typeface; selected shows the overlay
        // and bolds the name.
        if (!value) {
            findViewById<ImageView>(ViewIds.imageViewTransparentBackground).visibility = View.GONE
            findViewById<TextView>(ViewIds.textViewName).typeface = normalTypeface
        } else {
            findViewById<ImageView>(ViewIds.imageViewTransparentBackground).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.textViewName).typeface = selectedTypeface
        }
    }

    /**
     * Set text
     * @param text
     */
    fun setText(text: String) {
        findViewById<TextView>(ViewIds.textViewAbbreviation).text = text
    }
}
