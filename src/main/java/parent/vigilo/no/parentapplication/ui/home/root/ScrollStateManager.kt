package parent.vigilo.no.parentapplication.ui.home.root

import android.os.Parcelable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

/**
 * Singleton scroll state manager that keeps scroll positions per tab in memory.
 *
 * All scroll operations fail gracefully without throwing exceptions that could crash the app.
 */
@Singleton
class ScrollStateManager @Inject constructor() {

    /**
     * Values are only stored when non-null, so a missing key and a null lookup mean the same. The
     * map lives in memory only, for the singleton's lifetime.
     */
    private val scrollStates = mutableMapOf<HomeTabItem, Parcelable?>()

    /**
     * Saves the current scroll position for the given tab.
     * Fails gracefully if scroll state cannot be saved.
     */
    fun saveScrollPosition(tab: HomeTabItem, recyclerView: RecyclerView?) {
        // Any exception while saving removes the tab's earlier entry, so a stale position is not
        // restored after a failed save.
        try {
            val layoutManager = recyclerView?.layoutManager
            // Check if we have valid scroll state to save
            if (layoutManager != null && recyclerView?.adapter != null) {
                try {
                    val scrollState = layoutManager.onSaveInstanceState()
                    // A null state leaves whatever was saved earlier for this tab in place.
                    if (scrollState != null) {
                        scrollStates[tab] = scrollState
                        Log.d("ScrollStateManager", "Saved scroll state for $tab")
                    } else {
                        Log.d("ScrollStateManager", "No scroll state to save for $tab (state was null)")
                    }
                } catch (e: Exception) {
                    Log.w("ScrollStateManager", "Failed to save scroll state for $tab", e)
                    // Remove any partial state that might be corrupted
                    scrollStates.remove(tab)
                }
            } else {
                Log.d("ScrollStateManager", "Cannot save scroll state for $tab - missing layout manager or adapter")
            }
        } catch (e: Exception) {
            Log.w("ScrollStateManager", "Failed to save scroll state for $tab", e)
            // Remove any partial state that might be corrupted
            scrollStates.remove(tab)
        }
    }

    /**
     * Restores the scroll position for the given tab.
     * If no saved state exists or restoration fails, scrolls to top.
     * Fails gracefully without crashing the app.
     */
    fun restoreScrollPosition(tab: HomeTabItem, recyclerView: RecyclerView?) {
        // Returns before the try, so a null view keeps the tab's saved state.
        if (recyclerView == null) {
            Log.d("ScrollStateManager", "Cannot restore scroll position for $tab - RecyclerView is null")
            return
        }

        try {
            val savedState = scrollStates[tab]
            val layoutManager = recyclerView.layoutManager
            val adapter = recyclerView.adapter
            val itemCount = adapter?.itemCount ?: 0

            Log.d("ScrollStateManager", "Attempting restore for $tab: hasState=${savedState != null}, hasLM=${layoutManager != null}, hasAdapter=${adapter != null}, itemCount=$itemCount")

            // With no items, restore is skipped but the saved state is kept, so a later call after
            // data loads can still use it.
            if (savedState != null && layoutManager != null && adapter != null && itemCount > 0) {
                // Attempt to restore saved state
                try {
                    layoutManager.onRestoreInstanceState(savedState)
                    Log.d("ScrollStateManager", "Successfully restored scroll state for $tab")
                } catch (e: Exception) {
                    Log.w("ScrollStateManager", "Scroll state restoration failed for $tab, falling back to top", e)
                    // Remove invalid saved state and scroll to top
                    scrollStates.remove(tab)
                    scrollToTop(tab, recyclerView)
                }
            } else {
                Log.d("ScrollStateManager", "Skipped restore for $tab - preconditions not met")
                // No valid saved state, scroll to top
                scrollToTop(tab, recyclerView)
            }
        } catch (e: Exception) {
            // Unexpected failures drop the tab's state too, so the next restore starts from the
            // top instead of retrying it.
            Log.e("ScrollStateManager", "Unexpected error in restoreScrollPosition for $tab", e)
            // Safety net: ensure we don't leave app in bad state
            scrollStates.remove(tab)
            scrollToTop(tab, recyclerView)
        }
    }

    /**
     * Scrolls RecyclerView to the top safely.
     * Checks if adapter has items before scrolling to prevent crashes.
     */
    private fun scrollToTop(tab: HomeTabItem, recyclerView: RecyclerView) {
        try {
            val adapter = recyclerView.adapter
            val itemCount = adapter?.itemCount ?: 0

            // An empty or missing adapter does nothing here and is not treated as an error.
            if (itemCount > 0) {
                recyclerView.scrollToPosition(0)
                Log.d("ScrollStateManager", "Successfully scrolled to top for $tab")
            } else {
                Log.d("ScrollStateManager", "Cannot scroll to top for $tab - no items in adapter")
            }
        } catch (e: Exception) {
            Log.e("ScrollStateManager", "Failed to scroll to top for $tab - app may have UI issues", e)
            // Even if scrolling to top fails, don't crash the app
        }
    }

    /**
     * Clears all saved scroll states.
     */
    fun clearAllScrollStates() {
        scrollStates.clear()
    }

    /**
     * Clears the scroll state for a specific tab.
     */
    fun clearScrollState(tab: HomeTabItem) {
        scrollStates.remove(tab)
    }

    /**
     * Checks if a scroll state exists for the given tab.
     */
    fun hasScrollState(tab: HomeTabItem): Boolean {
        // Equivalent to containsKey, because null values are never put in the map.
        return scrollStates[tab] != null
    }
}
