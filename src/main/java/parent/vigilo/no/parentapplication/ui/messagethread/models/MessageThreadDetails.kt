/*
 * Holds the header data of one message thread as an immutable value. The org unit and creation
 * time may be absent, so callers must handle null.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.models

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class MessageThreadDetails(
    val threadUid: String,
    val title: String,
    val isReplyDisabled: Boolean,
    val isGroupMessageThread: Boolean,
    val numberOfParticipants: Int,
    val authorName: String,
    val isAuthor: Boolean,
    val orgUnit: OrgUnit?,
    val createdAt: ZonedDateTime?,
    val isDeleted: Boolean
)
