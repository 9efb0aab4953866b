/*
 * Screen state for the news host: all children, plus the selected one, which may be null.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel

import parent.vigilo.no.parentapplication.domain.children.model.Child

data class NewsHostUiModel(
    val children: List<Child>,
    val selectedChild: Child? = null
)
