/*
 * Declares the operations on a child's message data: sending into threads, creating threads,
 * paging thread lists and thread messages as Flow<PagingData>, syncing, listing contacts and
 * recipients, marking threads read, resetting last-update times and fetching attachments. Some
 * members take a Child and others take a plain child id string. Exactly three members are not
 * suspend: observeMessagesFeedEmpty, loadMoreMessagesRequested and getMessageThreadDataSource.
 */
package parent.vigilo.no.parentapplication.domain.messages.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

interface MessagesRepository {
    /**
     * Takes the child as an id string. createNewMessageThread below also needs the org unit, the
     * contacts and the attachment requests.
     */
    suspend fun sendMessage(childId: String, threadId: String, simpleMessageBody: SimpleMessageBody)
    suspend fun createNewMessageThread(
        childId: String,
        title: String,
        body: String,
        orgUnit: OrgUnit,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>
    )
    fun observeMessagesFeedEmpty(childId: String): Flow<Boolean>
    /**
     * Returns nothing, so callers must watch other members to see its effect.
     */
    fun loadMoreMessagesRequested(childId: String)
    /**
     * Not suspend, so it can be called outside a coroutine. pageSize defaults to 50, the same as
     * the thread-list pager.
     */
    fun getMessageThreadDataSource(
        threadId: String,
        child: Child,
        pageSize: Int = 50
    ): Flow<PagingData<Message>>

    /**
     * Suspends before returning the flow, and each value the flow emits may be null.
     */
    suspend fun getMessageThreadFlow(
        child: Child,
        threadId: String
    ): Flow<MessageThreadDetails?>

    /**
     * includeTeachers has no default, so every caller must pass it; pageSize defaults to 50 and
     * unreadOnly to false.
     */
    suspend fun getMessageThreadsDataSource(
        child: Child,
        pageSize: Int = 50,
        unreadOnly: Boolean = false,
        includeTeachers: Boolean
    ): Flow<PagingData<MessageThread>>

    suspend fun syncMessages(
        childList: List<Child>
    )

    suspend fun getMessageContacts(child: Child, orgUnit: OrgUnit): List<MessageContact>
    suspend fun getMessageThreadDetails(
        threadId: String,
        childId: String
    ): MessageThreadDetails

    suspend fun getMessageThreadRecipients(
        threadId: String,
        childId: String
    ): MessageRecipientsData

    suspend fun markThreadAsRead(
        child: Child,
        threadId: String
    )

    /**
     * Keyed by child and thread, whereas the feed reset below is keyed by child alone.
     */
    suspend fun resetMessageThreadLastUpdateTime(
        childId: String,
        threadId: String
    )
    suspend fun resetFeedLastUpdateTime(
        child: Child
    )
    suspend fun shouldRefreshMessagesFeedForChild(child: Child): Boolean
    /**
     * Suspends and then returns a flow of file states, so callers collect it instead of receiving
     * a single result.
     */
    suspend fun getAttachment(internalChildId: String, url: String, cacheFileName: String): Flow<FileStateData>

    /**
     * The empty companion lets extension functions be declared on MessagesRepository itself.
     */
    companion object
}
