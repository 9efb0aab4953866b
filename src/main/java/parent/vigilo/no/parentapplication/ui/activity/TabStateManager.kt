/*
 * Contract for switching the main tab and observing the current tab as a StateFlow.
 */
package parent.vigilo.no.parentapplication.ui.activity

import kotlinx.coroutines.flow.StateFlow

import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

interface TabStateManager {
  fun changeTab(item: MainTabItem)

  fun getTabStateFlow(): StateFlow<MainTabItem>
}
