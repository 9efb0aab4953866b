/*
 * Shows one image attachment: the binding supplies a preview image view and a loading progress
 * bar, and Glide fetches the image into it. Callers set the accessibility text with setDescription
 * and start a load with setImagePreview. The progress bar keeps its layout visibility until Glide
 * reports success or failure, and is then hidden either way.
 */
package parent.vigilo.no.parentapplication.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.glide.RoundedCornersTransformation
import parent.vigilo.no.parentapplication.databinding.ViewImageAttachmentBinding

class ImageAttachmentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true makes the bound layout this FrameLayout's child at
     * construction, before any setter runs.
     */
    private val binding = ViewImageAttachmentBinding.inflate(inflater(), this, true)

    fun setDescription(description: String?) {
        with(binding) {
            imageViewPreview.let {
                it.contentDescription = description
            }
        }
    }

    /**
     * bottomRight only chooses which corner type is passed to RoundedCornersTransformation; the
     * other arguments are the same in both branches. A null imageUrl is handed to Glide unchanged.
     */
    fun setImagePreview(imageUrl: String?, bottomRight: Boolean) {
        val cornersTransformation = if (bottomRight) {
            RoundedCornersTransformation(40, 0, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT)
        } else {
            RoundedCornersTransformation(40, 0, RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT)
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions()
                        .transforms(CenterCrop(), cornersTransformation))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.error_image_loading)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.imageLoadingProgressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.imageLoadingProgressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.imageViewPreview)
    }
}
