/*
 * Stores and reads a child's absences through Room: feed rows, per-absence details, and message
 * threads with their attachments and extra data. Writers insert lists fetched elsewhere, and
 * readers either page through feeds and threads with PagingSource or observe details with Flow.
 * Feed and details tables are written separately, so deleting one leaves the other in place.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadExtraDataEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined

/**
 * An abstract class rather than an interface, so Room can run the open saveAbsenceFeedData
 * overload with its body inside one transaction.
 */
@Dao abstract class AbsencesDao {
    /**
     * Uses Room's default conflict strategy, so inserting a row whose primary key already exists
     * aborts the insert and throws.
     */
    @Insert abstract suspend fun saveAbsenceFeedData(feedItems: List<AbsenceFeedItemEntity>)
    /**
     * Runs the delete and the insert in one transaction, so a paging source never sees the child's
     * feed empty between the two steps. If the insert throws, the delete is rolled back too.
     */
    @Transaction open suspend fun saveAbsenceFeedData(feedItems: List<AbsenceFeedItemEntity>, childId: String, clearData: Boolean) {
        // With clearData false, the rows are appended to what is stored, and they still fail on
        // existing keys.
        if (clearData) deleteAbsencesByChildId(childId)
        saveAbsenceFeedData(feedItems)
    }
    /**
     * Clears feed rows for every child, but leaves details, messages and extra data untouched.
     */
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME}") abstract fun deleteAllAbsences()
    /**
     * Like the feed insert, this aborts on a duplicate key instead of replacing the row.
     */
    @Insert abstract suspend fun saveAbsenceDetailsEntity(absenceDetails: List<AbsenceDetailsEntity>)
    /**
     * Unseen rows first, then the latest start date.
     */
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId ORDER BY ${AbsenceFeedItemEntity.COLUMN_IS_SEEN}, ${AbsenceFeedItemEntity.COLUMN_START_DATE} DESC")
    abstract fun getAbsenceFeedDataSource(childId: String): PagingSource<Int, AbsenceFeedItemEntityCombined>
    /**
     * In SQL, a null element of types never matches in IN, and an empty list matches no rows. For
     * example, types = [null] yields an empty feed.
     */
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceFeedItemEntity.COLUMN_TYPE} IN (:types) ORDER BY ${AbsenceFeedItemEntity.COLUMN_IS_SEEN}, ${AbsenceFeedItemEntity.COLUMN_START_DATE} DESC")
    abstract fun getAbsenceFeedDataSourceForTypes(childId: String, types: List<String?>): PagingSource<Int, AbsenceFeedItemEntityCombined>
    /**
     * Returns null when no row matches both the child and the absence id.
     */
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceDetailsEntity.COLUMN_ID}=:absenceId")
    abstract suspend fun getAbsenceDetailsEntity(childId: String, absenceId: String): AbsenceDetailsEntity?
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceDetailsEntity.COLUMN_RELATED_MESSAGE_THREAD_ID}=:messageThreadId")
    abstract suspend fun getAbsenceDetailsEntityByMessageThreadId(childId: String, messageThreadId:String): AbsenceDetailsEntity?
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceDetailsEntity.COLUMN_ID}=:absenceId")
    abstract fun observeAbsenceDetailsEntityByAbsenceId(childId: String, absenceId: String): Flow<AbsenceDetailsEntity>
    /**
     * Emits again whenever Room sees the details table change, not only when this row changes.
     */
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceDetailsEntity.COLUMN_RELATED_MESSAGE_THREAD_ID}=:messageThreadId")
    abstract fun observeAbsenceDetailsEntityByMessageThreadId(childId: String, messageThreadId: String): Flow<AbsenceDetailsEntity>
    /**
     * Unseen rows first, then by update date; null when the child has none.
     */
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId ORDER BY ${AbsenceFeedItemEntity.COLUMN_IS_SEEN}, ${AbsenceFeedItemEntity.COLUMN_UPDATED_DATE} LIMIT 1")
    abstract fun getOneAbsenceForChild(childId: String): AbsenceFeedItemEntityCombined?
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId")
    abstract fun deleteAbsencesByChildId(childId: String)
    /**
     * Removes only the feed row. The matching details row needs deleteAbsenceDetails.
     */
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_ID}=:id AND ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId")
    abstract fun deleteAbsenceFeedItem(id: String, childId: String)

    /**
     * Matching no row is a silent no-op. Because seen rows sort last, the change moves the item
     * within the paged feed.
     */
    @Query("UPDATE ${AbsenceFeedItemEntity.TABLE_NAME} SET ${AbsenceFeedItemEntity.COLUMN_IS_SEEN}=:isSeen WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId AND ${AbsenceFeedItemEntity.COLUMN_ID}=:absenceId")
    abstract fun setAbsenceSeen(childId: String, absenceId: String, isSeen: Boolean)

    /**
     * The thread's messages, newest first.
     */
    @Query("SELECT * FROM ${AbsenceMessageEntity.TABLE_NAME} WHERE ${AbsenceMessageEntity.COLUMN_THREAD_ID}=:messageThreadId ORDER BY ${AbsenceMessageEntity.COLUMN_TIME_CREATED} DESC")
    abstract fun getAbsenceThreadMessagesPagedDataSource(messageThreadId: String): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    /**
     * Uses the same filter as the descending source, but pages oldest message first.
     */
    @Query("SELECT * FROM ${AbsenceMessageEntity.TABLE_NAME} WHERE ${AbsenceMessageEntity.COLUMN_THREAD_ID}=:messageThreadId ORDER BY ${AbsenceMessageEntity.COLUMN_TIME_CREATED} ASC")
    abstract fun getAbsenceThreadMessagesPagedDataSourceAscending(messageThreadId: String): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    /**
     * Attachments are inserted on their own, and AbsenceMessageWithAttachmentsEntity gathers them
     * when messages are read.
     */
    @Insert abstract suspend fun saveAbsenceThreadAttachments(attachments: List<AbsenceMessageAttachmentEntity>)
    /**
     * Takes a single row, and a second insert for the same key aborts.
     */
    @Insert abstract suspend fun saveAbsenceMessageThreadExtraData(extraData: AbsenceMessageThreadExtraDataEntity)
    /**
     * Returns null when the thread has no extra data stored.
     */
    @Query("SELECT * FROM ${AbsenceMessageThreadExtraDataEntity.TABLE_NAME} WHERE ${AbsenceMessageThreadExtraDataEntity.COLUMN_ABSENCE_MESSAGE_THREAD_ID}=:messageThreadId")
    abstract suspend fun getAbsenceMessageThreadExtraData(messageThreadId: String): AbsenceMessageThreadExtraDataEntity?
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID}=:childId ORDER BY ${AbsenceFeedItemEntity.COLUMN_PAGE_KEY} DESC LIMIT 1")
    abstract suspend fun getFeedMediatorAppendItem(childId: String): AbsenceFeedItemEntity?
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID} IN (:childIds)")
    abstract fun deleteAbsencesByChildId(childIds: List<String>)
    /**
     * Reading paging sources on this table are invalidated after the insert and reload.
     */
    @Insert abstract suspend fun saveAbsenceThreadMessages(messages: List<AbsenceMessageEntity>)
    /**
     * Deleting a missing id does nothing and does not throw.
     */
    @Query("DELETE FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.COLUMN_ID}=:id AND ${AbsenceDetailsEntity.COLUMN_CHILD_ID}=:childId")
    abstract suspend fun deleteAbsenceDetails(id: String, childId: String)
    /**
     * Uses the same delete as deleteAbsencesByChildId(List), but suspends and returns the number
     * of rows removed, which is 0 for an empty list.
     */
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.COLUMN_CHILD_ID} IN (:childIds)")
    abstract suspend fun deleteAbsencesForChildren(childIds: List<String>): Int
}
