/*
 * Shows one image loaded by URL with Glide, centre-cropped with rounded corners and cross-faded
 * in. A failed load shows an error drawable instead. The view inflates its own layout holding the
 * image and a progress bar. setImagePreview starts the request, and a listener hides the progress
 * bar once the load either succeeds or fails.
 */
package parent.vigilo.no.parentapplication.ui.home.news.attachment.views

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
import parent.vigilo.no.parentapplication.databinding.ViewImagePreviewBinding

class ImagePreviewView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val binding = ViewImagePreviewBinding.inflate(inflater(), this, true)

    /**
     * Only ever hides the progress bar; nothing here makes it visible again, so later calls on the
     * same view load without it.
     */
    fun setImagePreview(url: String) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCornersTransformation(40, 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(R.drawable.error_image_loading).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide carry on with its default handling and place the
                    // error drawable into the ImageView.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide set the loaded drawable, with the cross-fade,
                    // into the ImageView itself.
                    return false
                }

            }).into(binding.imageViewPreview)
    }
}
