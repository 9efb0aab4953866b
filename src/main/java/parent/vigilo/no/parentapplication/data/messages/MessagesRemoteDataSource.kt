package parent.vigilo.no.parentapplication.data.messages

import java.time.LocalDate
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadWithMessagesEntity
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.data.messages.model.ThreadListResponse
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData

/**
 * In getMessageThreads, the start and end dates may be null, just as a limit's date filter may
 * leave either unset.
 */
interface MessagesRemoteDataSource {
    /**
     * Callers must handle a null result separately from an empty list.
     */
    suspend fun getMessageContacts(userId: String, childId: String, messageThreadId: String): List<MessageContact>?

    suspend fun getMessageThreads(
        userId: String,
        childId: String,
        startDate: LocalDate?,
        endDate: LocalDate?,
        lastUpdated: Int,
        unreadOnly: Boolean,
        lastMessageId: Int? = null
    ): ThreadListResponse?

    suspend fun getMessageThread(
        userId: String,
        childId: String,
        messageThreadId: String,
        messagePageId: Int?,
        messagePageSize: Int
    ): MessageThreadWithMessagesEntity?

    suspend fun createNewMessageThread(
        userId: String,
        childId: String,
        title: String,
        orgUnit: OrgUnit,
        receivers: List<MessageContact>,
        attachments: List<AttachmentRequest>
    )

    /**
     * Returns nothing, so the caller gets no value back to confirm the message.
     */
    suspend fun sendMessage(
        userId: String,
        childId: String,
        message: SimpleMessageBody
    )

    suspend fun getMessageThreadRecipients(userId: String, childId: String, messageThreadId: String): MessageRecipientsData?

    suspend fun markThreadAsRead(childId: String, messageThreadId: String)

    /**
     * The result is nullable, so callers must check it before using the stream.
     */
    suspend fun getMessageAttachment(
        userId: String,
        childId: String,
        attachmentId: String
    ): FileStreamData?
}
