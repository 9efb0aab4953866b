/*
 * Immutable home screen state: per-child display data, a nullable selected child, badge entries,
 * and flags for checkout notes and FAB expansion, both false by default.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

data class HomeUiModel(
    val childrenData: List<ChildUiData> = emptyList(),
    val selectedChild: Child?,
    val badges: List<BottomBadgeData>,
    val areCheckoutNotesEnabled: Boolean = false,
    val isFabExpanded: Boolean = false
)
