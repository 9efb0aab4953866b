/*
 * Shows a single attachment as a card whose state is driven from outside. Construction inflates
 * the attachment layout into this frame and binds to its card container. Callers then push in the
 * title, the download status and the progress. Each status switches between a progress bar and an
 * indicator icon, and sets whether the card can be clicked.
 */
package parent.vigilo.no.parentapplication.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.ViewAttachmentBinding
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * View for handling attachment display state.
 */
class AttachmentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Bound to the inflated cardContainer child rather than to this frame, because the layout is
     * inflated into this view.
     */
    private val binding: ViewAttachmentBinding

    init {
        View.inflate(context, R.layout.view_attachment, this)
        // This lookup has to run after the inflate call; if the layout has no cardContainer, the
        // non-null assertion throws during construction.
        binding = ViewAttachmentBinding.bind(findViewById<View>(R.id.cardContainer)!!)
    }

    fun setLoadStatus(loadStatus: AttachmentLoadStatus) {
        when (loadStatus) {
            AttachmentLoadStatus.IDLE -> {
                isClickable = true
                binding.pbAttachmentProgress.visibility = View.INVISIBLE
                binding.ivAttachmentDownloadIndicator.visibility = View.VISIBLE
                binding.ivAttachmentDownloadIndicator.setImageResource(R.drawable.ic_download)
            }

            // While a load is running, clicks are turned off and the progress bar takes the place
            // of the indicator icon. INVISIBLE keeps the icon's space in the layout.
            AttachmentLoadStatus.STARTED -> {
                isClickable = false
                binding.pbAttachmentProgress.visibility = View.VISIBLE
                binding.ivAttachmentDownloadIndicator.visibility = View.INVISIBLE
            }

            AttachmentLoadStatus.COMPLETED -> {
                isClickable = true
                binding.pbAttachmentProgress.visibility = View.INVISIBLE
                binding.ivAttachmentDownloadIndicator.visibility = View.VISIBLE
                binding.ivAttachmentDownloadIndicator.setImageResource(R.drawable.ic_download_complete)
            }

            // A failed load looks the same as IDLE: the plain download icon, and the card can be
            // clicked again.
            AttachmentLoadStatus.FAILED -> {
                isClickable = true
                binding.pbAttachmentProgress.visibility = View.INVISIBLE
                binding.ivAttachmentDownloadIndicator.visibility = View.VISIBLE
                binding.ivAttachmentDownloadIndicator.setImageResource(R.drawable.ic_download)
            }
        }
    }

    /**
     * The value is handed to the progress bar unchanged, and ProgressBar clamps it to its own min
     * and max range.
     */
    fun setProgress(progress: Int) {
        binding.pbAttachmentProgress.progress = progress
    }

    fun setTitle(titleText: String) {
        binding.tvAttachmentTitle.text = titleText
    }
}
