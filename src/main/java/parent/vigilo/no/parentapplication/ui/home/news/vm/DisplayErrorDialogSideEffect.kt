/*
 * News side effect carrying a title and SessionInfo for an error dialog.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

data class DisplayErrorDialogSideEffect(
    val title: String,
    val sessionInfo: SessionInfo
) : NewsSideEffect()
