package parent.vigilo.no.parentapplication.ui.home.root.adapter

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment
import parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment
import parent.vigilo.no.parentapplication.ui.home.news.NewsFragment

@StabilityInferred(parameters = 0)
class HomePagerAdapter(
    private val items: List<HomeTabItem>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    
    /**
     * getItemId is built from each item's ordinal, so items must not repeat a tab or two pages
     * would share one ID.
     */
    override fun getItemCount(): Int = items.size
    
    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return createFragmentForTab(item)
    }
    
    private fun createFragmentForTab(item: HomeTabItem): Fragment {
        return when (item) {
            HomeTabItem.NEWS -> NewsFragment.newInstance()
            HomeTabItem.ABSENCES -> AbsencesFragment.newInstance()
            HomeTabItem.MESSAGES -> MessageThreadsFragment.newInstance()
            HomeTabItem.MORE -> NewsFragment.newInstance()
        }
    }
    
    /**
     * Override to give each fragment a unique ID.
     * Uses ordinal value plus large offset to create stable, high-range IDs.
     */
    override fun getItemId(position: Int): Long {
        // Use ordinal plus large offset (10000+) to create unique IDs in high range
        return items[position].ordinal.toLong() + 10000L
    }
    
    /**
     * Override to validate if a fragment ID exists in the adapter.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Check if itemId matches any of our current items
        // Try offset ID first, then fall back to plain ordinal
        return when {
            // IDs from getItemId are checked first. An item with ordinal 2 has ID 10002, which
            // maps back here only while that tab is still in items.
            tabItemById(itemId)?.let { it in items } == true -> true
            // A plain ordinal is also accepted, so an ID from 0 up to the enum size still matches
            // a current tab.
            tabItemByOrdinal(itemId)?.let { it in items } == true -> true
            else -> {
                // Item ID doesn't match any of our current fragments
                Log.w("HomePagerAdapter", "Fragment restoration failed for ID $itemId - fragment no longer exists in adapter. This can happen during Compose recomposition.")
                // Returning false makes FragmentStateAdapter discard the saved fragment for this
                // ID.
                false
            }
        }
    }
    
    private fun tabItemByOrdinal(ordinal: Long): HomeTabItem? {
        val index = ordinal.toInt()
        return if (index in HomeTabItem.values().indices) {
            HomeTabItem.values()[index]
        } else null
    }
    
    private fun tabItemById(id: Long): HomeTabItem? {
        // An ID below 10000 gives a negative ordinal and yields null rather than throwing.
        val ordinal = (id - 10000L).toInt()
        return if (ordinal in HomeTabItem.values().indices) {
            HomeTabItem.values()[ordinal]
        } else null
    }

    companion object
}
