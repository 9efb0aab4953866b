/*
 * Room data access for cached message threads, their recipients, messages and attachments, keyed
 * by child and thread ids. Thread lists are exposed as PagingSources ordered by newest activity
 * first, and a thread's messages as a PagingSource; most inserts replace rows whose key already
 * exists. performSaveMessageThreads is the one concrete method: it splits thread-with-recipient
 * objects into thread rows and recipient rows and writes the threads first.
 */
package parent.vigilo.no.parentapplication.data.messages

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.entity.messages.MessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsWithOrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity

@Dao
@Suppress("AndroidUnresolvedRoomSqlReference")
abstract class MessagesDao {
    /**
     * A child's threads are included when the child has no organizational unit or its unit has an
     * active row in organizational_units; a unit id with no matching row hides all of them.
     */
    @Query(
            """
        SELECT mf.* FROM message_threads mf
        INNER JOIN children ch ON mf.child_id = ch.child_id
        WHERE ch.child_id = :childId AND (ch.organizational_unit_id IS NULL OR ch.organizational_unit_id IN (SELECT id
        FROM organizational_units WHERE is_active = 1 AND (is_show_stream_and_messages = 1 OR id = ch.organizational_unit_id)
        ))
        ORDER BY mf.most_recent_activity DESC, mf.id DESC
    """
    )
    /**
     * Ties on most_recent_activity fall back to id descending, so the page order stays fixed
     * between loads.
     */
    abstract fun getMessagesFeedDataSource(childId: String): PagingSource<Int, MessageThreadWithRecipients>

    @Query(
            """
        SELECT mf.* FROM message_threads mf
        INNER JOIN children ch ON mf.child_id = ch.child_id
        WHERE ch.child_id = :childId AND ch.organizational_unit_id IS NULL
        ORDER BY mf.most_recent_activity DESC, mf.id DESC
    """
    )
    /**
     * Returns rows only while the child has no organizational unit; any child with a unit gets an
     * empty source.
     */
    abstract fun getMessagesFeedWithoutSfoDataSource(childId: String): PagingSource<Int, MessageThreadWithRecipients>

    @Query("DELETE FROM message_threads")
    abstract suspend fun deleteAllMessageThreads()

