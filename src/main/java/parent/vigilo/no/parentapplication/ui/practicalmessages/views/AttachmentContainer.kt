/*
 * Keeps a list of attachment requests together with one preview view per entry, so that the list
 * and the visible children stay in step. addAttachment appends to the list and places a preview in
 * the image row or in the file container, depending on the MIME type. Once the limit is reached it
 * refuses the add and notifies the count listener. Delete taps come back from the previews through
 * the two listener methods, which remove the view, hand the matching request to
 * onDeleteAttachmentCallback and drop it from the list. After every add or remove, the image card
 * is shown only while some attachment is an image.
 */
package parent.vigilo.no.parentapplication.ui.practicalmessages.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.databinding.AttachmentContainerLayoutBinding
import parent.vigilo.no.parentapplication.ui.base.AttachmentCountListener
import parent.vigilo.no.parentapplication.ui.base.DeleteAttachmentListener
import parent.vigilo.no.parentapplication.ui.practicalmessages.interfaces.DeleteImageAttachmentListener
import parent.vigilo.no.parentapplication.widgets.attachment.UsersAttachmentView

class AttachmentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DeleteImageAttachmentListener,
    DeleteAttachmentListener {

    /**
     * Told when an add is refused because the limit is reached; while it is null, a refused add
     * notifies no one.
     */
    private var attachmentCountListener: AttachmentCountListener? = null

    private val binding: AttachmentContainerLayoutBinding =
        AttachmentContainerLayoutBinding.inflate(inflater(), this, true)

    var attachments = mutableListOf<AttachmentRequest>()
    /**
     * Cap checked against the list size before each add, so with 10 the eleventh add is refused.
     * The value is not validated, so zero refuses every add.
     */
    private var maxNumberOfAttachments: Int = 10

    /**
     * Receives each removed request just before it leaves the list; the default does nothing, and
     * hideAndClear never calls it.
     */
    var onDeleteAttachmentCallback: (AttachmentRequest) -> Unit = ::ignoreDeletedAttachment

    private fun updateImageCardVisibility() {
        if (attachments.any { attachment -> attachment.mimeType.isImage }) {
            binding.cardViewImage.visibility = View.VISIBLE
        } else {
            binding.cardViewImage.visibility = View.GONE
        }
    }

    private fun removeImageAttachment(view: ImageAttachmentView, name: String) {
        // Acts only while the view is still a child here, so a second tap on an already removed
        // preview changes nothing. The request is matched by name, and the first one found is
        // taken.
        if (binding.linearLayoutImageContainer.indexOfChild(view) != -1) {
            binding.linearLayoutImageContainer.removeView(view)
            attachments.find { it.name == name }
                ?.let { attachment ->
                    onDeleteAttachmentCallback(attachment)
                    attachments.remove(attachment)
                }
            updateImageCardVisibility()
        }
    }

    private fun removeUsersAttachment(view: View, name: String) {
        // Same guard as for images, but against the file container, since file previews live
        // there.
        if (binding.containerAttachment.indexOfChild(view) != -1) {
            binding.containerAttachment.removeView(view)
            attachments.find { it.name == name }
                ?.let { attachment ->
                    onDeleteAttachmentCallback(attachment)
                    attachments.remove(attachment)
                }
            updateImageCardVisibility()
        }
    }

    private fun ignoreDeletedAttachment(it: AttachmentRequest) {
        // Do nothing
    }

    fun addAttachment(attachmentRequest: AttachmentRequest, uri: Uri) {
        // The container becomes visible even when the add is then refused at the limit.
        visibility = View.VISIBLE
        if (attachments.size < maxNumberOfAttachments) {
            if (attachmentRequest.mimeType.isImage) {
                attachments.add(attachmentRequest)
                binding.linearLayoutImageContainer.addView(ImageAttachmentView(context).apply {
                    setTitle(attachmentRequest.name)
                    setDeleteImgAttachmentListener(this@AttachmentContainer)
                    setImagePreview(uri)
                })
            } else {
                attachments.add(attachmentRequest)
                UsersAttachmentView(context).apply {
                    setTitle(attachmentRequest.name)
                    setDeleteAttListener(this@AttachmentContainer)
                    binding.containerAttachment.addView(this)
                }
            }
        } else {
            attachmentCountListener?.maxNumberReached()
        }

        updateImageCardVisibility()
    }

    fun hideAndClear() {
        attachments.clear()
        this.visibility = View.GONE
        binding.linearLayoutImageContainer.removeAllViews()

        // Walk backwards so removing a child does not shift the ones still to visit
        for (index in binding.containerAttachment.childCount - 1 downTo 0) {
            val child = binding.containerAttachment.getChildAt(index)
            // Only file previews are removed; any other child of this container stays in place.
            if (child is UsersAttachmentView) {
                binding.containerAttachment.removeView(child)
            }
        }
    }

    override fun onDeleteAttachmentClick(view: UsersAttachmentView, name: String) {
        // Taps are ignored while the container is disabled, so neither the list nor the views
        // change.
        if (isEnabled) {
            removeUsersAttachment(view, name)
        }
    }

    override fun onDeleteImageAttachmentClick(view: ImageAttachmentView, name: String) {
        if (isEnabled) {
            removeImageAttachment(view, name)
        }
    }

    fun setAttachmentCountListener(listener: AttachmentCountListener) {
        attachmentCountListener = listener
    }

    fun setMaxNumberOfAttachments(maxNumber: Int) {
        maxNumberOfAttachments = maxNumber
    }
}
