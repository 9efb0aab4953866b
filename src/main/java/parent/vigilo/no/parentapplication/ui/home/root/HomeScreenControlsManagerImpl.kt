/*
 * Keeps the selected home tab in a MutableStateFlow that starts at NEWS. changeTab overwrites it,
 * and collectors of tabStateFlow receive each new value.
 */
package parent.vigilo.no.parentapplication.ui.home.root

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

class HomeScreenControlsManagerImpl @Inject constructor(

) : HomeScreenControlsManager {

    private val tabState: MutableStateFlow<HomeTabItem> = MutableStateFlow(HomeTabItem.NEWS)

    override val tabStateFlow: StateFlow<HomeTabItem>
        get() = tabState

    override fun changeTab(item: HomeTabItem) {
        // StateFlow ignores a value equal to the current one, so reselecting the same tab emits
        // nothing.
        tabState.value = item
    }
}
