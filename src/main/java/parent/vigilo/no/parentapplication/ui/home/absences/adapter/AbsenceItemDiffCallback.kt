package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem

/**
 * Absences feed items are the same when their feed item ids match, and their contents are the
 * same when they are equal.
 */
class AbsenceItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<AbsenceFeedItem>() {

    override fun areItemsTheSame(oldItem: AbsenceFeedItem, newItem: AbsenceFeedItem): Boolean =
        oldItem.feedItemId == newItem.feedItemId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AbsenceFeedItem, newItem: AbsenceFeedItem): Boolean =
        oldItem == newItem
}
