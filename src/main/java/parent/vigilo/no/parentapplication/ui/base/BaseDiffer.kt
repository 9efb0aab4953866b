package parent.vigilo.no.parentapplication.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

/**
 * Items are the same when their identifiers match, and their contents are the same when they are
 * equal.
 */
class BaseDiffer<T : BaseDifferItem> @Inject constructor() : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.itemIdentifier == newItem.itemIdentifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
