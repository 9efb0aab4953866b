/*
 * Declares the local store for message threads, their messages and attachments, and per-child and
 * per-thread update times. Threads and details are written as lists and read back in three ways:
 * as single suspend lookups, as Flows to collect, or as Int-keyed PagingSources for paged lists.
 * Every single-item lookup returns a nullable type, so callers must handle an absent result.
 */
package parent.vigilo.no.parentapplication.data.messages

import android.net.Uri
import androidx.paging.PagingSource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsWithOrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadWithMessagesEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData

interface MessagesLocalDataSource {

    /**
     * childId defaults to null, so callers may omit it when saving threads; clearOlder is passed
     * on as given.
     */
    suspend fun saveMessageThreads(
        messageThreads: List<MessageThreadWithRecipients>,
        clearOlder: Boolean,
        childId: String? = null
    )

    suspend fun saveMessageThreadDetailsData(
        messageThreadDetails: List<MessageThreadWithMessagesEntity>,
        merge: Boolean
    )

    /**
     * Returns a PagingSource keyed by Int, so Paging can load threads page by page for one childId
     * and isForSfo value.
     */
    fun getMessageThreadsPagingSource(childId: String, isForSfo: Boolean): PagingSource<Int, MessageThreadWithRecipients>

    fun getMessageThreadMessages(childId: String, messageThreadId: String): PagingSource<Int, MessageWithAttachmentsEntity>

    /**
     * Suspends for a one-off read; getMessageThreadDetailsFlow below returns the same type as a
     * Flow to collect instead.
     */
    suspend fun getMessageThreadDetails(childId: String, messageThreadId: String): MessageThreadDetailsWithOrgUnitEntity?

    suspend fun getMessageThreadDetailsFlow(childId: String, messageThreadId: String): Flow<MessageThreadDetailsWithOrgUnitEntity?>

    suspend fun setMessageThreadSeen(childId: String, messageThreadId: String)

    /**
     * The lastUpdate parameter of the matching save is nullable, so a stored time may itself be
     * absent.
     */
    suspend fun getLastMessagesFeedUpdateTimeForChildId(childId: String): ZonedDateTime?

    suspend fun saveLastMessagesFeedUpdateTimeForChildId(childId: String, lastUpdate: ZonedDateTime?)

    suspend fun clearMessageThreadsForChildId(childId: String)

    /**
     * Flow counterpart of getMostRecentFeedItemForChild, for callers that collect rather than
     * suspend for a single result.
     */
    fun getMostRecentFeedItemFlowForChild(childId: String): Flow<MessageThreadEntity?>

    suspend fun getMostRecentFeedItemForChild(childId: String): MessageThreadEntity?

    suspend fun getOldestFeedItemForChild(childId: String): MessageThreadEntity?

    suspend fun saveLastMessageThreadUpdateTimeForThreadId(childId: String, threadId: String, lastUpdateTime: ZonedDateTime?)

    /**
     * Read side of saveLastMessageThreadUpdateTimeForThreadId; both key the time by a child id and
     * a thread id.
     */
    suspend fun getLastMessagesThreadUpdateTimeForMessageThread(childId: String, messageThreadId: String): ZonedDateTime?

    suspend fun findMessageAttachment(attachmentId: String): Uri?

    suspend fun saveMessageAttachment(fileStream: FileStreamData): Flow<FileStateData>?
}
