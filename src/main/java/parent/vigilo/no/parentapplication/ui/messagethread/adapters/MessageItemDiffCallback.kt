package parent.vigilo.no.parentapplication.ui.messagethread.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

/**
 * Items of a message thread are the same when their item identifiers match, and their contents are
 * the same when they are equal.
 */
class MessageItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<MessageListItem>() {

    override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean =
        oldItem.itemIdentifier == newItem.itemIdentifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean =
        oldItem == newItem
}
