package parent.vigilo.no.parentapplication.ui.messagethread.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

/**
 * Represents the UI state of the MessageThread screen for a single child.
 */
data class MessageThreadUiModel(
    /** The ID of the child associated with this UI state. */
    val childId: String,

    /** Information about the organizational unit the child belongs to, or null if unavailable. */
    val orgUnit: OrgUnit?,

    /**
     * The details of the message thread, or null if unavailable.
     */
    val messageThread: MessageThreadDetails?,

    /**
     * List of attachments associated with the message thread, if any.
     */
    val attachments: List<AttachmentUiData>,

    /** Number of recipients this message thread has **/
    val recipientsCount: Int = 0
)
