/*
 * Shows a chat-message attachment as a frame holding an inflated binding with a title, a progress
 * bar and a download indicator. Callers set the side with setIsMy, the label with setTitle, and
 * the download visuals with setLoadStatus. setLoadStatus also toggles clickability, so taps are
 * ignored while a load is running.
 */
package parent.vigilo.no.parentapplication.widgets.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewAttachmentMessageBinding

class MessageAttachmentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Public so callers can reach the child views directly; inflating with attachToRoot set to
     * true makes the layout a child of this frame.
     */
    val binding: ViewAttachmentMessageBinding =
        ViewAttachmentMessageBinding.inflate(inflater(), this, true)

    fun setIsMy(isMy: Boolean) {
        // True picks the right-side background and false the left-side one; the chosen drawable
        // replaces whatever background was set before.
        background = if (isMy) {
            context.getDrawable(R.drawable.background_message_attachment_right)
        } else {
            context.getDrawable(R.drawable.background_message_attachment_left)
        }
    }

    fun setLoadStatus(loadStatus: AttachmentLoadStatus) {
        when (loadStatus) {
            // IDLE changes nothing, so the view keeps whatever clickability and visibility the
            // previous call left.
            AttachmentLoadStatus.IDLE -> {

            }

            AttachmentLoadStatus.STARTED -> {
                isClickable = false
                binding.progressBar.visibility = View.VISIBLE
                binding.imageViewDownloadIndicator.visibility = View.INVISIBLE
            }

            // COMPLETED re-enables taps and swaps the progress bar for the completed icon in the
            // same spot.
            AttachmentLoadStatus.COMPLETED -> {
                isClickable = true
                binding.progressBar.visibility = View.INVISIBLE
                binding.imageViewDownloadIndicator.visibility = View.VISIBLE
                binding.imageViewDownloadIndicator.setImageResource(R.drawable.ic_download_complete)
            }

            AttachmentLoadStatus.FAILED -> {
                isClickable = true
                binding.progressBar.visibility = View.INVISIBLE
                binding.imageViewDownloadIndicator.visibility = View.VISIBLE
                binding.imageViewDownloadIndicator.setImageResource(R.drawable.ic_download)
            }
        }
    }

    fun setTitle(titleText: String) {
        binding.textViewAttachmentTitle.text = titleText
    }
}
