/*
 * Immutable state of the meeting details screen. Images stay plain attachments while files carry a
 * download state. Of the three expand flags, only the info section starts collapsed by default.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm

import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentWithState
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence

data class MeetingDetailsUiModel(
    val meeting: Meeting,
    val creationDate: String,
    val isInfoExpanded: Boolean = false,
    val isDetailsExpanded: Boolean = true,
    val isTimeAlternativesExpanded: Boolean = true,
    val imageAttachments: List<Attachment>,
    val fileAttachments: List<AttachmentWithState>,
    val occurrences: List<MeetingOccurrence>,
    val selectedOccurrences: List<MeetingOccurrence>,
    val childId: String,
    val isOccurrenceUnavailableDialogShown: Boolean = false,
)
