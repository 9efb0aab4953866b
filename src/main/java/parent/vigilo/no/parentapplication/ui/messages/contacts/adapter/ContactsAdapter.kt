/*
 * Shows contact section headers and contacts as one RecyclerView list, with the injected differ
 * computing list updates. getItemViewType maps each item to a code (0 for a header, 2 for a
 * contact), onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the
 * item back to its model. Taps go out through two callback fields that default to no-ops. A click
 * reads these fields only when it happens, so setting a callback after binding still takes effect.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ContactItemLayoutBinding
import parent.vigilo.no.parentapplication.databinding.HeaderLayoutBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

class ContactsAdapter @Inject constructor(
    differ: BaseDiffer<ContactListItem>
): ListAdapter<ContactListItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Each click looks up this field again, so replacing it affects views that are already bound.
     */
    private var onToggleSectionRequested: ((ContactSectionHeader) -> Unit) = ::defaultSectionToggle
    private var onToggleContactSelection: ((ContactItem) -> Unit) = ::defaultContactToggle

    private fun defaultContactToggle(item: ContactItem) {}

    private fun defaultSectionToggle(header: ContactSectionHeader) {}

    /**
     * These codes must match the cases in onCreateViewHolder. Any other ContactListItem, such as
     * DoneButtonItem, throws here, so this list may hold only headers and contacts.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ContactSectionHeader -> 0
            is ContactItem -> 2
            else -> throw WhatTheHellException("Unknown view type", null)
        }
    }

    /**
     * The holder's class comes from the code of the item at this position, so the cast matches the
     * item. Any other holder type is silently skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> holder.bindModel(getItem(position) as ContactSectionHeader)
            is ContactViewHolder -> holder.bindModel(getItem(position) as ContactItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Passing false for attachToParent lets RecyclerView attach the view itself, while
            // parent still supplies the layout params.
            0 -> HeaderLayoutBinding.inflate(parent.inflater(), parent, false).let { HeaderViewHolder(it) }
            2 -> ContactItemLayoutBinding.inflate(parent.inflater(), parent, false).let { ContactViewHolder(it) }
            else -> throw WhatTheHellException("Unknown view type", null)
        }

    }

    /**
     * Views that are already bound see the new callback, because their click lambdas read this
     * field through the adapter.
     */
    fun setOnToggleContactSelectionCallback(callback: (ContactItem) -> Unit) {
        onToggleContactSelection = callback
    }

    fun setOnToggleSectionRequestedCallback(callback: (ContactSectionHeader) -> Unit) {
        onToggleSectionRequested = callback
    }

    companion object {}

    /**
     * Declared inner so that clicks can reach the adapter's current callback fields.
     */
    inner class HeaderViewHolder(
        private val binding: HeaderLayoutBinding
    ): BaseViewHolder<ContactSectionHeader>(
        binding.root
    ) {

        private fun onHeaderClicked(model: ContactSectionHeader, view: View) {
            onToggleSectionRequested(model)
        }

        override fun bindModel(model: ContactSectionHeader) {
            binding.textViewHeader.text = model.title
            // The arrow is shown only for expandable sections. It is rotated 180 degrees when the
            // section is expanded and 0 degrees when collapsed.
            binding.checkBoxHeader.isVisible = model.isExpandable
            binding.checkBoxHeader.isSelected = model.isExpanded

            // The listener is set again on each bind, so a recycled view reports its current
            // model. isClickable is set after it because setOnClickListener makes the view
            // clickable, so a header that is not expandable then ignores taps.
            itemView.setOnClickListener { this.onHeaderClicked(model, it) }
            itemView.isClickable = model.isExpandable
            binding.checkBoxHeader.rotation = if (model.isExpanded) 180f else 0f
        }
    }

    inner class ContactViewHolder(
        private val binding: ContactItemLayoutBinding
    ): BaseViewHolder<ContactItem>(binding.root) {

        private fun onContactClicked(model: ContactItem, view: View) {
            onToggleContactSelection(model)
        }

        override fun bindModel(model: ContactItem) {
            binding.circleAvatarContact.setColor(model.contact.avatarColor)
            // The avatar shows the alias when it is non-null and the abbreviation otherwise.
            binding.circleAvatarContact.setText(model.contact.alias ?: model.contact.abbreviation)
            binding.circleAvatarContact.load(model.profilePictureUrl, model.contact.fullName)
            binding.textViewContactName.text = model.contact.fullName
            binding.textViewContactRole.text = model.position
            // The checkbox only mirrors the model. A tap anywhere on the row goes to the toggle
            // callback, which decides the new state.
            binding.checkBoxSelectContact.isChecked = model.isSelected

            itemView.setOnClickListener { this.onContactClicked(model, it) }
        }

    }
}
