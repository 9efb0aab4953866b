/*
 * Screen state: all children plus the selected child, which may be null.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel

import parent.vigilo.no.parentapplication.domain.children.model.Child

data class MoreHostUiModel(
    val children: List<Child>,
    val selectedChild: Child?
)
