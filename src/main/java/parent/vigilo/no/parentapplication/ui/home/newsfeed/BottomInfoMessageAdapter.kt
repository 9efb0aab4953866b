/*
 * Shows a list that mixes text info rows with a load-more row, and each row passes its taps to a
 * callback given at construction. getItemViewType tags each item as 0 or 1, and onCreateViewHolder
 * inflates the binding that matches that tag. onBindViewHolder then casts the item by the holder's
 * type, so these two mappings must stay in step. Lists arrive through submitList and are diffed
 * with DIFF_CALLBACK.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import parent.vigilo.no.parentapplication.databinding.ListInfoItemBinding
import parent.vigilo.no.parentapplication.databinding.LoadMoreListItemBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

class BottomInfoMessageAdapter(
        private val onInfoItemClicked: (Items.FeedInfoItem) -> Unit = {},
        private val onLoadMoreItemClicked: (Items.LoadMoreItem) -> Unit = {}
) : ListAdapter<BottomInfoMessageAdapter.Items, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Items is sealed with two subtypes, so only 0 or 1 comes back. A new subtype needs a tag here
    // and a branch in both methods below.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Items.FeedInfoItem -> 0
        is Items.LoadMoreItem -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InfoViewHolder -> holder.bindModel(getItem(position) as Items.FeedInfoItem)
            is LoadMoreViewHolder -> holder.bindModel(getItem(position) as Items.LoadMoreItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InfoViewHolder(ListInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                onInfoItemClicked(it)
            }
            1 -> LoadMoreViewHolder(LoadMoreListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                onLoadMoreItemClicked(it)
            }
            else -> throw WhatTheHellException("Failed to resolve view type", null)
        }
    }

    class InfoViewHolder(
            private val binding: ListInfoItemBinding,
            private val callback: (Items.FeedInfoItem) -> Unit
    ) : BaseViewHolder<Items.FeedInfoItem>(binding.root) {

        override fun bindModel(model: Items.FeedInfoItem) {
            binding.infoText.setText(model.text)
            // The listener is set again on each bind, so a recycled row reports the model it
            // currently shows.
            binding.root.setOnClickListener { callback(model) }
        }
    }

    class LoadMoreViewHolder(
            private val binding: LoadMoreListItemBinding,
            private val callback: (Items.LoadMoreItem) -> Unit
    ) : BaseViewHolder<Items.LoadMoreItem>(binding.root) {

        override fun bindModel(model: Items.LoadMoreItem) {
            // Binds no data, because this row's layout is fixed.
            binding.root.setOnClickListener { callback(model) }
        }
    }

    sealed class Items {
        data class FeedInfoItem(
                val text: String
        ) : Items()

        object LoadMoreItem : Items()
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Items>() {

            // Identity is full equality, so a FeedInfoItem whose text changes is handled as a
            // removal plus an insertion, not an update. LoadMoreItem is a single object and always
            // matches itself.
            override fun areItemsTheSame(oldItem: Items, newItem: Items): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Items, newItem: Items): Boolean = oldItem == newItem
        }
    }
}
