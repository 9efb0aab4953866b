/*
 * Pairs a title string with SessionInfo in one absence-threads side effect for an error dialog.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

data class DisplayErrorDialogSideEffect(
    val title: String,
    val sessionInfo: SessionInfo
) : AbsenceThreadsSideEffect()
