/*
 * Pairs a home tab with a count; HomeUiModel carries a list of these as its badges.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel

import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

data class BottomBadgeData(
    val homeItem: HomeTabItem,
    val count: Int
)
