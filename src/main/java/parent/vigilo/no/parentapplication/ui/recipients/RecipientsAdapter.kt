/*
 * Shows a mixed list of section headers and recipients in a RecyclerView, diffed by BaseDiffer.
 * getItemViewType maps each item's class to 0 or 1, onCreateViewHolder inflates the matching
 * binding for that code, and onBindViewHolder casts the item back to the model its holder expects.
 * Header clicks go to a replaceable toggle callback, which does nothing until
 * setOnToggleSectionRequestedCallback is called. The callback is read when the click happens, so
 * setting it after binding still takes effect.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.RecipientListItemHeaderBinding
import parent.vigilo.no.parentapplication.databinding.RecipientListItemRecipientBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

class RecipientsAdapter : ListAdapter<RecipientListItem, RecyclerView.ViewHolder>(BaseDiffer()) {

    companion object

    private var toggleSectionCallback: (RecipientTypeItem) -> Unit = { defaultToggleHandler(it) }

    // No-op until a callback is set
    private fun defaultToggleHandler(toggle: RecipientTypeItem) {}

    override fun getItemViewType(position: Int): Int {
        // The codes 0 for headers and 1 for recipients must match the branches in
        // onCreateViewHolder.
        return when (getItem(position)) {
            is RecipientTypeItem -> 0
            is Recipient -> 1
            else -> throw WhatTheHellException("Unknown view type", null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(
                RecipientListItemHeaderBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            1 -> RecipientViewHolder(
                RecipientListItemRecipientBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            else -> throw WhatTheHellException("Unknown view type", null)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen this holder from the same item's class.
        when (holder) {
            is HeaderViewHolder -> holder.bindModel(getItem(position) as RecipientTypeItem)
            is RecipientViewHolder -> holder.bindModel(getItem(position) as Recipient)
        }
    }

    fun setOnToggleSectionRequestedCallback(callback: (RecipientTypeItem) -> Unit) {
        toggleSectionCallback = callback
    }

    inner class HeaderViewHolder(private val binding: RecipientListItemHeaderBinding) :
        BaseViewHolder<RecipientTypeItem>(binding.root) {

        override fun bindModel(model: RecipientTypeItem) {
            binding.tvRecipientHeader.text = model.name
            // The arrow is rotated 180 degrees while the section is expanded and sits at 0
            // otherwise.
            binding.ivRecipientArrow.rotation = if (model.isExpanded) 180f else 0f
            // The listener is replaced on every bind, so a recycled view reports the model it
            // currently shows.
            itemView.setOnClickListener { toggleSectionCallback(model) }
        }
    }

    inner class RecipientViewHolder(private val binding: RecipientListItemRecipientBinding) :
        BaseViewHolder<Recipient>(binding.root) {

        override fun bindModel(model: Recipient) {
            binding.tvRecipientName.text = model.name
            binding.tvRecipientTitle.text = model.title
            binding.cavRecipientAvatar.run {
                setColor(model.avatarColor)
                // A non-null alias is shown in place of the abbreviation.
                setText(model.alias ?: model.abbreviation)
                load(model.profilePictureUrl, model.name)
            }
        }
    }
}
