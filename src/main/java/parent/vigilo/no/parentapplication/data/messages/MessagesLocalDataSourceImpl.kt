/*
 * Reads and writes message data for children: thread lists, thread details with their messages and
 * attachments, feed update times and attachment files, mostly by passing calls on to the injected
 * DAOs and file manager. Saving a thread list groups threads by child, optionally clears each
 * child's stored threads, then writes the threads and marks deleted ones inside one database
 * transaction. Saving thread details writes only new or changed thread rows, can replace a
 * thread's messages, and then refreshes the deleted flags on the matching feed items.
 */
package parent.vigilo.no.parentapplication.data.messages

import androidx.room.withTransaction
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadLastUpdateTimeEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadWithMessagesEntity
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.utils.Bitmask

class MessagesLocalDataSourceImpl @Inject constructor(
    private val fileManager: FileManager,
    private val messagesDao: MessagesDao,
    private val feedUpdateTimeDao: FeedUpdateTimeDao,
    private val childrenDao: ChildrenDao,
    private val database: VigiloDatabase
) : MessagesLocalDataSource {

    /**
     * The isForSfo flag picks which DAO paging query to use; the two queries are otherwise called
     * with the same childId.
     */
    override fun getMessageThreadsPagingSource(
        childId: String,
        isForSfo: Boolean
    ) = if (isForSfo) {
        messagesDao.getMessagesFeedDataSource(childId)
    } else
        messagesDao.getMessagesFeedWithoutSfoDataSource(childId)

    /**
     * distinctUntilChanged drops consecutive equal emissions, so a database write that leaves this
     * thread's details unchanged does not push a duplicate value downstream.
     */
    override suspend fun getMessageThreadDetailsFlow(
        childId: String, threadId: String
    ) = messagesDao.getMessageThreadDetailsFlow(threadId, childId).distinctUntilChanged()

    /**
     * Messages are looked up by the details key built from childId and threadId, not by threadId
     * alone, so the same threadId under another child gives a separate list.
     */
    override fun getMessageThreadMessages(childId: String, threadId: String) =
        messagesDao.getMessageThreadDetailsMessagesPagedSource(
            MessageThreadDetailsEntity.computeKey(childId, threadId)
        )

    override suspend fun getMessageThreadDetails(
        childId: String, threadId: String
    ) = messagesDao.getMessageThreadDetailsByIds(childId, threadId)

    @Suppress("LongParameterList")
    override suspend fun saveMessageThreads(
        messageThreads: List<MessageThreadWithRecipients>,
        replaceExisting: Boolean,
        parentRefId: String?,
    ) {
        // Threads are grouped by child. For example, input t1(A), t2(B), t3(A) gives A:[t1,t3] and
        // B:[t2], so flatMessageRefs holds all input threads in the order t1, t3, t2.
        val messageRefs = messageThreads.groupBy { it.messageThreadEntity.childId }

        val flatMessageRefs = arrayListOf<MessageThreadWithRecipients>()

        messageRefs.forEach { (childId, messages) ->
            if (replaceExisting)
                // These per-child clears run before the transaction opens, and only for children
                // that appear in the input.
                clearMessageThreadsForChildId(childId)
            flatMessageRefs += messages
        }

        // A thread counts here if either the whole thread or only its last message is flagged
        // deleted.
        val deletedThreads = messageThreads.filter {
            it.messageThreadEntity.let { dt -> dt.isDeleted || dt.isLastMessageDeleted }
        }

        database.withTransaction {
            // With an empty input there are no child groups to clear above, so parentRefId is the
            // only way an empty replacing save can clear a child's stored threads.
            if (parentRefId != null && replaceExisting && flatMessageRefs.isEmpty()) {
                messagesDao.clearMessageThreadsForChildId(parentRefId)
            }
            if (flatMessageRefs.isNotEmpty()) {
                messagesDao.performSaveMessageThreads(flatMessageRefs)
            }
            if (deletedThreads.isNotEmpty()) {
                updateDeletedMessageThreadsDetails(deletedThreads)
            }
        }
    }

    @Suppress("LongParameterList")
    /**
     * Sets the deleted flag on the stored details of deleted threads and on the last messages
     * of threads whose last message was deleted.
     */
    private suspend fun updateDeletedMessageThreadsDetails(deletedThreads: List<MessageThreadWithRecipients>) {
        // Whole-thread deletions and last-message deletions are split, because each one updates a
        // different table.
        val deletedIds = deletedThreads.filter { it.messageThreadEntity.isDeleted }.map { it.messageThreadEntity.id }
        val lastMessageToDelete = deletedThreads
            .filter { it.messageThreadEntity.isLastMessageDeleted }
            .map { it.messageThreadEntity.lastMessageId }

        // Only rows that already exist are updated, because the ids are used to fetch stored rows.
        // Ids that have no stored row are skipped.
        val detailsToSave = messagesDao.getMessageThreadDetailsByIds(deletedIds).map {
            it.copy(flags = Bitmask(it.flags).apply { set(1, true) }.mask)
        }
        val messagesToSave = messagesDao.getMessages(lastMessageToDelete).map {
            it.copy(flags = it.bitmask.apply { set(1, true) }.mask)
        }
        if (messagesToSave.isNotEmpty()) {
            messagesDao.updateMessages(messagesToSave)
        }

        if (detailsToSave.isEmpty()) return
        messagesDao.saveMessageThreadDetailsEntities(detailsToSave)
    }

    @Suppress("LongParameterList")
    override suspend fun saveMessageThreadDetailsData(
        messageThreadDetails: List<MessageThreadWithMessagesEntity>,
        replaceExisting: Boolean
    ) {
        // An empty list returns at once, so even with replaceExisting set, nothing is deleted.
        if (messageThreadDetails.isEmpty()) return

        val messageThreads = messageThreadDetails.map { it.messageThreadEntity }.distinct()
        val messagesWithAttachments = messageThreadDetails.flatMap { it.messages }.distinct()
        val messages = messagesWithAttachments.map { it.message }.distinct()
        val attachments = messagesWithAttachments.flatMap { it.attachments }.distinct()

        val allMessageThreadIds = messageThreads.map { it.id }
        // Each thread is fetched by itself using its id and childId, and missing rows are dropped
        // by mapNotNull.
        val storedMessageThreads = messageThreads.mapNotNull {
            messagesDao.getMessageThreadDetailsByIds(it.id, it.childId)?.entity
        }
        val orgUnitEntities = messageThreadDetails.mapNotNull { it.orgUnit }

        // This is an equality check against the stored entity. An incoming thread that matches its
        // stored row exactly is not written again. A new or changed thread is written.
        val threadsToSave = messageThreads.filterNot { it in storedMessageThreads }

        // Inside the transaction, org units are saved first. With replaceExisting, the old
        // messages of every incoming thread are deleted before the new messages and attachments
        // are inserted, so the stored set becomes exactly the incoming set instead of a merge.
        database.withTransaction {
            childrenDao.saveOrIgnoreOrgUnitEntities(orgUnitEntities)
            if (threadsToSave.isNotEmpty()) {
                messagesDao.saveMessageThreadDetailsEntities(threadsToSave)
            }
            if (replaceExisting)
                messagesDao.deleteMessagesByMessageThreadIds(allMessageThreadIds)
            messagesDao.saveMessageThreadMessages(messages)
            messagesDao.saveMessageDetailsAttachments(attachments)
            if (replaceExisting) {
                updateMessagesFeed(messageThreadDetails)
            }
        }
    }

    override suspend fun setMessageThreadSeen(childId: String, threadId: String) {
        // Always writes true; this data source has no way to mark a thread unseen.
        messagesDao.setFeedMessageThreadSeen(childId, threadId, true)
    }

    override fun getMostRecentFeedItemFlowForChild(childId: String) = messagesDao.getMostRecentFeedItemFlow(childId)

    override suspend fun getMostRecentFeedItemForChild(childId: String) = messagesDao.getMostRecentFeedItem(childId)

    override suspend fun getOldestFeedItemForChild(childId: String) = messagesDao.getOldestFeedItem(childId)

    /**
     * The record kind 2 used here must match the value written in
     * saveLastMessagesFeedUpdateTimeForChildId, or the stored time will not be found.
     */
    override suspend fun getLastMessagesFeedUpdateTimeForChildId(childId: String) =
        feedUpdateTimeDao.getLastFeedUpdateRecord(childId, 2)?.time

    override suspend fun saveLastMessagesFeedUpdateTimeForChildId(childId: String, time: ZonedDateTime?) {
        feedUpdateTimeDao.saveFeedUpdateTimeData(
            FeedUpdateTimeRecordEntity(
                childId,
                time,
                2
            )
        )
    }

    override suspend fun getLastMessagesThreadUpdateTimeForMessageThread(
        childId: String,
        threadId: String
    ) = feedUpdateTimeDao.getLastMessageThreadUpdateRecord(childId, threadId)?.time

    override suspend fun saveLastMessageThreadUpdateTimeForThreadId(
        childId: String,
        threadId: String,
        time: ZonedDateTime?
    ) {
        feedUpdateTimeDao.saveMessageThreadUpdateTimeData(
            MessageThreadLastUpdateTimeEntity(
                childId,
                threadId,
                time
            )
        )
    }

    override suspend fun clearMessageThreadsForChildId(childId: String) {
        messagesDao.clearMessageThreadsForChildId(childId)
    }

    override suspend fun findMessageAttachment(attachmentId: String) =
        fileManager.getFile(attachmentId)

    override suspend fun saveMessageAttachment(
        data: FileStreamData
    ) = fileManager.saveFile(data)

    @Suppress("LongMethod")
    private suspend fun updateMessagesFeed(
        messageThreadDetails: List<MessageThreadWithMessagesEntity>
    ) {
        // A thread is chosen if it is deleted or if its newest message by createdAt is deleted. A
        // thread with no messages can only be chosen through its own deleted flag.
        val threadIds = messageThreadDetails.filter {
            it.messageThreadEntity.isDeleted() || it.messages.maxByOrNull {
                message -> message.message.createdAt
            }?.message?.isDeleted == true
        }.map { it.messageThreadEntity.id }.distinct()
        val feedItems = messagesDao.getFeedItemsByIds(threadIds).map {
            val isDeleted = messageThreadDetails.firstOrNull { mt ->
                mt.messageThreadEntity.id == it.id
            }?.messageThreadEntity?.isDeleted() ?: false

            // Example: messages created at 10:00 (kept) and 11:00 (deleted). The 11:00 message is
            // the newest, so this is true. If that message is later restored, this becomes false.
            val isMostRecentMessageDeleted = messageThreadDetails
                .firstOrNull { mt -> mt.messageThreadEntity.id == it.id }
                ?.messages?.maxByOrNull { mt -> mt.message.createdAt }
                ?.message?.isDeleted ?: false

            // Both bits are assigned rather than only set, so a false value clears a flag on a
            // stored feed item. Bit 2 receives the thread state and bit 1 receives the
            // newest-message state.
            it.copy(flags = Bitmask(it.flags).apply {
                set(2, isDeleted)
                set(1, isMostRecentMessageDeleted)
            }.mask)
        }

        // Feed items with no stored row were never returned by getFeedItemsByIds, so an empty
        // result skips the update call.
        if (feedItems.isEmpty()) return
        messagesDao.updateMessageThreads(feedItems)
    }
}
