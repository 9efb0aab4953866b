/*
 * Circular avatar that shows either a Glide-loaded image or an initials text over a colored
 * background, using injected resources for the text color. Subclasses override the open methods to
 * redirect these operations to their own views. Glide's success callback invokes the onImageReady
 * hook to hide the initials.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewAvatarBinding

@AndroidEntryPoint
@Deprecated("Use CircleAvatarProfileView for new implementations")
open class CircleAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_CircleAvatarView(context, attrs, defStyleAttr) {

    /**
     * Hilt fills this by injection. setColor reads it, and reading it before injection throws.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * view during construction.
     */
    private val binding: ViewAvatarBinding = ViewAvatarBinding.inflate(inflater(), this, true)

    /**
     * Always returns true, ignoring any value passed to setSelected.
     */
    override fun isSelected(): Boolean {
        return true
    }

    protected open fun onImageReady() {
        binding.textViewAbbr?.isVisible = false
    }

    /**
     * Resets to the initials state by showing the text and removing any image.
     */
    fun clear() {
        binding.textViewAbbr?.isVisible = true
        binding.circleImageView?.setImageDrawable(null)
    }

    open fun getImageView(): ImageView {
        return binding.circleImageView
    }

    /**
     * With a URL, the initials stay visible until the success callback hides them through
     * onImageReady, so a failing load leaves them showing.
     */
    open fun load(url: String?, name: String?) {
        if (url == null) {
            binding.textViewAbbr?.isVisible = true
            binding.circleImageView?.setImageDrawable(null)
            return
        }
        findViewById<CircleImageView>(R.id.circleImageView)?.apply {
            contentDescription = this@CircleAvatarView.context.getString(R.string.avatar_content_description, name)
            Glide.with(this@CircleAvatarView)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Only a failure that carries an exception re-shows the initials.
                        // Returning false leaves Glide to finish its normal failure handling.
                        if (e != null) {
                            binding.textViewAbbr?.isVisible = true
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        onImageReady()
                        return false
                    }
                })
                .into(this)
        }
    }


    /**
     * Here the oval goes behind the image view, while the text color is derived from the same
     * color through resourceProvider.
     */
    open fun setColor(color: Int) {
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        binding.circleImageView?.background = shapeDrawable
        binding.textViewAbbr.setTextColor(resourceProvider.getAvatarTextColor(color))
    }

    open fun setText(text: String?) {
        // Example: " jo " is uppercased with the default locale to " JO ", then trimmed to "JO".
        binding.textViewAbbr?.text = text?.uppercase(Locale.getDefault())?.trim()
        binding.textViewAbbr?.isVisible = true
    }
}
