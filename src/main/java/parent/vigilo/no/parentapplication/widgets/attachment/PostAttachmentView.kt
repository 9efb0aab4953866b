/*
 * Shows a post attachment with a title, a progress bar and a download indicator. It behaves like
 * the message variant but keeps its binding private and has no side-specific background.
 * setLoadStatus drives the visuals and clickability, and setTitle sets the label.
 */
package parent.vigilo.no.parentapplication.widgets.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewAttachmentPostBinding

class PostAttachmentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewAttachmentPostBinding =
        ViewAttachmentPostBinding.inflate(inflater(), this, true)

    fun setLoadStatus(loadStatus: AttachmentLoadStatus) {
        when (loadStatus) {
            // IDLE leaves every view untouched, so the previous state stays on screen.
            AttachmentLoadStatus.IDLE -> {

            }

            // While loading, taps are disabled, and the indicator is INVISIBLE rather than GONE,
            // so it keeps its layout space while the progress bar shows.
            AttachmentLoadStatus.STARTED -> {
                isClickable = false
                binding.progressBar.visibility = View.VISIBLE
                binding.imageViewDownloadIndicator.visibility = View.INVISIBLE
            }

            AttachmentLoadStatus.COMPLETED -> {
                isClickable = true
                binding.progressBar.visibility = View.INVISIBLE
                binding.imageViewDownloadIndicator.visibility = View.VISIBLE
                binding.imageViewDownloadIndicator.setImageResource(R.drawable.ic_download_complete)
            }

            // FAILED re-enables taps and shows the plain download icon, so the view looks like an
            // untried download and can be tapped again.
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
