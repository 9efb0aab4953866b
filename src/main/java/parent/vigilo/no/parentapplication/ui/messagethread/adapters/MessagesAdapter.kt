/*
 * Renders a paged message thread in a RecyclerView, using a right-aligned layout for the user's
 * own messages and a left-aligned one for everyone else's. On each bind the adapter looks at the
 * neighbouring items of the same kind to class the message as standalone, or as the top, middle or
 * bottom of a run from one sender. That class picks the bubble background and decides whether the
 * avatar, sender name and timestamp show. Image attachments become previews that open a
 * full-screen gallery, and other attachments become rows that report download taps to the
 * attachment listener. Load status is kept per attachment id in a map that outlives recycled
 * views, and callers push updates through setMessageAttachmentLoadStatus, which rebinds the
 * affected row.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.ZoneOffset
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.extensions.processUrlSpans
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.databinding.ItemMessageLeftNewBinding
import parent.vigilo.no.parentapplication.databinding.ItemMessageRightNewBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.messagethread.interfaces.MessageAttachmentListener
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.utils.inflateView
import parent.vigilo.no.parentapplication.widgets.ImageAttachmentView
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.attachment.MessageAttachmentView

/**
 * Both view-holder types are inner classes so they can share the adapter's listener, status map
 * and grouping helpers.
 */
