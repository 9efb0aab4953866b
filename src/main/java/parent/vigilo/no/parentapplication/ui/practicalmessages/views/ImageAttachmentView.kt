/*
 * Shows one image attachment as a rounded, center-cropped thumbnail with a cancel icon. A tap on
 * the icon is forwarded to the listener set through setDeleteImgAttachmentListener, together with
 * this view and the title given by setTitle. The owning container uses that title to find the
 * request to remove. Both setters must run before the user can tap, since the listener is
 * lateinit.
 */
package parent.vigilo.no.parentapplication.ui.practicalmessages.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.glide.RoundedCornersTransformation
import parent.vigilo.no.parentapplication.databinding.ImageAttachmentViewBinding
import parent.vigilo.no.parentapplication.ui.practicalmessages.interfaces.DeleteImageAttachmentListener

class ImageAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the first cancel tap, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    private lateinit var deleteImageAttachmentListener: DeleteImageAttachmentListener
    private var title: String = ""

    private val binding: ImageAttachmentViewBinding =
        ImageAttachmentViewBinding.inflate(inflater(), this, true)

    init {
        binding.imageViewCancel.setOnClickListener {
            notifyDeleteClicked(this, it)
        }
    }

    private fun notifyDeleteClicked(
        imageAttachmentView: ImageAttachmentView,
        clickedView: View?
    ) {
        // The stored title, not any text on screen, is what the listener uses to identify the
        // attachment.
        deleteImageAttachmentListener.onDeleteImageAttachmentClick(imageAttachmentView, title)
    }

    fun setDeleteImgAttachmentListener(listener: DeleteImageAttachmentListener) {
        deleteImageAttachmentListener = listener
    }

    fun setImagePreview(pictureUri: Uri) {
        val transformation = RoundedCornersTransformation(
            10, 0,
            RoundedCornersTransformation.CornerType.ALL
        )
        // Glide.with(this) ties the load to this view's lifecycle. The image is center-cropped
        // first and then has its corners rounded, and if the load fails the error drawable is
        // shown instead.
        Glide.with(this)
            .load(pictureUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().transform(CenterCrop(), transformation))
            .error(R.drawable.error_image_loading)
            .into(binding.imageViewAttachment)
    }

    fun setTitle(title: String) {
        this.title = title
    }

}
