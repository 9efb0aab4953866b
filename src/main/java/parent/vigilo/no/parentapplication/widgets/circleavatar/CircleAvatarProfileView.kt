/*
 * Avatar variant that inflates its own profile layout (image, initials text and loader) next to
 * the layout CircleAvatarView already inflated, and redirects the image, color and text operations
 * to the profile views. Glide loads the URL or Uri. On success the initials are swapped for the
 * image. A failure that carries an exception reveals the initials. setPhoto also hides the loader
 * on either outcome, and callers show it themselves beforehand.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewAvatarProfileBinding

class CircleAvatarProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CircleAvatarView(context, attrs, defStyleAttr) {
    /**
     * The superclass constructor has already attached its own layout by this point, so both
     * layouts are children of this view.
     */
    private val profileBinding = ViewAvatarProfileBinding.inflate(inflater(), this, true)

    /**
     * Glide's success callbacks call this. It does not call super, so the base layout's initials
     * view is left untouched.
     */
    override fun onImageReady() {
        profileBinding.profileImageView.isVisible = true
        profileBinding.profileImageTextView.isVisible = false
    }

    override fun getImageView(): ImageView {
        return profileBinding.profileImageView
    }

    fun hideLoader() {
        profileBinding.loaderProfile.isVisible = false
    }

    /**
     * Without a URL the initials are shown and any previous image is cleared. The loader is not
     * touched here.
     */
    override fun load(url: String?, name: String?) {
        if (url == null) {
            profileBinding.profileImageTextView.isVisible = true
            profileBinding.profileImageView.setImageDrawable(null)
            return
        }
        findViewById<CircleImageView>(R.id.profileImageView)?.apply {
            contentDescription = this@CircleAvatarProfileView.context.getString(R.string.avatar_content_description, name)
            // The request is tied to this view through Glide.with(view). The content description
            // is set before loading, so it applies even if the load fails.
            Glide.with(this@CircleAvatarProfileView)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (e != null) {
                            profileBinding.profileImageTextView.isVisible = true
                        }
                        // Returning false lets Glide go on to place the error drawable into the
                        // target.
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
                .error(R.drawable.error_image_loading)
                .into(this)
        }
    }

    /**
     * Paints an oval of the given color behind the initials and asks the injected resourceProvider
     * for the matching text color. Unlike the base class, it leaves the image view's background
     * alone.
     */
    override fun setColor(color: Int) {
        val shapeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        profileBinding.profileImageTextView.background = shapeDrawable
        profileBinding.profileImageTextView.setTextColor(resourceProvider.getAvatarTextColor(color))
    }

    /**
     * Unlike load, this sets no error drawable or content description, and it hides the loader
     * whichever way the request ends.
     */
    fun setPhoto(uri: Uri?) {
        Glide.with(context)
            .load(uri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (e != null) {
                        profileBinding.profileImageTextView.isVisible = true
                    }
                    hideLoader()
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
                    hideLoader()
                    return false
                }
            })
            .into(profileBinding.profileImageView)
    }

    /**
     * Sets the text as given. It skips the uppercasing and trimming the base class applies and
     * does not make the text visible.
     */
    override fun setText(text: String?) {
        profileBinding.profileImageTextView.text = text
    }

    fun showLoader() {
        profileBinding.loaderProfile.isVisible = true
    }
}
