/*
 * Shows one news post as a list: position 0 holds the post's title, body and sender line, and each
 * later position shows one attachment. setNewsItem fills that first row, and setAttachments
 * replaces the attachment rows with non-image attachments first and images after them.
 * setAttachmentListener has to run before any attachment row is tapped, because the listener is
 * lateinit and the click handlers read it. Tapping an image opens a full-screen gallery of all
 * image attachments. Tapping any other attachment marks it as started and asks the listener to
 * download it.
 */
package parent.vigilo.no.parentapplication.ui.newsdetails.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.extensions.linkifyHtml
import parent.vigilo.no.parentapplication.databinding.ItemNewsDetailsBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.home.news.attachment.views.ImagePreviewView
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM
import parent.vigilo.no.parentapplication.ui.newsdetails.NewsAttachmentListener
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.attachment.PostAttachmentView

class NewsDetailsAdapter(
    private val dateFormatter: DateFormatter,
    private val attachments: MutableList<AttachmentVM> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var newsItem: NewsItemViewModel
    private lateinit var attachmentListener: NewsAttachmentListener

    /**
     * The first row is the post, so 3 attachments give 4 rows, and positions 1..3 map to
     * attachments[0..2].
     */
    override fun getItemCount(): Int = 1 + attachments.size

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_NEWS_DETAILS
            // Subtract one because position 0 is the post row, not an attachment.
            attachments[position - 1].type.isImage -> VIEW_TYPE_IMAGE_PREVIEW
            else -> VIEW_TYPE_POST_ATTACHMENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsDetailsViewHolder -> {
                bindNewsDetails(holder)
            }
            is ImagePreviewViewHolder -> bindImagePreview(holder, attachments[position - 1])
            is PostAttachmentViewHolder -> bindPostAttachment(holder, attachments[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The view type chosen in getItemViewType decides which holder is built here, and
            // onBindViewHolder then picks the bind method by holder class.
            VIEW_TYPE_NEWS_DETAILS -> NewsDetailsViewHolder(
                ItemNewsDetailsBinding.inflate(parent.inflater(), parent, false)
            )
            VIEW_TYPE_IMAGE_PREVIEW -> ImagePreviewViewHolder(
                ImagePreviewView(parent.context).apply {
                    // These views are built in code rather than inflated with the parent, so they
                    // get full width and content height here.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            )
            else -> PostAttachmentViewHolder(
                PostAttachmentView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            )
        }
    }

    fun setNewsItem(newsItem: NewsItemViewModel) {
        this.newsItem = newsItem
        // Only the post row is rebound; the attachment rows stay as they are.
        notifyItemChanged(0)
    }

    fun setAttachmentListener(attachmentListener: NewsAttachmentListener) {
        // Must be set before any row click, or reading the lateinit listener throws
        // UninitializedPropertyAccessException.
        this.attachmentListener = attachmentListener
    }

    fun setAttachments(imageAttachments: List<AttachmentVM>) {
        attachments.clear()
        // sortedBy on a Boolean puts false before true and keeps the order within each group, so
        // [imgA, pdfB, imgC] becomes [pdfB, imgA, imgC].
        attachments.addAll(imageAttachments.sortedBy { it.type.isImage })
        // Both the row count and the row types can change, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    private fun bindNewsDetails(holder: NewsDetailsViewHolder) {
        // Until setNewsItem runs, the post row keeps its inflated defaults; setNewsItem then
        // rebinds it through notifyItemChanged(0).
        if (!this::newsItem.isInitialized) return
        holder.binding.textViewTitle.text = newsItem.title
        if (newsItem.body.isNotEmpty()) {
            // The body is treated as HTML, and the movement method on the next line makes its
            // links clickable.
            holder.binding.textViewBody.text = newsItem.body.linkifyHtml()
            holder.binding.textViewBody.movementMethod = LinkMovementMethod.getInstance()
        }
        // Shows the sender and the formatted send time joined by " - ".
        holder.binding.textViewSenderNameAndTime.text = "${newsItem.senderName} - ${dateFormatter.formatPostTime(newsItem.sendTime)}"
    }

    private fun bindImagePreview(holder: ImagePreviewViewHolder, vm: AttachmentVM) {
        holder.imagePreviewView.apply {
            setImagePreview(vm.url)
            contentDescription = vm.name
            setOnClickListener {
                // The gallery is built from the list as it is at click time. The index is this
                // image's place among the images only, so with [pdf, imgA, imgB], tapping imgB
                // gives index 1.
                val imageAttachments = attachments.filter { it.type.isImage }
                val images = imageAttachments.map { GalleryParams(it.url, it.name) }
                attachmentListener.openAttachmentOnFullScreen(images, imageAttachments.indexOf(vm))
            }
        }
    }

    private fun bindPostAttachment(holder: PostAttachmentViewHolder, vm: AttachmentVM) {
        holder.postAttachmentView.apply {
            tag = vm.id
            setTitle(vm.name)
            setOnClickListener {
                // The view shows the started state before the listener is asked to download the
                // attachment.
                setLoadStatus(AttachmentLoadStatus.STARTED)
                attachmentListener.onDownloadAttachmentClick(vm.id, vm.name, vm.url)
            }
        }
    }

    inner class NewsDetailsViewHolder(val binding: ItemNewsDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ImagePreviewViewHolder(val imagePreviewView: ImagePreviewView) : RecyclerView.ViewHolder(imagePreviewView)

    inner class PostAttachmentViewHolder(val postAttachmentView: PostAttachmentView) : RecyclerView.ViewHolder(postAttachmentView)

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_NEWS_DETAILS = 0
        const val VIEW_TYPE_IMAGE_PREVIEW = 1
        const val VIEW_TYPE_POST_ATTACHMENT = 2
    }
}