    @Query("DELETE FROM message_threads WHERE child_id = :childId")
    abstract suspend fun clearMessageThreadsForChildId(childId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMessageThreadEntities(threads: List<MessageThreadEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMessageThreadRecipients(threads: List<MessageThreadRecipientEntity>)

    @Update
    abstract suspend fun updateMessageThreads(threads: List<MessageThreadEntity>)

    @Delete
    abstract suspend fun removeEntities(threads: List<MessageThreadEntity>)

    /**
     * If several threads share the newest timestamp, more than one row matches and only one is
     * returned; no threads for the child gives null.
     */
    @Query("SELECT * FROM message_threads WHERE most_recent_activity=(SELECT MAX(most_recent_activity) FROM message_threads WHERE child_id = :childId) AND child_id = :childId")
    abstract suspend fun getMostRecentFeedItem(childId: String): MessageThreadEntity?

    @Query("SELECT * FROM message_threads WHERE most_recent_activity=(SELECT MAX(most_recent_activity) FROM message_threads WHERE child_id = :childId) AND child_id = :childId")
    abstract fun getMostRecentFeedItemFlow(childId: String): Flow<MessageThreadEntity?>

    /**
     * Same pattern with MIN; ties and the empty case behave as in getMostRecentFeedItem.
     */
    @Query("SELECT * FROM message_threads WHERE most_recent_activity=(SELECT MIN(most_recent_activity) FROM message_threads WHERE child_id = :childId) AND child_id = :childId")
    abstract suspend fun getOldestFeedItem(childId: String): MessageThreadEntity?

    @Query("SELECT * FROM message_threads WHERE id IN (:ids)")
    abstract suspend fun getFeedItemsByIds(ids: List<String>): List<MessageThreadEntity>

    @Query("SELECT * FROM messages WHERE id IN (:ids)")
    abstract suspend fun getMessages(ids: List<String>): List<MessageEntity>

    /**
     * BETWEEN includes both bounds, so a thread whose activity equals startDate or endDate is
     * returned.
     */
    @Query("SELECT * FROM message_threads WHERE child_id = :childId AND most_recent_activity BETWEEN :startDate AND :endDate")
    abstract suspend fun getMessageFeedItemsByDates(childId: String, startDate: ZonedDateTime, endDate: ZonedDateTime): List<MessageThreadEntity>

    /**
     * Open so it can be overridden; each thread row and recipient row is collected into a set, so
     * entries equal by equals() are written once.
     */
    open suspend fun performSaveMessageThreads(threads: List<MessageThreadWithRecipients>) {
        val threadEntities = mutableSetOf<MessageThreadEntity>()
        val threadRecipients = mutableSetOf<MessageThreadRecipientEntity>()
        threads.forEach { thread ->
            threadEntities.add(thread.messageThreadEntity)
            // A null recipients list counts as empty, so the thread row is still saved.
            threadRecipients.addAll(thread.recipients ?: emptyList())
        }

        // Thread rows are written before recipient rows, and both writes replace existing rows
        // with the same key.
        saveMessageThreadEntities(threadEntities.toList())
        saveMessageThreadRecipients(threadRecipients.toList())
    }

    /**
     * Reads the same message_threads rows as getFeedItemsByIds, mapped into the details entity
     * instead.
     */
    @Query("SELECT * FROM message_threads WHERE id IN (:ids)")
    abstract suspend fun getMessageThreadDetailsByIds(ids: List<String>): List<MessageThreadDetailsEntity>

    /**
     * Overload of the name above for one thread; returns null unless a row matches both childId
     * and threadId.
     */
    @Query("SELECT * FROM message_threads WHERE id = :threadId AND child_id = :childId")
    abstract suspend fun getMessageThreadDetailsByIds(childId: String, threadId: String): MessageThreadDetailsWithOrgUnitEntity?

    @Query("SELECT * FROM message_threads WHERE id = :threadId AND child_id = :childId")
    abstract fun getMessageThreadDetailsFlow(childId: String, threadId: String): Flow<MessageThreadDetailsWithOrgUnitEntity?>

    /**
     * Removes every message of the listed threads; an empty list deletes nothing.
     */
    @Query("DELETE FROM messages WHERE message_thread_id IN (:messageThreadIds)")
    abstract suspend fun deleteMessagesByMessageThreadIds(messageThreadIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMessageDetailsAttachments(attachments: List<MessageAttachmentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMessageThreadMessages(messages: List<MessageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMessageThreadMessageAttachments(attachments: List<MessageAttachmentEntity>)

    /**
     * An update only changes rows whose primary key already exists; messages not yet stored are
     * skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMessages(messages: List<MessageEntity>)

    /**
     * Uses Room's default ABORT strategy, so a details row whose key already exists makes the
     * whole insert throw.
     */
    @Insert()
    abstract suspend fun saveMessageThreadDetailsEntities(messageThreads: List<MessageThreadDetailsEntity>)

    /**
     * Changes nothing when no thread matches both ids.
     */
    @Query("UPDATE message_threads SET is_read=:seen WHERE id=:threadId AND child_id=:childId")
    abstract suspend fun setFeedMessageThreadSeen(childId: String, threadId: String, seen: Boolean)

    @Query(
            """
        SELECT * FROM messages
        WHERE message_thread_id = :threadId
    """
    )
    /**
     * Filters by thread id alone, not child id, and its row type matches the one
     * MessageThreadDetailsRemoteMediator writes.
     */
    abstract fun getMessageThreadDetailsMessagesPagedSource(threadId: String): PagingSource<Int, MessageWithAttachmentsEntity>

    /**
     * Clears recipient rows for every thread of every child, not just one.
     */
    @Query("DELETE FROM message_thread_recipients")
    abstract suspend fun deleteAllMessageThreadRecipients()
}