class MessagesAdapter @Inject constructor(
    differ: BaseDiffer<MessageListItem>,
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter,
) : PagingDataAdapter<MessageListItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Read only inside click handlers, so binding works without it, but setAttachmentListener must
     * run before the first tap or Kotlin throws for the uninitialised lateinit.
     */
    private lateinit var attachmentListener: MessageAttachmentListener

    /**
     * Shared by every row and keyed by attachment id rather than by position, so a status survives
     * view recycling and list shifts. It is read when attachment rows are built.
     */
    private val attachmentLoadStatuses = mutableMapOf<String, AttachmentLoadStatus>()

    /**
     * Type 1 selects the right-hand layout in onCreateViewHolder, and every other item, including
     * a null placeholder, gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is MyMessageListItem) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OtherMessageViewHolder -> {
                val currentItem = getItem(position) as OtherMessageListItem
                // The safe cast turns a neighbour of the other kind into null, which the sender
                // helpers treat as a different sender. Runs are therefore only formed from
                // consecutive messages on the same side.
                val previousItem = if (position > 0) getItem(position - 1) as? OtherMessageListItem else null
                // The last position has no following item, so it is always treated as ending a
                // sender group.
                val nextItem = if (position < itemCount - 1) getItem(position + 1) as? OtherMessageListItem else null
                // Needs both neighbours, so a message's look depends on items next to it.
                // Inserting an item changes how its neighbours should be drawn.
                val messagePosition = getMessagePosition(previousItem, currentItem, nextItem)
                // Compares only with the previous position, and a null or other-side neighbour
                // yields false.
                val isGapOverFiveMinutes = isGapOverFiveMinutes(previousItem, currentItem)
                // Must be set before bindModel, which captures this value in the click handlers of
                // non-image attachment rows.
                holder.messageViewPosition = position
                holder.bindModel(currentItem, messagePosition, isGapOverFiveMinutes)
            }
            is MyMessageViewHolder -> {
                val currentItem = getItem(position) as MyMessageListItem
                val previousItem = if (position > 0) getItem(position - 1) as? MyMessageListItem else null
                val nextItem = if (position < itemCount - 1) getItem(position + 1) as? MyMessageListItem else null
                val messagePosition = getMessagePosition(previousItem, currentItem, nextItem)
                val isGapOverFiveMinutes = isGapOverFiveMinutes(previousItem, currentItem)
                holder.messageViewPosition = position
                holder.bindModel(currentItem, messagePosition, isGapOverFiveMinutes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            OtherMessageViewHolder(ItemMessageLeftNewBinding.bind(parent.inflateView(R.layout.item_message_left_new)))
        } else {
            MyMessageViewHolder(ItemMessageRightNewBinding.bind(parent.inflateView(R.layout.item_message_right_new)))
        }

    /**
     * Call before the user can tap an attachment, since the lateinit field has no default.
     */
    fun setAttachmentListener(attachmentListener: MessageAttachmentListener) {
        this.attachmentListener = attachmentListener
    }

    /**
     * Nothing happens when the stored status equals the new one, so repeated progress reports for
     * the same state cause no rebind. On a change the row at position is rebound, and
     * addAttachmentView then reads the new status from the map.
     */
    fun setMessageAttachmentLoadStatus(position: Int, attachmentId: String, attachmentLoadStatus: AttachmentLoadStatus) {
        if (attachmentLoadStatuses[attachmentId] != attachmentLoadStatus) {
            attachmentLoadStatuses[attachmentId] = attachmentLoadStatus
            notifyItemChanged(position)
        }
    }

    inner class MyMessageViewHolder(private val binding: ItemMessageRightNewBinding) : RecyclerView.ViewHolder(binding.root) {

        var messageViewPosition: Int = 0

        /**
         * Holders are recycled, so every view property touched here is set on each call, including
         * visibility resets, to avoid leftovers from the previously bound message.
         */
        fun bindModel(model: MyMessageListItem, messagePosition: MessagePosition, gapOverFiveMinutesGap: Boolean) {
            // Without clearing, attachment views from earlier binds would pile up in the recycled
            // holder.
            binding.layoutAttachmentsHolder.removeAllViews()

            val showProfilePicture = shouldShowAvatar(messagePosition)

            binding.circleAvatarViewMessage.setColor(model.message.sender.avatarColor)
            binding.circleAvatarViewMessage.setText(text = model.message.sender.alias ?: model.message.sender.abbreviation)

            if (showProfilePicture) {
                binding.circleAvatarViewMessage.load(model.message.sender.profilePictureUrl, name = model.message.sender.fullName)
            }
            // INVISIBLE rather than GONE keeps the avatar's space, so bubbles in the same run stay
            // aligned even when only the first one shows a picture.
            binding.circleAvatarViewMessage.visibility = if (showProfilePicture) View.VISIBLE else View.INVISIBLE

            // Reset first because an earlier bind of this holder may have hidden the body.
            binding.textViewBody.visibility = View.VISIBLE
            // Deleted wins over empty: a deleted message always shows the placeholder text, even
            // if its body is empty.
            if (model.message.isDeleted) {
                binding.textViewBody.text = resourceProvider.get(R.string.message_deleted_text)
            } else if (model.message.body.isEmpty()) {
                binding.textViewBody.visibility = View.GONE
            } else {
                binding.textViewBody.text = model.message.body.processUrlSpans()
            }

            val backgroundRes = when (messagePosition) {
                MessagePosition.FULL -> R.drawable.background_my_message_full
                MessagePosition.TOP -> R.drawable.background_my_message_bottom
                MessagePosition.MIDDLE -> R.drawable.background_my_message_middle
                MessagePosition.BOTTOM -> R.drawable.background_my_message_top
            }
            binding.textViewBody.setBackgroundResource(backgroundRes)

            binding.textViewTimeFromNow.text = dateFormatter.formatMessageTime(model.message.timeCreated)
            // Shown for FULL and TOP, or when the message above is at least five minutes later
            // than this one.
            binding.textViewTimeFromNow.visibility = if (shouldShowAvatar(messagePosition) || gapOverFiveMinutesGap) View.VISIBLE else View.GONE

            binding.textViewSenderName.text = model.message.sender.fullName
            binding.textViewSenderName.visibility = if (shouldShowSenderName(messagePosition)) View.VISIBLE else View.GONE

            // Covers images and files alike, because both kinds are added to the same holder
            // below.
            binding.layoutAttachmentsHolder.visibility = if (model.message.attachments.isNotEmpty()) View.VISIBLE else View.GONE

            // apply hands the whole filtered image list to each call, so every preview knows its
            // index and the full set for the gallery.
            model.message.attachments
                .filter { it.mimeType.isImage }
                .apply {
                    forEach { imageAttachment ->
                        addImageAttachment(imageAttachment, this, model.message.threadId)
                    }
                }

            // Added after the images, so file rows always sit below image previews in the holder.
            model.message.attachments
                .filter { !it.mimeType.isImage }
                .forEach { otherAttachment ->
                    addAttachmentView(messageViewPosition, otherAttachment, isMy = true, binding.layoutAttachmentsHolder)
                }
        }

        /**
         * Builds one preview in the own-message holder, right-aligned with a 28-pixel bottom
         * margin.
         */
        private fun addImageAttachment(imageAttachment: Attachment, imageAttachments: List<Attachment>, threadId: String) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 28)
            params.gravity = Gravity.END

            val imagePreview = ImageAttachmentView(binding.layoutAttachmentsHolder.context).apply {
                layoutParams = params
                setOnClickListener { onImageAttachmentClick(imageAttachments, imageAttachment, it) }
                // The description takes a 1-based index and the image count. For example, the
                // second of three images gets 2 and 3.
                setDescription(context.getString(R.string.message_image_content_description, imageAttachments.indexOf(imageAttachment) + 1, imageAttachments.size))
                setImagePreview(imageAttachment.url, bottomRight = true)
            }
            binding.layoutAttachmentsHolder.addView(imagePreview)
        }

        /**
         * The gallery opens on the tapped image. indexOf returns the first element equal to it.
         */
        private fun onImageAttachmentClick(imageAttachments: List<Attachment>, imageAttachment: Attachment, view: View) {
            // Each image attachment in this message needs a non-null url here, or the !! throws on
            // tap.
            val galleryParams = imageAttachments.map { attachment ->
                GalleryParams(attachment.url!!, attachment.name)
            }
            attachmentListener.openAttachmentOnFullScreen(galleryParams, imageAttachments.indexOf(imageAttachment))
        }
    }

    inner class OtherMessageViewHolder(private val binding: ItemMessageLeftNewBinding) : RecyclerView.ViewHolder(binding.root) {

        var messageViewPosition: Int = 0

        fun bindModel(model: OtherMessageListItem, messagePosition: MessagePosition, gapOverFiveMinutes: Boolean) {
            // Same recycling rule as the own-message holder: clear attachments and reset every
            // visibility on each bind.
            binding.layoutAttachmentsHolderLeft.removeAllViews()
            binding.circleAvatarViewMessageLeft.setColor(model.message.sender.avatarColor)
            binding.circleAvatarViewMessageLeft.setText(text = model.message.sender.alias ?: model.message.sender.abbreviation)

            val showProfilePicture = shouldShowAvatar(messagePosition)

            if (showProfilePicture) {
                binding.circleAvatarViewMessageLeft.load(model.message.sender.profilePictureUrl, name = model.message.sender.fullName)
            }
            binding.circleAvatarViewMessageLeft.visibility = if (showProfilePicture) View.VISIBLE else View.INVISIBLE

            binding.textViewBodyLeft.visibility = View.VISIBLE
            if (model.message.isDeleted) {
                binding.textViewBodyLeft.text = resourceProvider.get(R.string.message_deleted_text)
            } else if (model.message.body.isEmpty()) {
                binding.textViewBodyLeft.visibility = View.GONE
            } else {
                binding.textViewBodyLeft.text = model.message.body.processUrlSpans()
            }
            binding.textViewTimeFromNowLeft.text = dateFormatter.formatMessageTime(model.message.timeCreated)
            binding.textViewSenderNameLeft.text = model.senderName
            binding.textViewTimeFromNowLeft.visibility = if (shouldShowAvatar(messagePosition) || gapOverFiveMinutes) View.VISIBLE else View.GONE
            // The sent-by text is formatted even when sentBy is null, but the next line then hides
            // it.
            binding.textViewSentByLeft.text = String.format(resourceProvider.get(R.string.message_details_sent_by_title), model.sentBy)
            // Needs both a leading position, FULL or TOP, and a non-null sentBy value.
            binding.textViewSentByLeft.visibility = if (shouldShowAvatar(messagePosition) && model.sentBy != null) View.VISIBLE else View.GONE
            // Same rule as shouldShowSenderName, written out inline.
            binding.textViewSenderNameLeft.visibility = if (messagePosition == MessagePosition.BOTTOM || messagePosition == MessagePosition.FULL) View.VISIBLE else View.GONE

            val backgroundRes = when (messagePosition) {
                MessagePosition.FULL -> R.drawable.background_other_message_full
                MessagePosition.TOP -> R.drawable.background_other_message_bottom
                MessagePosition.MIDDLE -> R.drawable.background_other_message_middle
                MessagePosition.BOTTOM -> R.drawable.background_other_message_top
            }
            binding.textViewBodyLeft.setBackgroundResource(backgroundRes)

            binding.layoutAttachmentsHolderLeft.visibility = if (model.message.attachments.isNotEmpty()) View.VISIBLE else View.GONE

            // Images are added before other attachments, each with the full image list for
            // indexing and the gallery.
            model.message.attachments
                .filter { it.mimeType.isImage }
                .apply {
                    forEach { imageAttachment ->
                        addImageAttachment(imageAttachment, this, model.message.threadId)
                    }
                }

            model.message.attachments
                .filter { !it.mimeType.isImage }
                .forEach { otherAttachment ->
                    addAttachmentView(messageViewPosition, otherAttachment, isMy = false, binding.layoutAttachmentsHolderLeft)
                }
        }

        /**
         * Unlike the own-message version, no layout params are set here, so the holder's defaults
         * apply.
         */
        private fun addImageAttachment(imageAttachment: Attachment, imageAttachments: List<Attachment>, threadId: String) {
            val imagePreview = ImageAttachmentView(binding.layoutAttachmentsHolderLeft.context).apply {
                setOnClickListener { onImageAttachmentClick(imageAttachments, imageAttachment, it) }
                setDescription(context.getString(R.string.message_image_content_description, imageAttachments.indexOf(imageAttachment) + 1, imageAttachments.size))
                setImagePreview(imageAttachment.url, bottomRight = true)
            }
            binding.layoutAttachmentsHolderLeft.addView(imagePreview)
        }

        /**
         * Same gallery handoff as the own-message holder, with the same requirement that every
         * image url be non-null.
         */
        private fun onImageAttachmentClick(imageAttachments: List<Attachment>, imageAttachment: Attachment, view: View) {
            val galleryParams = imageAttachments.map { attachment ->
                GalleryParams(attachment.url!!, attachment.name)
            }
            attachmentListener.openAttachmentOnFullScreen(galleryParams, imageAttachments.indexOf(imageAttachment))
        }
    }

    /**
     * messagePosition is the holder's adapter position at bind time, not a MessagePosition. It is
     * stored in the click closure and handed back to the listener.
     */
    private fun addAttachmentView(messagePosition: Int, attachment: Attachment, isMy: Boolean, layout: LinearLayout) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 28)

        val attachmentView = MessageAttachmentView(layout.context).apply {
            layoutParams = params
            // Restores a known status, so a rebind after setMessageAttachmentLoadStatus shows
            // current progress. With no entry, the view keeps its own default.
            val status = attachmentLoadStatuses[attachment.id]
            if (status != null) {
                setLoadStatus(status)
            }
            setOnClickListener { handleAttachmentClick(attachment, messagePosition, this) }
            setIsMy(isMy)
            setTitle(attachment.name)
        }

        layout.addView(attachmentView)
    }

    /**
     * The listener is told about each tap, whatever the stored status is.
     */
    private fun handleAttachmentClick(attachment: Attachment, messagePosition: Int, attachmentView: MessageAttachmentView) {
        val attachmentLoadStatus = attachmentLoadStatuses[attachment.id]
        // The first tap on an attachment records STARTED without notifying the adapter, so the row
        // shows it only after its next rebind.
        if (attachmentLoadStatus == null) {
            attachmentLoadStatuses[attachment.id] = AttachmentLoadStatus.STARTED
        }
        // The name comes from the view's title text rather than from attachment.name.
        attachmentListener.onDownloadAttachmentClick(
            attachmentPosition = messagePosition,
            attachmentId = attachment.id,
            attachmentName = attachmentView.binding.textViewAttachmentTitle.text.toString(),
            attachmentUrl = attachment.url,
        )
    }

    /**
     * A missing neighbour counts as a different sender and never as the same one. So a lone
     * message, or one between other-side or edge items, is FULL. With A, A, B in a row, the first
     * A is TOP, the second A is BOTTOM and B is FULL.
     */
    private fun getMessagePosition(previous: MessageListItem?, current: MessageListItem?, next: MessageListItem?): MessagePosition {
        val isTop = isDifferentSender(previous, current) && isSameSender(next, current)
        val isFull = isDifferentSender(previous, current) && isDifferentSender(next, current)
        val isMiddle = isSameSender(previous, current) && isSameSender(next, current)
        val isBottom = isSameSender(previous, current) && isDifferentSender(next, current)
        // FULL is tested first, and an unmatched case also falls back to FULL.
        return when {
            isFull -> MessagePosition.FULL
            isTop -> MessagePosition.TOP
            isMiddle -> MessagePosition.MIDDLE
            isBottom -> MessagePosition.BOTTOM
            else -> MessagePosition.FULL
        }
    }

    /**
     * Sender objects are compared with equals, and null on either side counts as different.
     */
    private fun isDifferentSender(item1: MessageListItem?, item2: MessageListItem?): Boolean =
        if (item1 == null || item2 == null) {
            true
        } else {
            item1.message.sender != item2.message.sender
        }

    /**
     * Null on either side counts as not the same, so the last item in the list can never start a
     * run with a following item.
     */
    private fun isSameSender(item1: MessageListItem?, item2: MessageListItem?): Boolean =
        if (item1 == null || item2 == null) {
            false
        } else {
            item1.message.sender == item2.message.sender
        }

    // Whole-second difference of item1 minus item2, compared against five minutes
    private fun isGapOverFiveMinutes(item1: MessageListItem?, item2: MessageListItem?): Boolean =
        if (item1 == null || item2 == null) {
            false
        } else {
            // Positive only when item1 is later than item2. For example, a previous item at
            // 10:07:00 and a current one at 10:00:00 give 420 seconds, which is at least 300, so
            // the result is true. The reverse order gives -420 and false.
            Duration.ofSeconds(
                item1.message.timeCreated.toLocalDateTime().toEpochSecond(ZoneOffset.UTC) -
                    item2.message.timeCreated.toLocalDateTime().toEpochSecond(ZoneOffset.UTC)
            ) >= Duration.ofMinutes(5)
        }

    /**
     * The avatar, and with it the timestamp, shows on the first bubble of a run or on a standalone
     * message.
     */
    private fun shouldShowAvatar(position: MessagePosition) = position in arrayOf(MessagePosition.FULL, MessagePosition.TOP)

    /**
     * The sender name shows on the last bubble of a run or on a standalone message.
     */
    private fun shouldShowSenderName(position: MessagePosition) = position in arrayOf(MessagePosition.FULL, MessagePosition.BOTTOM)
}
