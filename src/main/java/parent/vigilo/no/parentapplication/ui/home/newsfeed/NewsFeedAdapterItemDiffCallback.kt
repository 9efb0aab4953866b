/*
 * Tells DiffUtil whether two news feed items are the same entry and whether the content it shows
 * has changed.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import androidx.recyclerview.widget.DiffUtil
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.domain.newsfeed.DateFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.utils.isSameClassWith

class NewsFeedAdapterItemDiffCallback : DiffUtil.ItemCallback<NewsFeedItem>() {

    override fun areContentsTheSame(oldItem: NewsFeedItem, newItem: NewsFeedItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Posts and routines are matched by id, so an edited post keeps its identity. Any other item,
     * date items included, matches only if it is fully equal.
     */
    private fun NewsFeedItem.isSameEntity(other: NewsFeedItem): Boolean {
        return when (val item = this) {
            is NewsPost -> item.id == (other as? NewsPost)?.id
            is Routine -> item.id == (other as? Routine)?.id
            is DateFeedItem -> item == other
            else -> item == other
        }
    }

    override fun areItemsTheSame(oldItem: NewsFeedItem, newItem: NewsFeedItem): Boolean {
        // Example: two NewsPost items with id 7 but different text pass here and then fail
        // areContentsTheSame, so the row is updated in place.
        return newItem.isSameClassWith(oldItem) && oldItem.isSameEntity(newItem)
    }
}
