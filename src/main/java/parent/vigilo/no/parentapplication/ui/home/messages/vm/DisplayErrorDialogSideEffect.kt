/*
 * Messages-list side effect carrying a dialog title and the session info to show.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm

import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

data class DisplayErrorDialogSideEffect(
    val title: String,
    val sessionInfo: SessionInfo
) : MessagesListSideEffects()
