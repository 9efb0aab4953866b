package parent.vigilo.no.parentapplication.ui.home.root

import kotlinx.coroutines.flow.StateFlow
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

/**
 * Manages Home Screen UI controls such as tab switching.
 */
interface HomeScreenControlsManager {

    /**
     * Returns a [StateFlow] that emits the currently selected tab.
     */
    val tabStateFlow: StateFlow<HomeTabItem>

    /**
     * Requests a tab change within the home flow. Implementations must update [tabStateFlow]
     * so that every collector observes the newly selected tab.
     */
    fun changeTab(item: HomeTabItem)
}
