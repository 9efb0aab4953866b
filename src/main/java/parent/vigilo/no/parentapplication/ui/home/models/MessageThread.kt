/*
 * Carries one message thread's fields, from text and timestamps to sender, recipients and deletion
 * flags, and exposes its id as the BaseDifferItem identifier.
 */
package parent.vigilo.no.parentapplication.ui.home.models

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

/**
 * Equality and hashCode cover every constructor field, including the mutable isSeen, so changing
 * isSeen changes equality while itemIdentifier stays the same.
 */
data class MessageThread(
    val id: String,
    val title: String,
    val body: CharSequence,
    var isSeen: Boolean,
    val hasAttachment: Boolean,
    val lastUpdate: ZonedDateTime,
    val lastMessageSender: MessageSender,
    val sender: MessageSender,
    val numberOfRecipients: Int,
    val isAuthor: Boolean,
    val recipients: List<RecipientUnit>,
    val orgUnit: OrgUnit?,
    val isLastReplyAuthor: Boolean,
    val isLastMessageDeleted: Boolean,
    val isDeleted: Boolean
): BaseDifferItem {
    override val itemIdentifier: Any get() = id
}
