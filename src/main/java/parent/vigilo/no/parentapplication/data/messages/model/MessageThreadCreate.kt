package parent.vigilo.no.parentapplication.data.messages.model

import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.common.Recipient

@Deprecated("")
data class MessageThreadCreate(
    val recipients: List<Recipient>,
    val title: String,
    val body: String,
    val attachments: List<AttachmentRequest>?,
    val organizationalUnitId: String
)
