/*
 * Declares the network operations for messaging: fetching contacts, thread lists and single
 * threads, creating threads, sending messages, reading recipients, marking threads read and
 * downloading attachments. Each call takes the userId it acts for and is a suspend function, so it
 * must be called from a coroutine.
 */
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

interface MessagesRemoteDataSource {
    suspend fun getMessageContacts(userId: String, childId: String, orgUnitId: String): List<MessageContact>

    /**
     * startDate and endDate are nullable, so a caller may leave either bound unset; pageId
     * defaults to null, so it may be omitted.
     */
    suspend fun getMessageThreads(
        userId: String,
        childId: String,
        startDate: LocalDate?,
        endDate: LocalDate?,
        limit: Int,
        isForSfo: Boolean,
        pageId: Int? = null
    ): ThreadListResponse

    /**
     * startAt is nullable and may be left out, while limit must always be given.
     */
    suspend fun getMessageThread(
        userId: String,
        childId: String,
        threadId: String,
        startAt: Int?,
        limit: Int
    ): MessageThreadWithMessagesEntity

    /**
     * Returns nothing; attachments are sent as AttachmentRequest values together with the chosen
     * OrgUnit and contacts.
     */
    suspend fun createNewMessageThread(
        userId: String,
        subject: String,
        body: String,
        orgUnit: OrgUnit,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>
    )

    suspend fun sendMessage(
        userId: String,
        messageThreadId: String,
        simpleMessageBody: SimpleMessageBody
    )

    suspend fun getMessageThreadRecipients(userId: String, childId: String, threadId: String): MessageRecipientsData

    suspend fun markThreadAsRead(userId: String, threadId: String)

    /**
     * The result is nullable, so callers must handle a download that yields no FileStreamData.
     */
    suspend fun getMessageAttachment(
        userId: String,
        url: String,
        fileName: String
    ): FileStreamData?
}
