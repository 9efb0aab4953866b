/*
 * Request data for starting a message thread, with its recipients, title, body, optional
 * attachments and organizational unit.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import parent.vigilo.no.parentapplication.data.common.AttachmentRequest

/**
 * The empty reason means callers get a deprecation warning with no replacement named.
 */
@Deprecated("")
data class MessageThreadCreate(
    val recipients: List<CreateMessageRecipientApiModel>,
    val title: String,
    val body: String,
    val attachments: List<AttachmentRequest>?,
    val organizationalUnitId: String
)
