/*
 * Shows a paged absence thread in a RecyclerView, mixing chat messages and absence records, each
 * drawn on the left or right side depending on whether the current user sent it. getItemViewType
 * sorts each item into one of eight view types by its class, its type and its isMy or
 * isAbsenceNotification flags. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back to the class that holder expects and fills it. Download
 * states of file attachments live in one map keyed by attachment id and shared by every holder:
 * taps and setMessageAttachmentLoadStatus write it, and every bind reads it to restore a view's
 * state. setAttachmentListener has to be called before any attachment or image is tapped, because
 * click handlers read that lateinit listener.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.extensions.linkifyHtml
import parent.vigilo.no.parentapplication.core.extensions.nullIfEmpty
import parent.vigilo.no.parentapplication.core.extensions.processUrlSpans
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceDetailLeftBinding
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceDetailRightBinding
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceNotificationLeftBinding
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceNotificationUpdatedLeftBinding
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceUpdatedLeftBinding
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceUpdatedRightBinding
import parent.vigilo.no.parentapplication.databinding.ItemMessageLeftBinding
import parent.vigilo.no.parentapplication.databinding.ItemMessageRightBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItem
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.messagethread.interfaces.MessageAttachmentListener
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.utils.format
import parent.vigilo.no.parentapplication.widgets.ImageAttachmentView
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.attachment.MessageAttachmentView

/**
 * differ tells the paging machinery which items are the same and which changed. dateFormatter
 * formats every time shown here except the from and to fields of the two notification holders,
 * which use format with a fixed pattern.
 */
