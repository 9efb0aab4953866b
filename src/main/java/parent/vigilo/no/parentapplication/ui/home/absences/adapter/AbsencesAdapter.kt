/*
 * Shows a paged feed of absences in a RecyclerView with two row kinds that share one item layout:
 * one for ChildcareAbsence items, and one for every other item, which is bound as StudentAbsence.
 * Paging supplies the items. getItemViewType picks the row kind from each item's runtime class,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. A tap travels from
 * the view listener to a holder lambda, then to an adapter dispatch method, then to whichever
 * callback the host registered last. Until a setter is called, each callback is a no-op, so taps
 * do nothing.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

/**
 * diffCallback lets PagingDataAdapter work out which rows changed between pages of data, and
 * dateFormatter produces every date string shown on the rows.
 */
class AbsencesAdapter @Inject constructor(
    diffCallback: AbsenceItemDiffCallback,
    private val dateFormatter: DateFormatter
) :
    PagingDataAdapter<AbsenceFeedItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Each callback starts as a no-op function reference. Holders reach these fields only through
     * the dispatch methods, which read the field at tap time, so a setter called after rows exist
     * still takes effect.
     */
    private var childcareClickedCallback: (ChildcareAbsence) -> Unit = ::noopChildcareClicked
    private var studentClickedCallback: (StudentAbsence) -> Unit = ::noopStudentClicked
    private var childcareDeleteCallback: (ChildcareAbsence) -> Unit = ::noopChildcareDelete
    private var sfoDeleteCallback: (StudentAbsence) -> Unit = ::noopSfoDelete
    private var studentEditCallback: (StudentAbsence) -> Unit = ::noopStudentEdit

    /**
     * getItem returns null for a placeholder that has not loaded yet. Null is not a
     * ChildcareAbsence, so placeholders and every non-childcare item get the student view type.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        if (model is ChildcareAbsence) return VIEW_TYPE_CHILDCARE_ABSENCE
        return VIEW_TYPE_STUDENT_ABSENCE
    }

    /**
     * Throws when position is greater than itemCount, for example position 11 with itemCount 10.
     * Otherwise it returns getItem, which may be null for a placeholder.
     */
    private fun getAbsenceAt(position: Int): AbsenceFeedItem? {
        if (position > this.itemCount) {
            throw ArrayIndexOutOfBoundsException("List size is ${this.itemCount}, and you`re requesting $position. Something is not right.")
        }

        return getItem(position)
    }

    /**
     * The casts are to nullable types so placeholders arrive as null, which the holders hide. A
     * non-null item that is not a ChildcareAbsence must be a StudentAbsence, otherwise the cast
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StudentAbsenceViewHolder -> holder.bindModel(getAbsenceAt(position) as StudentAbsence?)
            is ChildcareAbsenceViewHolder -> holder.bindModel(getAbsenceAt(position) as ChildcareAbsence?)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both row kinds inflate ItemAbsenceBinding with attachToRoot false, because RecyclerView
        // attaches the row itself. Any viewType other than the two constants throws
        // WhatTheHellException.
        return when (viewType) {
            VIEW_TYPE_STUDENT_ABSENCE -> {
                val binding = ItemAbsenceBinding.inflate(parent.inflater(), parent, false)
                // Holders get the dispatch method references, not the stored callbacks, so
                // replacing a callback later does not require recreating holders.
                StudentAbsenceViewHolder(binding, ::dispatchStudentClicked, ::dispatchSfoDelete,::dispatchStudentEdit)
            }
            VIEW_TYPE_CHILDCARE_ABSENCE -> {
                val binding = ItemAbsenceBinding.inflate(parent.inflater(), parent, false)
                ChildcareAbsenceViewHolder(binding, ::dispatchChildcareClicked, ::dispatchChildcareDelete)
            }
            else -> throw WhatTheHellException("View holder not recognized", null)
        }
    }

    /**
     * Each setter replaces the stored callback and the latest call wins. It affects rows already
     * on screen as well as new ones.
     */
    fun setOnChildcareAbsenceClickedCallback(cb: (ChildcareAbsence) -> Unit) {
        childcareClickedCallback = cb
    }

    fun setOnChildcareAbsenceDeleteClickedCallback(cb: (ChildcareAbsence) -> Unit) {
        childcareDeleteCallback = cb
    }

    fun setOnSfoAbsenceDeleteClickedCallback(cb: (StudentAbsence) -> Unit) {
        sfoDeleteCallback = cb
    }

    fun setOnStudentAbsenceClickedCallback(cb: (StudentAbsence) -> Unit) {
        studentClickedCallback = cb
    }

    fun setOnStudentAbsenceEditClicked(cb: (StudentAbsence) -> Unit) {
        studentEditCallback = cb
    }

    // Student callbacks dispatch
    private fun dispatchStudentClicked(model: StudentAbsence) {
        // The dispatch methods only forward to the current field value; they are the stable
        // targets handed to every holder.
        studentClickedCallback(model)
    }

    private fun dispatchSfoDelete(model: StudentAbsence) {
        sfoDeleteCallback(model)
    }

    private fun dispatchStudentEdit(model: StudentAbsence) {
        studentEditCallback(model)
    }

    // Child-care callbacks dispatch
    private fun dispatchChildcareClicked(model: ChildcareAbsence) {
        childcareClickedCallback(model)
    }


    private fun dispatchChildcareDelete(model: ChildcareAbsence) {
        childcareDeleteCallback(model)
    }

    // No-op callbacks
    private fun noopChildcareClicked(model: ChildcareAbsence) {}
    private fun noopStudentClicked(model: StudentAbsence) {}
    private fun noopChildcareDelete(model: ChildcareAbsence) {}
    private fun noopSfoDelete(model: StudentAbsence) {}
    private fun noopStudentEdit(model: StudentAbsence) {}

    /**
     * Binds a ChildcareAbsence row. Card taps go to the clicked callback and delete taps go to the
     * delete callback, both with the bound model.
     */
    inner class ChildcareAbsenceViewHolder(
        private val binding: ItemAbsenceBinding,
        val onChildcareAbsenceClicked: (ChildcareAbsence) -> Unit,
        val onChildcareAbsenceDelete: (ChildcareAbsence) -> Unit
    ) :
        BaseViewHolder<ChildcareAbsence?>(binding.root) {
        override fun bindModel(model: ChildcareAbsence?) {
            // A null model hides the row and returns before any other view is touched. A later
            // bind with a real model shows the row again because isGone is set on every bind.
            itemView.isGone = model == null
            if (model == null) return

            // Listeners capture this bind's model, and rebinding replaces them, so a recycled row
            // reports the item it currently shows.
            binding.cvAbsenceItemCard.setOnClickListener { onChildcareCardClicked(model, it) }
            binding.textViewAbsenceType.text = model.absenceCode.name
            // The note text and its arrow are hidden together when the note is null or empty.
            binding.textViewNote.isGone = model.note.isNullOrEmpty()
            binding.imageViewArrow.isGone = model.note.isNullOrEmpty()
            binding.textViewNote.text = model.note
            model.sender?.avatarColor?.let { binding.circleAvatarView.setColor(it) }
            // The avatar label is the sender's alias, falling back to the abbreviation, and is
            // null when there is no sender.
            binding.circleAvatarView.setText(model.sender?.alias ?: model.sender?.abbreviation)
            binding.textViewAbsencePeriod.text =
                dateFormatter.formatAbsencePeriodString(model.fromDate, model.toDate, false)
            // Childcare rows never show the attachment pin or the unread indicator.
            binding.imageViewPinIndicator.isGone = true
            binding.imageViewUnreadMessagesIndicator.isGone = true
            binding.imageViewDelete.isGone = !model.isDeleteAvailable
            binding.imageViewDelete.setOnClickListener { onChildcareDeleteClicked(model, it) }
            binding.circleAvatarView.load(model.sender?.profilePictureUrl, model.sender?.fullName)
            // The creation-date part is always present. A missing sender name leaves an empty
            // string in front of it.
            binding.textViewSenderNameAndTime.text =
                "${model.sender?.fullName ?: ""} ${" - ${dateFormatter.formatAbsenceCreationDate(model.createdAt)}"}"
        }

        private fun onChildcareCardClicked(model: ChildcareAbsence, view: View) {
            onChildcareAbsenceClicked(model)
        }

        private fun onChildcareDeleteClicked(model: ChildcareAbsence, view: View) {
            onChildcareAbsenceDelete(model)
        }
    }

    inner class StudentAbsenceViewHolder(
        private val binding: ItemAbsenceBinding,
        val onStudentAbsenceClicked: (StudentAbsence) -> Unit,
        val onSfoAbsenceDelete: (StudentAbsence) -> Unit,
        val onStudentAbsenceEditClicked: (StudentAbsence) -> Unit
    ) :
        BaseViewHolder<StudentAbsence?>(binding.root) {
        /**
         * Binds a StudentAbsence row. Card, delete and edit taps go to the clicked, Sfo delete and
         * edit callbacks.
         */
        override fun bindModel(model: StudentAbsence?) {
            itemView.isGone = model == null
            if (model == null) return

            binding.cvAbsenceItemCard.setOnClickListener { onStudentCardClicked(model, it) }
            // Label order: an AFTERSCHOOL absence uses the Sfo default string. Otherwise the label
            // is absenceCode's name, or the generic default string when absenceCode is null.
            binding.textViewAbsenceType.text =
                if (model.absenceType == AbsenceType.AFTERSCHOOL) itemView.context.getString(R.string.absence_item_sfo_default_type)
                else model.absenceCode?.name
                    ?: itemView.context.getString(R.string.absence_item_default_type)

            // For an absence notification, the title replaces the label chosen above, and the
            // deleted marker is appended when isDeleted is true.
            if (model.isAbsenceNotification) {
                binding.textViewAbsenceType.text = "${context.getString(R.string.absence_notification_title)}${if(model.isDeleted)" ${context.getString(R.string.feed_absence_item_deleted)}" else ""}"
            }

            binding.textViewNote.isGone = model.note.isNullOrEmpty()
            binding.imageViewArrow.isGone = model.note.isNullOrEmpty()
            // A notification shows a formatted fromDate–toDate note instead of model.note.
            // Visibility still follows model.note, so an empty note hides this text too.
            binding.textViewNote.text = if(model.isAbsenceNotification) context.getString(R.string.absence_notification_note_format,dateFormatter.formatDDMMYYYY(model.fromDate),dateFormatter.formatDDMMYYYY(model.toDate)) else model.note

            model.sender?.avatarColor?.let { binding.circleAvatarView.setColor(it) }
            val name : String? = model.sender?.alias ?: model.sender?.abbreviation
            binding.circleAvatarView.setText(name)
            // Only a notification whose fromDate equals toDate passes toDate plus one day to the
            // formatter, so a notification for the 5th to the 5th is formatted as the 5th to the
            // 6th. Every other row passes the dates unchanged.
            binding.textViewAbsencePeriod.text =
                if (!model.isAbsenceNotification || model.fromDate != model.toDate) dateFormatter.formatAbsencePeriodString(
                    model.fromDate, model.toDate, false
                ) else dateFormatter.formatAbsencePeriodString(
                    model.fromDate, model.toDate.plusDays(1), false
                )
            // The pin shows when the absence has an attachment, and the unread indicator shows
            // while isSeen is false.
            binding.imageViewPinIndicator.isVisible = model.hasAttachment
            binding.imageViewUnreadMessagesIndicator.isGone = model.isSeen
            binding.imageViewPinIndicator.isVisible = model.hasAttachment
            binding.imageViewUnreadMessagesIndicator.isVisible = !model.isSeen
            // Delete is offered only for AFTERSCHOOL absences marked deletable, and it routes to
            // the Sfo delete callback.
            binding.imageViewDelete.isVisible =
                model.absenceType == AbsenceType.AFTERSCHOOL && model.isDeletable
            binding.imageViewDelete.setOnClickListener { onStudentDeleteClicked(model, it) }
            binding.circleAvatarView.load(model.sender?.profilePictureUrl, model.sender?.fullName)
            // Without updatedAt, the line is the name followed by " - " and registeredAt, with the
            // date part dropped when registeredAt is null. With updatedAt, the absence_edited
            // string is filled with the name and the update date.
            binding.textViewSenderNameAndTime.text =  if(model.updatedAt ==null) "${model.sender?.fullName ?: ""} ${model.registeredAt?.let { " - ${dateFormatter.formatAbsenceCreationDate(it)}" } ?: ""}"
            else itemView.context.getString(R.string.absence_edited,model.sender?.fullName ?: "", dateFormatter.formatAbsenceCreationDate(model.updatedAt))

            // The edit icon is always hidden here, yet its listener is still set to route taps to
            // the edit callback.
            binding.imageViewEdit.isVisible = false
            binding.imageViewEdit.setOnClickListener { onStudentEditClicked(model, it) }
        }

        private fun onStudentCardClicked(model: StudentAbsence, view: View) {
            onStudentAbsenceClicked(model)
        }

        private fun onStudentDeleteClicked(model: StudentAbsence, view: View) {
            onSfoAbsenceDelete(model)
        }

        private fun onStudentEditClicked(model: StudentAbsence, view: View) {
            onStudentAbsenceEditClicked(model)
        }

    }

    /**
     * View type constants returned by getItemViewType and matched in onCreateViewHolder; the two
     * values only need to differ.
     */
    companion object {
        const val VIEW_TYPE_STUDENT_ABSENCE = 0
        const val VIEW_TYPE_CHILDCARE_ABSENCE = 1
    }
}
