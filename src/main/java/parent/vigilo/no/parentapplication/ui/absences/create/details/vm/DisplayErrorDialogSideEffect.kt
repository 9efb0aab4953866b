/*
 * Bundles an error dialog's title with its SessionInfo into one CreateAbsenceSideEffect value.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

data class DisplayErrorDialogSideEffect(
    val title: String,
    val sessionInfo: SessionInfo,
) : CreateAbsenceSideEffect()