class AbsenceThreadAdapter(
    differ: AbsenceMessageItemDiffCallback,
    private val dateFormatter: DateFormatter
) : PagingDataAdapter<BaseAbsenceMessageItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Controls whether the edit button on the user's own created-absence rows is visible.
     * bindModel of AbsenceCreatedRightViewHolder is the only reader, so a new value reaches a row
     * only when that row is bound again.
     */
    var isEditable: Boolean = false
        set(value) {
            // Setting the same value again does nothing, so it causes no reload.
            if (field == value) return
            field = value
            // refresh() on a PagingDataAdapter asks the paging source to load the data again,
            // which gives rows the chance to be bound with the new flag.
            refresh()
        }

    /**
     * View type ids. Each id maps to one holder in onCreateViewHolder;
     * VIEW_TYPE_ABSENCE_UPDATED_RIGHT has no branch of its own there and is built by the else
     * branch.
     */
    companion object {
        const val VIEW_TYPE_MESSAGE_LEFT = 0
        const val VIEW_TYPE_MESSAGE_RIGHT = 1
        const val VIEW_TYPE_ABSENCE_CREATED_LEFT = 2
        const val VIEW_TYPE_ABSENCE_CREATED_RIGHT = 3
        const val VIEW_TYPE_ABSENCE_UPDATED_LEFT = 4
        const val VIEW_TYPE_ABSENCE_UPDATED_RIGHT = 5

        /**
         * These two ids are produced only for AbsenceItem rows: 6 for the ABSENCE_NOTIFICATION
         * type and 7 for ABSENCE_UPDATED items flagged isAbsenceNotification.
         */
        const val VIEW_TYPE_ABSENCE_NOTIFICATION = 6
        const val VIEW_TYPE_ABSENCE_NOTIFICATION_UPDATED_RIGHT = 7
    }


    /**
     * Set through setAttachmentListener. Being lateinit, reading it before that call throws
     * UninitializedPropertyAccessException, which happens in onAttachmentClicked and in every
     * openImageGallery.
     */
    private lateinit var attachmentListener: MessageAttachmentListener

    /**
     * Keyed by attachment id rather than by row position, so a status stays with its attachment
     * when holders are recycled or rebound. Nothing in this adapter removes entries.
     */
    private val attachmentLoadStatuses = mutableMapOf<String, AttachmentLoadStatus>()

    /**
     * Called by the edit button on own created-absence rows. The default does nothing, so a tap
     * before a handler is assigned is ignored.
     */
    var onEditRequested: () -> Unit = {}

    // Anything that matches no specific case is shown as an own absence update
    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a placeholder; null matches neither is check below and ends
        // at the final return.
        val absenceModel = getItem(position)
        // For messages only the MESSAGE type is split by sender: a MESSAGE with isMy false gives
        // 0, with isMy true gives 1, and any other type gives 5.
        if (absenceModel is AbsenceMessageItem) {
            return when {
                absenceModel.type == AbsenceItemType.MESSAGE && !absenceModel.isMy -> {
                    VIEW_TYPE_MESSAGE_LEFT
                }

                absenceModel.type == AbsenceItemType.MESSAGE && absenceModel.isMy -> {
                    VIEW_TYPE_MESSAGE_RIGHT
                }

                else -> VIEW_TYPE_ABSENCE_UPDATED_RIGHT
            }
        }

        // Branch order matters here. The notification flag is tested first, so an ABSENCE_UPDATED
        // item with isAbsenceNotification true gets 7 whatever isMy is. An ABSENCE_UPDATED item
        // with the flag false and isMy true matches no branch and ends in else with 5.
        if (absenceModel is AbsenceItem) {
            return when {
                absenceModel.type == AbsenceItemType.ABSENCE_UPDATED && absenceModel.isAbsenceNotification -> {
                    VIEW_TYPE_ABSENCE_NOTIFICATION_UPDATED_RIGHT
                }

                absenceModel.type == AbsenceItemType.ABSENCE_CREATED && !absenceModel.isMy -> {
                    VIEW_TYPE_ABSENCE_CREATED_LEFT
                }

                absenceModel.type == AbsenceItemType.ABSENCE_CREATED && absenceModel.isMy -> {
                    VIEW_TYPE_ABSENCE_CREATED_RIGHT
                }

                absenceModel.type == AbsenceItemType.ABSENCE_UPDATED && !absenceModel.isMy -> {
                    VIEW_TYPE_ABSENCE_UPDATED_LEFT
                }

                // Matched regardless of isMy, so notifications always use the left-style
                // notification layout.
                absenceModel.type == AbsenceItemType.ABSENCE_NOTIFICATION -> {
                    VIEW_TYPE_ABSENCE_NOTIFICATION
                }

                else -> {
                    VIEW_TYPE_ABSENCE_UPDATED_RIGHT
                }
            }
        }
        // Items of any other class, and null placeholders, also get 5.
        return VIEW_TYPE_ABSENCE_UPDATED_RIGHT
    }

    /**
     * Dispatches on the holder class. The casts rely on getItemViewType having picked the holder
     * from the item's class and type at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageLeftViewHolder -> {
                // messagePosition is stored before bindModel because bindModel hands it to
                // addAttachmentView. Each file-attachment click handler keeps that value and
                // reports it to the listener, which later passes it back to
                // setMessageAttachmentLoadStatus for notifyItemChanged.
                holder.messagePosition = position
                holder.bindModel(getItem(position) as AbsenceMessageItem)
            }
            is MessageRightViewHolder -> {
                holder.messagePosition = position
                holder.bindModel(getItem(position) as AbsenceMessageItem)
            }
            is AbsenceCreatedLeftViewHolder -> {
                holder.messagePosition = position
                holder.bindModel(getItem(position) as AbsenceItem)
            }
            is AbsenceCreatedRightViewHolder -> {
                holder.messagePosition = position
                holder.bindModel(getItem(position) as AbsenceItem)
            }
            is AbsenceUpdatedLeftViewHolder -> {
                // Updated and notification holders show no attachments, so they need no position.
                holder.bindModel(getItem(position) as AbsenceItem)
            }
            is AbsenceUpdatedRightViewHolder -> {
                holder.bindModel(getItem(position) as AbsenceItem)
            }
            is AbsenceNotificationViewHolder -> {
                holder.bindModel(getItem(position) as AbsenceItem)
            }

            is AbsenceNotificationUpdatedViewHolder -> {
                holder.bindModel(getItem(position) as AbsenceItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Builds the holder whose binding matches the view type. attachToRoot is false because the
        // RecyclerView adds the view itself; passing parent still lets the layout's root params
        // resolve.
        return when (viewType) {
            VIEW_TYPE_MESSAGE_LEFT -> MessageLeftViewHolder(
                ItemMessageLeftBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_MESSAGE_RIGHT -> MessageRightViewHolder(
                ItemMessageRightBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_ABSENCE_CREATED_LEFT -> AbsenceCreatedLeftViewHolder(
                ItemAbsenceDetailLeftBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_ABSENCE_CREATED_RIGHT -> AbsenceCreatedRightViewHolder(
                ItemAbsenceDetailRightBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_ABSENCE_UPDATED_LEFT -> AbsenceUpdatedLeftViewHolder(
                ItemAbsenceUpdatedLeftBinding.inflate(parent.inflater(), parent, false)
            )

            VIEW_TYPE_ABSENCE_NOTIFICATION -> {
                AbsenceNotificationViewHolder(
                    ItemAbsenceNotificationLeftBinding.inflate(
                        parent.inflater(),
                        parent,
                        false
                    )
                )
            }

            // Type 7 uses the notification-updated layout.
            VIEW_TYPE_ABSENCE_NOTIFICATION_UPDATED_RIGHT -> {
                AbsenceNotificationUpdatedViewHolder(
                    ItemAbsenceNotificationUpdatedLeftBinding.inflate(
                        parent.inflater(),
                        parent,
                        false
                    )
                )
            }

            else -> AbsenceUpdatedRightViewHolder(
                ItemAbsenceUpdatedRightBinding.inflate(parent.inflater(), parent, false)
            )
        }
    }

    /**
     * Replaces any earlier listener. Needs to be called before the user can tap an attachment or
     * image.
     */
    fun setAttachmentListener(attachmentListener: MessageAttachmentListener) {
        this.attachmentListener = attachmentListener
    }

    /**
     * Stores the new status and redraws the row only when the status differs. Repeated reports
     * with the same status cause no rebind.
     */
    fun setMessageAttachmentLoadStatus(
        position: Int,
        attachmentId: String,
        attachmentLoadStatus: AttachmentLoadStatus
    ) {
        // The rebind clears the attachment container and rebuilds it, and addAttachmentView then
        // reads this map and applies the new status. position has to be the row position reported
        // with the click, or another row is redrawn.
        if (attachmentLoadStatuses[attachmentId] != attachmentLoadStatus) {
            attachmentLoadStatuses[attachmentId] = attachmentLoadStatus
            notifyItemChanged(position)
        }
    }

    // Marks the download as started before handing it to the listener
    private fun onAttachmentClicked(attachment: Attachment, position: Int, view: View) {
        // STARTED is written only when no status is recorded. A status left from an earlier
        // download is kept, so a second tap does not reset it, yet the listener is still called on
        // every tap. The view is not redrawn here; STARTED appears on the next bind.
        if (attachmentLoadStatuses[attachment.id] == null) {
            attachmentLoadStatuses[attachment.id] = AttachmentLoadStatus.STARTED
        }
        attachmentListener.onDownloadAttachmentClick(
            position,
            attachment.id,
            attachment.fileName,
            attachment.url
        )
    }

    /**
     * Builds one full-width row for a non-image attachment and appends it to the container.
     * Margins in LinearLayout.LayoutParams are in pixels, so the gap below each row is 28 px.
     */
    private fun addAttachmentView(
        position: Int,
        attachment: Attachment,
        isMine: Boolean,
        container: LinearLayout
    ) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 28)
        val messageAttachmentView = MessageAttachmentView(container.context)
        messageAttachmentView.layoutParams = layoutParams
        // A missing entry leaves the view in its default state, which is what an attachment never
        // tapped shows.
        attachmentLoadStatuses[attachment.id]?.let { messageAttachmentView.setLoadStatus(it) }
        // The handler keeps the position from bind time; a row moved without a rebind reports its
        // old position.
        messageAttachmentView.setOnClickListener {
            onAttachmentClicked(attachment, position, it)
        }
        // true for right-side (own) rows, false for left-side rows.
        messageAttachmentView.setIsMy(isMine)
        messageAttachmentView.setTitle(attachment.name)
        container.addView(messageAttachmentView)
    }

    /**
     * Absence updates from other users: avatar, send time, sender name and the new absence period.
     * No attachments are shown.
     */
    inner class AbsenceUpdatedLeftViewHolder(private val binding: ItemAbsenceUpdatedLeftBinding) :
        BaseViewHolder<AbsenceItem>(
            binding.root
        ) {
        override fun bindModel(model: AbsenceItem) {
            binding.circleAvatarViewUpdatedLeft.setColor(model.sender.avatarColor)
            // The avatar shows the alias when there is one, otherwise the abbreviation.
            binding.circleAvatarViewUpdatedLeft.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewUpdatedLeft.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            binding.textViewTimeCreatedUpdatedLeft.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameUpdatedLeft.text = model.sender.fullName
            // Uses the single-date text when both ends fall on the same date, otherwise the from-to
            // text.
            binding.textViewAbsencePeriodUpdatedLeft.text = if (model.fromTime.toLocalDate() == model.toTime.toLocalDate()) {
                itemView.context.getString(
                    R.string.absence_updated_new_date,
                    dateFormatter.formatDDMMYYYY(model.fromTime)
                )
            } else {
                itemView.context.getString(
                    R.string.absence_updated_new_dates,
                    dateFormatter.formatDDMMYYYY(model.fromTime),
                    dateFormatter.formatDDMMYYYY(model.toTime),
                )
            }
        }
    }

    /**
     * Absence updates shown on the right side. The content matches the left holder, including the
     * period rule.
     */
    inner class AbsenceUpdatedRightViewHolder(private val binding: ItemAbsenceUpdatedRightBinding) :
        BaseViewHolder<AbsenceItem>(
            binding.root
        ) {
        override fun bindModel(model: AbsenceItem) {
            binding.circleAvatarViewUpdatedRight.setColor(model.sender.avatarColor)
            binding.circleAvatarViewUpdatedRight.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewUpdatedRight.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            binding.textViewTimeCreatedUpdatedRight.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameUpdatedRight.text = model.sender.fullName
            // Compares calendar dates only, so a period that starts and ends on the same day at
            // different hours gets the single-date text with fromTime's date.
            binding.textViewAbsencePeriodUpdatedRight.text = if (model.fromTime.toLocalDate() == model.toTime.toLocalDate()) {
                itemView.context.getString(
                    R.string.absence_updated_new_date,
                    dateFormatter.formatDDMMYYYY(model.fromTime)
                )
            } else {
                itemView.context.getString(
                    R.string.absence_updated_new_dates,
                    dateFormatter.formatDDMMYYYY(model.fromTime),
                    dateFormatter.formatDDMMYYYY(model.toTime),
                )
            }
        }
    }

    /**
     * Absence records created by other users: body text, period, absence type, and attachments
     * split into image previews and file rows.
     */
    inner class AbsenceCreatedLeftViewHolder(private val binding: ItemAbsenceDetailLeftBinding) :
        BaseViewHolder<AbsenceItem>(binding.root) {

        /**
         * Written by onBindViewHolder before every bindModel; stays 0 until the first bind.
         */
        var messagePosition = 0

        /**
         * Adds one image preview using the container's default layout params, with no extra margin
         * or gravity.
         */
        private fun addImageAttachment(
            attachment: Attachment,
            imageAttachments: List<Attachment>,
            messageThreadId: String
        ) {
            val container = binding.layoutAttachmentsHolderDetailLeft
            val imageAttachmentView = ImageAttachmentView(itemView.context)
            imageAttachmentView.setOnClickListener {
                openImageGallery(imageAttachments, attachment, it)
            }
            // The description number starts at 1: with three images the second one is described
            // with 2 and 3. indexOf compares by equality, so two equal attachments both get the
            // number of the first.
            val index = imageAttachments.indexOf(attachment) + 1
            val total = imageAttachments.size
            imageAttachmentView.setDescription(
                imageAttachmentView.context.getString(
                    R.string.message_image_content_description,
                    index,
                    total
                )
            )
            imageAttachmentView.setImagePreview(attachment.url, true)
            container.addView(imageAttachmentView)
        }

        /**
         * Opens the full-screen gallery with every image of this item, starting at the tapped one.
         * Each image must have a url, because the !! throws on a null one.
         */
        private fun openImageGallery(
            imageAttachments: List<Attachment>,
            imageAttachment: Attachment,
            view: View,
        ) {
            val imageParams = imageAttachments.map {
                GalleryParams(it.url!!, it.name)
            }
            // The position in the same list used to build imageParams, so it points at the tapped
            // image within the gallery.
            val startIndex = imageAttachments.indexOf(imageAttachment)
            attachmentListener.openAttachmentOnFullScreen(imageParams, startIndex)
        }

        override fun bindModel(model: AbsenceItem) {
            // Holders are recycled, so views added for the previous item are removed first;
            // otherwise old attachments would stay and the new ones would be appended.
            binding.layoutAttachmentsHolderDetailLeft.removeAllViews()
            binding.circleAvatarViewDetailLeft.setColor(model.sender.avatarColor)
            binding.circleAvatarViewDetailLeft.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewDetailLeft.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            binding.textViewTimeCreatedDetailLeft.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameDetailLeft.text = model.sender.fullName
            binding.textViewBodyDetailLeft.text = model.text.linkifyHtml()

            // Compares the formatted strings rather than the dates. When both format the same,
            // only one date is shown; otherwise the text is "from - to" with a spaced dash.
            val fromDateFormatted = dateFormatter.formatDDMMYYYY(model.fromTime)
            val toDateFormatted = dateFormatter.formatDDMMYYYY(model.toTime)
            val absencePeriodText = if (fromDateFormatted != toDateFormatted) {
                "$fromDateFormatted - $toDateFormatted"
            } else {
                fromDateFormatted
            }

            binding.textViewAbsencePeriodDetailLeft.text = absencePeriodText

            // When nullIfEmpty gives null for the title, the default absence type label is shown
            // instead.
            binding.textViewAbsenceTypeDetailLeft.text =
                nullIfEmpty(model.title) ?: itemView.context.getString(R.string.absence_item_default_type)

            // Images are added before all other files, so previews appear above file rows whatever
            // the original attachment order.
            val imageAttachments = model.attachments.filter { it.mimeType.isImage }
            imageAttachments.forEach { attachment ->
                val threadId = model.messageThreadId ?: ""
                addImageAttachment(attachment, imageAttachments, threadId)
            }
            // false places the file rows on the other user's side.
            model.attachments.filterNot { it.mimeType.isImage }.forEach { attachment ->
                addAttachmentView(
                    messagePosition, attachment, false, binding.layoutAttachmentsHolderDetailLeft
                )
            }
        }
    }

    /**
     * Type 7 rows: updated absences flagged as notifications. Shows sender, send time and the full
     * from and to date and time.
     */
    inner class AbsenceNotificationUpdatedViewHolder(private val binding: ItemAbsenceNotificationUpdatedLeftBinding) :
        BaseViewHolder<AbsenceItem>(
            binding.root
        ) {
        override fun bindModel(model: AbsenceItem) {
            binding.circleAvatarViewUpdatedLeft.setColor(model.sender.avatarColor)
            binding.circleAvatarViewUpdatedLeft.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewUpdatedLeft.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            binding.textViewTimeCreatedUpdatedLeft.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameUpdatedLeft.text = model.sender.fullName

            // Uses a fixed pattern with a two-digit day and month, a four-digit year and a 24-hour
            // time instead of dateFormatter, so the time of day is shown too.
            binding.fromDate.text =
                model.fromTime.format("dd.MM.yyyy HH:mm")
            binding.toDate.text =
                model.toTime.format("dd.MM.yyyy HH:mm")
        }
    }

    /**
     * Type 6 rows: absence notifications. Same fields as the updated notification holder, plus the
     * title.
     */
    inner class AbsenceNotificationViewHolder(private val binding: ItemAbsenceNotificationLeftBinding) :
        BaseViewHolder<AbsenceItem>(
            binding.root
        ) {
        override fun bindModel(model: AbsenceItem) {
            binding.circleAvatarViewUpdatedLeft.setColor(model.sender.avatarColor)
            binding.circleAvatarViewUpdatedLeft.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewUpdatedLeft.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            binding.textViewTimeCreatedUpdatedLeft.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameUpdatedLeft.text = model.sender.fullName
            binding.fromDate.text =
                model.fromTime.format("dd.MM.yyyy HH:mm")
            binding.toDate.text =
                model.toTime.format("dd.MM.yyyy HH:mm")
            // The title is shown as it is, with no default label for an empty title, unlike the
            // created-absence rows.
            binding.title.text = model.title
        }
    }

    /**
     * Absence records created by the current user. Same content as the left holder, plus an edit
     * button controlled by isEditable.
     */
    inner class AbsenceCreatedRightViewHolder(private val binding: ItemAbsenceDetailRightBinding) :
        BaseViewHolder<AbsenceItem>(binding.root) {

        var messagePosition = 0

        private fun addImageAttachment(
            attachment: Attachment,
            imageAttachments: List<Attachment>,
            messageThreadId: String
        ) {
            // Own images keep their natural size, are aligned to the end of the container, and get
            // a 28 px bottom margin, unlike the left holder, which uses the container defaults.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 28)
            layoutParams.gravity = Gravity.END
            val container = binding.layoutAttachmentsHolderDetailRight
            val imageAttachmentView = ImageAttachmentView(binding.layoutAttachmentsHolderDetailRight.context)
            imageAttachmentView.layoutParams = layoutParams
            imageAttachmentView.setOnClickListener {
                openImageGallery(imageAttachments, attachment, it)
            }
            val index = imageAttachments.indexOf(attachment) + 1
            val total = imageAttachments.size
            imageAttachmentView.setDescription(
                imageAttachmentView.context.getString(
                    R.string.message_image_content_description,
                    index,
                    total
                )
            )
            imageAttachmentView.setImagePreview(attachment.url, true)
            container.addView(imageAttachmentView)
        }

        /**
         * Builds the same gallery request as the left holder: all image urls must be present, and
         * the start index is the tapped image's position.
         */
        private fun openImageGallery(
            imageAttachments: List<Attachment>,
            imageAttachment: Attachment,
            view: View,
        ) {
            val imageParams = imageAttachments.map {
                GalleryParams(it.url!!, it.name)
            }
            val startIndex = imageAttachments.indexOf(imageAttachment)
            attachmentListener.openAttachmentOnFullScreen(imageParams, startIndex)
        }

        /**
         * Reads onEditRequested at tap time, so a handler assigned after the row was bound still
         * gets the tap.
         */
        private fun onEditClicked(v: View) {
            onEditRequested()
        }

        override fun bindModel(model: AbsenceItem) {
            binding.layoutAttachmentsHolderDetailRight.removeAllViews()
            binding.circleAvatarViewDetailRight.setColor(model.sender.avatarColor)
            binding.circleAvatarViewDetailRight.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewDetailRight.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )

            // Visibility is taken from isEditable at bind time, and the click listener is set
            // again on every bind.
            binding.btnEdit.isVisible = isEditable
            binding.btnEdit.setOnClickListener { view -> onEditClicked(view) }

            binding.textViewTimeCreatedDetailRight.text =
                dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameDetailRight.text = model.sender.fullName
            binding.textViewBodyDetailRight.text = model.text.linkifyHtml()


            // Same period rule as the left holder: equal formatted dates give a single date,
            // different ones give "from - to".
            val fromDateFormatted = dateFormatter.formatDDMMYYYY(model.fromTime)
            val toDateFormatted = dateFormatter.formatDDMMYYYY(model.toTime)
            val absencePeriodText = if (fromDateFormatted != toDateFormatted) {
                "$fromDateFormatted - $toDateFormatted"
            } else {
                fromDateFormatted
            }

            binding.textViewAbsencePeriodDetailRight.text = absencePeriodText

            binding.textViewAbsenceTypeDetailRight.text =
                nullIfEmpty(model.title) ?: itemView.context.getString(R.string.absence_item_default_type)


            // Images first, then file rows, as on the left side.
            val imageAttachments = model.attachments.filter { it.mimeType.isImage }
            imageAttachments.forEach { attachment ->
                val threadId = model.messageThreadId ?: ""
                addImageAttachment(attachment, imageAttachments, threadId)
            }
            // true places file rows on the user's own side.
            model.attachments.filterNot { it.mimeType.isImage }.forEach { attachment ->
                addAttachmentView(
                    messagePosition, attachment, true, binding.layoutAttachmentsHolderDetailRight
                )
            }
        }
    }

    /**
     * Chat messages from other users: optional body, send time, sender name, image previews and
     * file rows.
     */
    inner class MessageLeftViewHolder(private val binding: ItemMessageLeftBinding) :
        BaseViewHolder<AbsenceMessageItem>(binding.root) {

        var messagePosition = 0

        private fun addImageAttachment(
            attachment: Attachment,
            imageAttachments: List<Attachment>,
            messageThreadId: String?
        ) {
            val container = binding.layoutAttachmentsHolderLeft
            // Images keep the container's default layout params, so they get no extra margin or
            // end gravity.
            val imageAttachmentView = ImageAttachmentView(binding.layoutAttachmentsHolderLeft.context)
            imageAttachmentView.setOnClickListener {
                openImageGallery(imageAttachments, attachment, it)
            }
            val index = imageAttachments.indexOf(attachment) + 1
            val total = imageAttachments.size
            imageAttachmentView.setDescription(
                imageAttachmentView.context.getString(
                    R.string.message_image_content_description,
                    index,
                    total
                )
            )
            imageAttachmentView.setImagePreview(attachment.url, false)
            container.addView(imageAttachmentView)
        }

        /**
         * Opens the gallery at the tapped image. Each image url must be non-null for the !! to
         * pass.
         */
        private fun openImageGallery(
            imageAttachments: List<Attachment>,
            imageAttachment: Attachment,
            view: View
        ) {
            val imageParams = imageAttachments.map {
                GalleryParams(it.url!!, it.name)
            }
            val startIndex = imageAttachments.indexOf(imageAttachment)
            attachmentListener.openAttachmentOnFullScreen(imageParams, startIndex)
        }

        override fun bindModel(model: AbsenceMessageItem) {
            // Clears attachment views left from the previous item this holder showed.
            binding.layoutAttachmentsHolderLeft.removeAllViews()
            binding.circleAvatarViewMessageLeft.setColor(model.sender.avatarColor)
            binding.circleAvatarViewMessageLeft.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewMessageLeft.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            // An empty body is hidden with GONE so an attachment-only message leaves no empty text
            // space.
            if (model.text.isEmpty()) {
                binding.textViewBodyLeft.visibility = View.GONE
            } else {
                // VISIBLE is set again because a recycled holder may still have the body hidden
                // from an earlier empty message.
                binding.textViewBodyLeft.visibility = View.VISIBLE
                // Message bodies go through processUrlSpans, while absence bodies use linkifyHtml.
                binding.textViewBodyLeft.text = model.text.processUrlSpans()
            }
            binding.textViewTimeFromNowLeft.text = dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderNameLeft.text = model.sender.fullName
            val imageAttachments = model.attachments.filter { it.mimeType.isImage }
            imageAttachments.forEach { attachment ->
                addImageAttachment(
                    attachment,
                    imageAttachments,
                    model.messageThreadId
                )
            }
            // false places file rows on the other user's side.
            model.attachments.filterNot { it.mimeType.isImage }.forEach { attachment ->
                addAttachmentView(
                    messagePosition, attachment, false, binding.layoutAttachmentsHolderLeft
                )
            }
        }
    }

    /**
     * Chat messages sent by the current user, laid out on the right.
     */
    inner class MessageRightViewHolder(private val binding: ItemMessageRightBinding) :
        BaseViewHolder<AbsenceMessageItem>(binding.root) {

        var messagePosition = 0

        private fun addImageAttachment(
            attachment: Attachment,
            imageAttachments: List<Attachment>,
            messageThreadId: String?
        ) {
            // Own images are aligned to the end with a 28 px bottom margin, matching
            // AbsenceCreatedRightViewHolder.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, 28)
            layoutParams.gravity = Gravity.END
            val container = binding.layoutAttachmentsHolder
            val imageAttachmentView = ImageAttachmentView(binding.layoutAttachmentsHolder.context)
            imageAttachmentView.layoutParams = layoutParams
            imageAttachmentView.setOnClickListener {
                openImageGallery(imageAttachments, attachment, it)
            }
            val index = imageAttachments.indexOf(attachment) + 1
            val total = imageAttachments.size
            imageAttachmentView.setDescription(
                imageAttachmentView.context.getString(
                    R.string.message_image_content_description,
                    index,
                    total
                )
            )
            imageAttachmentView.setImagePreview(attachment.url, true)
            container.addView(imageAttachmentView)
        }

        /**
         * Same gallery request as the other holders: all image urls must be present, and the start
         * index is the tapped image's position.
         */
        private fun openImageGallery(
            imageAttachments: List<Attachment>,
            imageAttachment: Attachment,
            view: View
        ) {
            val imageParams = imageAttachments.map {
                GalleryParams(it.url!!, it.name)
            }
            val startIndex = imageAttachments.indexOf(imageAttachment)
            attachmentListener.openAttachmentOnFullScreen(imageParams, startIndex)
        }

        override fun bindModel(model: AbsenceMessageItem) {
            // Clears attachment views left from the previous item this holder showed.
            binding.layoutAttachmentsHolder.removeAllViews()
            binding.circleAvatarViewMessage.setColor(model.sender.avatarColor)
            binding.circleAvatarViewMessage.setText(
                model.sender.alias ?: model.sender.abbreviation
            )
            binding.circleAvatarViewMessage.load(
                model.sender.profilePictureUrl,
                model.sender.fullName
            )
            // Same empty-body rule as the left message holder: hidden when empty, made visible
            // again otherwise.
            if (model.text.isEmpty()) {
                binding.textViewBody.visibility = View.GONE
            } else {
                binding.textViewBody.visibility = View.VISIBLE
                binding.textViewBody.text = model.text.processUrlSpans()
            }
            binding.textViewTimeFromNow.text = dateFormatter.formatMessageTime(model.createdAt)
            binding.textViewSenderName.text = model.sender.fullName
            val imageAttachments = model.attachments.filter { it.mimeType.isImage }
            imageAttachments.forEach { attachment ->
                addImageAttachment(attachment, imageAttachments, model.messageThreadId)
            }
            // true places file rows on the user's own side.
            model.attachments.filterNot { it.mimeType.isImage }.forEach { attachment ->
                addAttachmentView(
                    messagePosition, attachment, true, binding.layoutAttachmentsHolder
                )
            }
        }
    }
}
