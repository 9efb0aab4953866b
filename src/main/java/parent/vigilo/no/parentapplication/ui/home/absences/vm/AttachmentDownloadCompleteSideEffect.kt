/*
 * Carries one attachment's load status, identified by its attachment id and message position, as
 * an absence-threads side effect.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

data class AttachmentDownloadCompleteSideEffect(
    val messagePosition: Int,
    val attachmentId: String,
    val loadStatus: AttachmentLoadStatus
) : AbsenceThreadsSideEffect()
