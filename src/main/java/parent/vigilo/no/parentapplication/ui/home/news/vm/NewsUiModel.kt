/*
 * News UI model holding one optional Child, which may be null.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

import parent.vigilo.no.parentapplication.domain.children.model.Child

data class NewsUiModel(val child: Child?)
