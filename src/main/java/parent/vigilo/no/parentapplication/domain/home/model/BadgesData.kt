/*
 * Holds a main-tab badge count with its children list, both defaulting to empty or zero.
 */
package parent.vigilo.no.parentapplication.domain.home.model

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

data class BadgesData(
    val children: List<Child> = emptyList(),
    val count: Int = 0,
    val type: MainTabItem,
)
