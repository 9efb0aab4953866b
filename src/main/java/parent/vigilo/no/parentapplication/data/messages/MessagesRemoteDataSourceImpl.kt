/*
 * Implements the remote messages data source by forwarding each call to RxRestAPIService and
 * converting between domain or request models and API models with the injected mappers. Calls that
 * write (creating a thread, sending a message, marking a thread read) build a request and return
 * nothing. Most reads map the response into a domain or entity type, but the thread list is
 * returned as the raw ThreadListResponse so the caller can map it with paging details. No state is
 * kept between calls beyond the injected collaborators, so the methods can be called in any order.
 */
package parent.vigilo.no.parentapplication.data.messages

import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadWithMessagesEntity
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.mapper.messages.CreateAttachmentApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadDetailsResponseApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.RecipientsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactsResponseApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.CreateMessageRequestContactApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.CreateMessageRequestApiModel
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.data.messages.model.ThreadListResponse
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData
import parent.vigilo.no.parentapplication.utils.format

/**
 * Each mapper serves one endpoint: recipients, contacts, outgoing contacts, outgoing attachments
 * and thread details.
 */
class MessagesRemoteDataSourceImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val recipientsApiModelMapper: RecipientsApiModelMapper,
    private val contactsResponseApiModelMapper: ContactsResponseApiModelMapper,
    private val createMessageRequestContactApiModelMapper: CreateMessageRequestContactApiModelMapper,
    private val createAttachmentApiModelMapper: CreateAttachmentApiModelMapper,
    private val messageListApiModelMapper: MessageThreadDetailsResponseApiModelMapper
) : MessagesRemoteDataSource {

    override suspend fun createNewMessageThread(
        userId: String,
        subject: String,
        body: String,
        orgUnit: OrgUnit,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>
    ) {
        // The subject is sent as the request title, attachments and contacts are mapped to API
        // models first, and only the org unit's id goes into the request.
        apiService.createNewMessageThread(
            userId,
            CreateMessageRequestApiModel(
                title = subject,
                body = body,
                attachments = createAttachmentApiModelMapper.map(attachments),
                organizationalUnitId = orgUnit.id,
                recipients = createMessageRequestContactApiModelMapper.map(contacts)
            )
        )
    }

    /**
     * The returned FileStreamData carries the caller-supplied fileName; it does not come from the
     * download response.
     */
    override suspend fun getMessageAttachment(
        userId: String,
        url: String,
        fileName: String
    ): FileStreamData =
        apiService.downloadFile(
            userId = userId, url = url
        )
            .let {
                // The body is handed over as a stream and not read here, so whoever consumes the
                // FileStreamData reads the bytes; contentLength is whatever the response reports.
                FileStreamData(
                    stream = it.byteStream(),
                    contentLength = it.contentLength(),
                    name = fileName
                )
            }

    /**
     * The contacts response is scoped by user, child and org unit together, and the whole response
     * is turned into domain contacts by one mapper call.
     */
    override suspend fun getMessageContacts(
        userId: String,
        childId: String,
        orgUnitId: String
    ): List<MessageContact> =
        apiService.getMessageContacts(userId = userId, childId = childId, orgUnitId = orgUnitId)
            .let { response ->
                contactsResponseApiModelMapper.map(response)
            }


    /**
     * startAt is sent as fromId, and null leaves the starting message to the server; childId is
     * also passed into the mapper Params so the mapped entity is tied to that child.
     */
    override suspend fun getMessageThread(
        userId: String,
        childId: String,
        threadId: String,
        startAt: Int?,
        limit: Int
    ): MessageThreadWithMessagesEntity =
        apiService.getMessageThread(
            userId = userId,
            childId = childId,
            threadId = threadId,
            fromId = startAt,
            limit = limit
        )
            .let { response ->
                messageListApiModelMapper.map(
                    response,
                    MessageThreadDetailsResponseApiModelMapper.Params(childId = childId)
                )
            }

    /**
     * The sender is copied with isMessageThreadStarter = true before mapping, so the result marks
     * who started the thread; the recipients are mapped without changing that flag.
     */
    override suspend fun getMessageThreadRecipients(
        userId: String,
        childId: String,
        threadId: String
    ): MessageRecipientsData =
        apiService.getMessageThreadRecipients(
            userId = userId, childId = childId, threadId = threadId
        ).let { response ->
            MessageRecipientsData(
                sender = recipientsApiModelMapper.map(response.sender.copy(isMessageThreadStarter = true)),
                recipients = recipientsApiModelMapper.map(response.recipients)
            )
        }

    /**
     * Dates are formatted as yyyy-MM-dd and a null date is sent as null, leaving that side of the
     * range open. Only the one child id is sent, unreadOnly is always false, isForSfo becomes
     * includeAfterSchoolMessages, and the response is returned unmapped.
     */
    override suspend fun getMessageThreads(
        userId: String,
        childId: String,
        startDate: LocalDate?,
        endDate: LocalDate?,
        limit: Int,
        isForSfo: Boolean,
        pageId: Int?
    ): ThreadListResponse =
        apiService.getMessageThreads(
            userId = userId,
            childIds = listOf(childId),
            fromDate = startDate?.format("yyyy-MM-dd"),
            toDate = endDate?.format("yyyy-MM-dd"),
            pageSize = limit,
            unreadOnly = false,
            includeAfterSchoolMessages = isForSfo,
            pageId = pageId
        )

    override suspend fun markThreadAsRead(
        userId: String,
        threadId: String
    ) {
        // The call's result is not used; only its completion or failure reaches the caller.
        apiService.markThreadAsRead(userId = userId, threadId = threadId)
    }

    override suspend fun sendMessage(userId: String, messageThreadId: String, simpleMessageBody: SimpleMessageBody) {
        // The body goes to the server as given, with messageThreadId sent as threadId.
        apiService.sendMessage(userId = userId, threadId = messageThreadId, body = simpleMessageBody)
    }
}
