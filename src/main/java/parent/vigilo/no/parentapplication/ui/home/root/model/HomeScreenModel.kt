/*
 * Holds an immutable snapshot of home screen state: the children list, the selected child, the
 * bottom badges, the current tab, and FAB, toolbar and keyboard flags.
 */
package parent.vigilo.no.parentapplication.ui.home.root.model

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.common.view.ScreenModel
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.BottomBadgeData
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

/**
 * Every field has a default, so HomeScreenModel() yields no children, no selection, the NEWS tab
 * and a HIDDEN toolbar. As a data class, it can be updated through copy().
 */
data class HomeScreenModel(
    val childrenData: List<ChildUiData> = emptyList(),
    val selectedChild: Child? = null,
    val badges: List<BottomBadgeData> = emptyList(),
    val areCheckoutNotesEnabled: Boolean = false,
    val currentTab: HomeTabItem = HomeTabItem.NEWS,
    val isFabExpanded: Boolean = false,
    val toolbarState: ToolbarState? = ToolbarState.HIDDEN,
    val isKeyboardVisible: Boolean = false
) : ScreenModel
