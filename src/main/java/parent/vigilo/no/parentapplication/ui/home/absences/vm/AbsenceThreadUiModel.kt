/*
 * Immutable display state for one absence thread, built by createAbsenceThreadUiModel, which
 * derives every flag from the absence subtype. Attachments carry over between rebuilds, and
 * numberOfRecipients falls back to 0.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData

data class AbsenceThreadUiModel(
    val childId: String,
    val title: String,
    val absenceId: String,
    val absence: Absence?,
    val messageThreadId: String?,
    val attachments: List<AttachmentUiData>,
    val isDeleteAvailable: Boolean,
    val isEditAvailable: Boolean,
    val isReplyEnabled: Boolean,
    val shouldDisplaySfoEditWarning: Boolean,
    val isAbsenceNotification: Boolean,
    val isAuthor: Boolean,
    val numberOfRecipients: Int
)
