/*
 * Pairs a badge count for one home tab with a list of children. Only type is required, since count
 * defaults to zero and children to an empty list.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

data class BadgesData(
    val children: List<Child> = emptyList(),
    val count: Int = 0,
    val type: HomeTabItem
)
