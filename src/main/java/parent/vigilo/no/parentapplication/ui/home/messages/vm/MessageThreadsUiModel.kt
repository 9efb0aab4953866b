/*
 * UI state holding one nullable child; data class gives equality and copy.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm

import parent.vigilo.no.parentapplication.domain.children.model.Child

data class MessageThreadsUiModel(
    val child: Child?
)
