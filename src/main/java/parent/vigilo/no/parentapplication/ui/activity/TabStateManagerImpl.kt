/*
 * Keeps the selected main tab in a MutableStateFlow; changeTab writes it, and collectors receive
 * each new value, with repeated equal values not re-emitted.
 */
package parent.vigilo.no.parentapplication.ui.activity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class TabStateManagerImpl @Inject constructor() : TabStateManager {

  /**
   * Starts at NEWS, so collectors see NEWS before any changeTab call.
   */
  private val _tabStateFlow = MutableStateFlow(MainTabItem.NEWS)

  override fun changeTab(item: MainTabItem) {
    _tabStateFlow.value = item
  }

  /**
   * Returns the same flow typed as StateFlow, so callers cannot set the value directly.
   */
  override fun getTabStateFlow(): StateFlow<MainTabItem> = _tabStateFlow
}
