/*
 * Thread message for the UI, holding a parsed creation time and mapped sender and attachments.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.models

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender

/**
 * threadId and isMy are var, and MessageApiModelMapper leaves both at their defaults.
 */
data class Message(
    val id: String,
    var threadId: String = "",
    var isMy: Boolean = false,
    val body: String,
    val timeCreated: ZonedDateTime,
    val sender: MessageSender,
    val isSeen: Boolean,
    val attachments: List<Attachment>,
    val isDeleted: Boolean
)
