/*
 * Shows one image loaded from the URL stored in its arguments, with a progress bar visible while
 * it loads. newInstance puts the URL into the arguments, and onViewCreated reads it back and
 * starts a cross-fading Glide load. The listener hides the progress bar when the image arrives.
 * Tapping the image posts a fragment result to the parent fragment manager, so a listener there
 * can react.
 */
package parent.vigilo.no.parentapplication.ui.photogallery

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.hilt.android.AndroidEntryPoint

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.databinding.FragmentPhotoLayoutBinding
import parent.vigilo.no.parentapplication.ui.photogallery.vm.PhotoViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment<PhotoViewModel, Unit, SideEffect>() {
    override val viewModel: PhotoViewModel by viewModels()

    private val binding by viewBinding(FragmentPhotoLayoutBinding::bind)

    /**
     * Read on each access. It is null if the fragment was built without newInstance, and that null
     * is passed to Glide as is.
     */
    private val requestModel
        get() = (arguments?.getString(REQUEST_MODEL))

    private fun FragmentPhotoLayoutBinding.hideProgress() {
        contentLoadingProgressBar.isVisible = false
    }

    private fun FragmentPhotoLayoutBinding.showProgress() {
        contentLoadingProgressBar.isVisible = true
    }

    private fun loadImage(requestModel: String?) {
        binding.showProgress()
        Glide.with(this)
            .load(requestModel)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure with no exception leaves the progress bar showing. Returning false
                    // lets Glide still put the error drawable into the view.
                    if (e != null)
                        binding.hideProgress()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves Glide to set the drawable into the view.
                    binding.hideProgress()
                    return false
                }
            })
            .error(R.drawable.error_image_loading)
            .into(binding.galleryImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage(requestModel)

        // Sets the lowest zoom scale to 1, so the image cannot shrink below its base size.
        binding.galleryImage.minimumScale = 1f
        // Every tap sends the same true flag under REQUEST_KEY_CHANGE_VISIBILITY. If no listener
        // is registered yet, the fragment manager keeps the latest result until one is.
        binding.galleryImage.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_CHANGE_VISIBILITY,
                bundleOf(RESULT_CLICK to true)
            )
        }
    }

    override val contentView: Int = R.layout.fragment_photo_layout

    override fun onContentReady() = Unit

    override fun onUiModelUpdated(newModel: Unit) = Unit

    companion object {
        private const val REQUEST_MODEL = "request model"
        const val REQUEST_KEY_CHANGE_VISIBILITY = "photo_click_result"
        const val RESULT_CLICK = "click"

        /**
         * The URL is kept in the arguments Bundle, so it is still there when the fragment is
         * recreated from saved state.
         */
        fun newInstance(url: String) = PhotoFragment().apply {
            arguments = bundleOf(REQUEST_MODEL to url)
        }
    }
}
