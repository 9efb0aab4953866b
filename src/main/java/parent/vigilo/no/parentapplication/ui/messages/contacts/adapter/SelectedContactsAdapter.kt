/*
 * Renders the recipient picker as a single list made of section headers, selected contacts,
 * unselected contacts, a hint shown when nothing is selected, and a done button. getItemViewType
 * gives each kind its own code from 0 to 4 and its own layout, and onCreateViewHolder and
 * onBindViewHolder follow those codes. A ContactItem is split by isSelected, so toggling a contact
 * gives its row a different view type and layout. Header, contact and done taps go out through
 * three callback fields that default to no-ops and are read only when a click happens.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ContactDoneButtonLayoutBinding
import parent.vigilo.no.parentapplication.databinding.ContactItemLayoutBinding
import parent.vigilo.no.parentapplication.databinding.ContactItemSelectedLayoutBinding
import parent.vigilo.no.parentapplication.databinding.HeaderLayoutBinding
import parent.vigilo.no.parentapplication.databinding.SelectRecipientsInfoLayoutBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

class SelectedContactsAdapter @Inject constructor(
    differ: BaseDiffer<ContactListItem>
): ListAdapter<ContactListItem, RecyclerView.ViewHolder>(differ) {

    /**
     * These defaults are no-ops, so taps that happen before the setters are called do nothing.
     */
    private var onToggleSectionRequested: ((ContactSectionHeader) -> Unit) = ::defaultSectionToggle
    private var onToggleContactSelection: ((ContactItem) -> Unit) = ::defaultContactToggle
    private var onDoneClicked: (() -> Unit) = ::defaultDoneClick

    private fun defaultContactToggle(item: ContactItem) {}

    private fun defaultDoneClick() {}

    private fun defaultSectionToggle(header: ContactSectionHeader) {}

    override fun getItemViewType(position: Int): Int {
        // A selected contact gets type 1 and an unselected one gets type 2. For example, a
        // ContactItem with isSelected true is inflated with ContactItemSelectedLayoutBinding.
        return when(val item = getItem(position)) {
            is ContactSectionHeader -> 0
            is ContactItem -> if(item.isSelected) {
                1 // selected contact
            } else {
                2 // unselected contact
            }
            // The two singleton objects are matched by equality, not by type, because each has
            // only one instance.
            NoContactsSelectedItem -> 3 // no contacts selected yet
            DoneButtonItem -> 4
            else -> throw WhatTheHellException("Unknown view type", null)
        }
    }

    /**
     * DoneButtonItem is passed directly because it is the only possible model for that holder.
     * NoContactsSelectedViewHolder has no branch here, so its row keeps the layout as it was
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> holder.bindModel(getItem(position) as ContactSectionHeader)
            is SelectedContactViewHolder -> holder.bindModel(getItem(position) as ContactItem)
            is ContactViewHolder -> holder.bindModel(getItem(position) as ContactItem)
            is DoneButtonViewHolder -> holder.bindModel(DoneButtonItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Each code here must match getItemViewType. An unknown code throws.
            0 -> HeaderLayoutBinding.inflate(parent.inflater(), parent, false).let { HeaderViewHolder(it) }
            1 -> ContactItemSelectedLayoutBinding.inflate(parent.inflater(), parent, false).let { SelectedContactViewHolder(it) }
            2 -> ContactItemLayoutBinding.inflate(parent.inflater(), parent, false).let { ContactViewHolder(it) }
            3 -> SelectRecipientsInfoLayoutBinding.inflate(parent.inflater(), parent, false).let { NoContactsSelectedViewHolder(it) }
            4 -> ContactDoneButtonLayoutBinding.inflate(parent.inflater(), parent, false).let { DoneButtonViewHolder(it) }
            else -> throw WhatTheHellException("Unknown view type", null)
        }

    }

    /**
     * Views that are already bound use the new callback, because their listeners read the field on
     * every click.
     */
    fun setOnDoneClickedCallback(callback: () -> Unit) {
        onDoneClicked = callback
    }

    fun setOnToggleContactSelectionCallback(callback: (ContactItem) -> Unit) {
        onToggleContactSelection = callback
    }

    fun setOnToggleSectionRequestedCallback(callback: (ContactSectionHeader) -> Unit) {
        onToggleSectionRequested = callback
    }

    companion object {}

    /**
     * Declared inner so that clicks can reach the adapter's callback fields.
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
            // The rotation here is the reverse of ContactsAdapter: 0 degrees when expanded and 180
            // degrees when collapsed.
            binding.checkBoxHeader.rotation = if (model.isExpanded) 0f else 180f
            binding.checkBoxHeader.isVisible = model.isExpandable

            // isClickable is set after the listener because setOnClickListener makes the view
            // clickable. A section that is not expandable therefore ends up not clickable.
            itemView.setOnClickListener { this.onHeaderClicked(model, it) }
            itemView.isClickable = model.isExpandable
        }
    }

    /**
     * This holder shows a fixed info layout, so its bindModel does nothing.
     */
    inner class NoContactsSelectedViewHolder(
        private val binding: SelectRecipientsInfoLayoutBinding
    ): BaseViewHolder<NoContactsSelectedItem>(binding.root) {

        override fun bindModel(model: NoContactsSelectedItem) {}

    }

    inner class DoneButtonViewHolder(
        private val binding: ContactDoneButtonLayoutBinding
    ): BaseViewHolder<DoneButtonItem>(binding.root) {

        private fun onDoneButtonClicked(view: View) {
            onDoneClicked()
        }

        override fun bindModel(model: DoneButtonItem) {
            // The listener goes on the button rather than the whole row, so only taps on the
            // button call onDoneClicked.
            binding.btnDone.setOnClickListener { this.onDoneButtonClicked(it) }
        }

    }

    /**
     * This holder is used for type 2, which means unselected contacts.
     */
    inner class ContactViewHolder(
        private val binding: ContactItemLayoutBinding
    ): BaseViewHolder<ContactItem>(binding.root) {

        private fun onContactClicked(model: ContactItem, view: View) {
            onToggleContactSelection(model)
        }

        override fun bindModel(model: ContactItem) {
            binding.circleAvatarContact.setColor(model.contact.avatarColor)
            binding.circleAvatarContact.setText(model.contact.alias ?: model.contact.abbreviation)
            binding.circleAvatarContact.load(model.profilePictureUrl, model.contact.fullName)
            binding.textViewContactName.text = model.contact.fullName
            binding.textViewContactRole.text = model.position
            // This sets the checkbox's selected view state, not its checked state. Any change to
            // it comes from the model through the toggle callback.
            binding.checkBoxSelectContact.isSelected = model.isSelected

            // The listener is replaced on each bind, so a recycled row toggles the contact it is
            // showing now.
            itemView.setOnClickListener { this.onContactClicked(model, it) }
        }

    }

    /**
     * This holder is used for type 1. It has no checkbox, and a tap sends the contact to the same
     * toggle callback that unselected rows use.
     */
    inner class SelectedContactViewHolder(
        private val binding: ContactItemSelectedLayoutBinding
    ): BaseViewHolder<ContactItem>(binding.root) {

        private fun onSelectedContactClicked(model: ContactItem, view: View) {
            onToggleContactSelection(model)
        }

        override fun bindModel(model: ContactItem) {
            binding.circleAvatarContactSelected.setColor(model.contact.avatarColor)
            // The avatar shows the alias when it is non-null and the abbreviation otherwise, just
            // as for unselected rows.
            binding.circleAvatarContactSelected.setText(model.contact.alias ?: model.contact.abbreviation)
            binding.circleAvatarContactSelected.load(model.profilePictureUrl, model.contact.fullName)
            binding.textViewContactName.text = model.contact.fullName
            binding.textViewContactRole.text = model.position

            itemView.setOnClickListener { this.onSelectedContactClicked(model, it) }
        }

    }
}
