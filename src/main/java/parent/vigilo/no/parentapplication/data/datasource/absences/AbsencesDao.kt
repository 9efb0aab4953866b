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

@Dao abstract class AbsencesDao {
    @Insert abstract suspend fun saveAbsenceFeedData(feedItems: List<AbsenceFeedItemEntity>)
    /**
     * Delete and insert share one transaction, so readers never see the feed emptied between the
     * two steps, and a failed insert rolls the delete back. With clearData false the items are
     * added to the existing rows.
     */
    @Transaction open suspend fun saveAbsenceFeedData(feedItems: List<AbsenceFeedItemEntity>, childId: String, clearData: Boolean) {
        // Only this child's feed rows are removed; rows in the details table stay.
        if (clearData) deleteAbsencesByChildId(childId)
        saveAbsenceFeedData(feedItems)
    }
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME}") abstract fun deleteAllAbsences()
    @Insert abstract suspend fun saveAbsenceDetailsEntity(absenceDetails: List<AbsenceDetailsEntity>)
    /**
     * Newest first.
     */
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID}=:childId ORDER BY ${AbsenceFeedItemEntity.TIMESTAMP} DESC")
    abstract fun getAbsenceFeedDataSource(childId: String): PagingSource<Int, AbsenceFeedItemEntityCombined>
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID} IN (:childId) AND ${AbsenceDetailsEntity.TYPE} IN (:types) ORDER BY ${AbsenceDetailsEntity.PERIOD_START_DATE_TIME} ASC")
    abstract fun getAbsenceFeedDataSourceForTypes(childId: String, types: List<String>): PagingSource<Int, AbsenceFeedItemEntityCombined>
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.CHILD_ID}=:childId AND ${AbsenceFeedItemEntity.ABSENCE_ID}=:absenceId")
    abstract suspend fun getAbsenceDetailsEntity(childId: String, absenceId: String): AbsenceDetailsEntity?
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.CHILD_ID}=:childId AND ${AbsenceMessageEntity.MESSAGE_THREAD_ID}=:messageThreadId")
    abstract suspend fun getAbsenceDetailsEntityByMessageThreadId(childId: String, messageThreadId:String): AbsenceDetailsEntity?
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.CHILD_ID}=:childId AND ${AbsenceFeedItemEntity.ABSENCE_ID}=:absenceId")
    abstract fun observeAbsenceDetailsEntityByAbsenceId(childId: String, absenceId: String): Flow<AbsenceDetailsEntity>
    @Query("SELECT * FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.CHILD_ID}=:childId AND ${AbsenceMessageEntity.MESSAGE_THREAD_ID}=:messageThreadId")
    abstract fun observeAbsenceDetailsEntityByMessageThreadId(childId: String, messageThreadId: String): Flow<AbsenceDetailsEntity>
    /**
     * The inner join skips feed items that have no details row. With no ORDER BY, which matching
     * row comes back is not fixed; null when none match.
     */
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} INNER JOIN ${AbsenceDetailsEntity.TABLE_NAME} ON ${AbsenceDetailsEntity.TABLE_NAME}.${AbsenceDetailsEntity.ID}=${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceDetailsEntity.ID} WHERE ${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceFeedItemEntity.CHILD_ID}=:childId LIMIT 1")
    abstract fun getOneAbsenceForChild(childId: String): AbsenceFeedItemEntityCombined?
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID}=:childId")
    abstract fun deleteAbsencesByChildId(childId: String)
    /**
     * Both ids must match, so an item with the same id under another child is untouched.
     */
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.ID}=:itemId AND ${AbsenceFeedItemEntity.CHILD_ID}=:childId")
    abstract fun deleteAbsenceFeedItem(childId: String, itemId: String)

    /**
     * A missing row makes this a no-op.
     */
    @Query("UPDATE ${AbsenceDetailsEntity.TABLE_NAME} SET ${AbsenceDetailsEntity.SEEN}=:seen WHERE ${AbsenceDetailsEntity.CHILD_ID}=:childId AND ${AbsenceDetailsEntity.ID}=:absenceId")
    abstract fun setAbsenceSeen(childId: String, absenceId: String, seen: Boolean)

    /**
     * Only messages whose thread id also appears in the feed table are returned, and each message
     * appears once per matching feed row.
     */
    @Query("SELECT * FROM ${AbsenceMessageEntity.TABLE_NAME} INNER JOIN ${AbsenceFeedItemEntity.TABLE_NAME} ON ${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceFeedItemEntity.MESSAGE_THREAD_ID} = ${AbsenceMessageEntity.TABLE_NAME}.${AbsenceMessageEntity.MESSAGE_THREAD_ID} WHERE ${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceFeedItemEntity.MESSAGE_THREAD_ID} = :messageThreadId ORDER BY ${AbsenceMessageEntity.TIMESTAMP} DESC")
    abstract fun getAbsenceThreadMessagesPagedDataSource(messageThreadId: String): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    @Query("SELECT * FROM ${AbsenceMessageEntity.TABLE_NAME} INNER JOIN ${AbsenceFeedItemEntity.TABLE_NAME} ON ${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceFeedItemEntity.MESSAGE_THREAD_ID} = ${AbsenceMessageEntity.TABLE_NAME}.${AbsenceMessageEntity.MESSAGE_THREAD_ID} WHERE ${AbsenceFeedItemEntity.TABLE_NAME}.${AbsenceFeedItemEntity.MESSAGE_THREAD_ID} = :messageThreadId ORDER BY ${AbsenceMessageEntity.TIMESTAMP} ASC")
    abstract fun getAbsenceThreadMessagesPagedDataSourceAscending(messageThreadId: String): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    @Insert abstract suspend fun saveAbsenceThreadAttachments(attachments: List<AbsenceMessageAttachmentEntity>)
    @Insert abstract suspend fun saveAbsenceMessageThreadExtraData(extraData: AbsenceMessageThreadExtraDataEntity)
    @Query("SELECT * FROM ${AbsenceMessageThreadExtraDataEntity.TABLE_NAME} WHERE ${AbsenceMessageThreadExtraDataEntity.MESSAGE_THREAD_ID}=:messageThreadId")
    abstract suspend fun getAbsenceMessageThreadExtraData(messageThreadId: String): AbsenceMessageThreadExtraDataEntity?
    @Query("SELECT * FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID} = :childId ORDER BY ${AbsenceFeedItemEntity.TIMESTAMP} ASC LIMIT 1")
    abstract suspend fun getFeedMediatorAppendItem(childId: String): AbsenceFeedItemEntity?
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID} IN (:childIds)")
    abstract fun deleteAbsencesByChildId(childIds: List<String>)
    @Insert abstract suspend fun saveAbsenceThreadMessages(messages: List<AbsenceMessageEntity>)
    /**
     * Removes only the details row; the child's feed items remain.
     */
    @Query("DELETE FROM ${AbsenceDetailsEntity.TABLE_NAME} WHERE ${AbsenceDetailsEntity.CHILD_ID} = :childId AND ${AbsenceDetailsEntity.ID} = :absenceId")
    abstract suspend fun deleteAbsenceDetails(childId: String, absenceId: String)
    /**
     * Returns the number of feed rows deleted; an empty list deletes nothing and returns 0.
     */
    @Query("DELETE FROM ${AbsenceFeedItemEntity.TABLE_NAME} WHERE ${AbsenceFeedItemEntity.CHILD_ID} IN (:childIds)")
    abstract suspend fun deleteAbsencesForChildren(childIds: List<String>): Int
}
