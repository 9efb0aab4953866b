/*
 * Acts as the local store for a child's absences: the paged absence feed, absence details, message
 * threads with attachments, attachment files and refresh times. Feed and detail rows go through
 * the absences DAO, refresh times through the feed update-time DAO, and attachment bytes through
 * the file manager. Writes that touch several tables run inside a database transaction, so readers
 * see either all of the old rows or all of the new ones. Message-thread refresh times are keyed by
 * the thread id, or by the absence id when no thread id is given.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences

import android.net.Uri
import androidx.paging.PagingSource
import androidx.room.withTransaction
import java.io.FileNotFoundException
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadExtraDataEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadLastUpdateTimeEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.domain.WhatTheHellException

/**
 * Takes its four collaborators by injection and keeps no state of its own, so each call reads or
 * writes storage directly.
 */
internal class AbsencesLocalDataSourceImpl @Inject constructor(
    private val fileManager: FileManager,
    private val absencesDao: AbsencesDao,
    private val feedUpdateTimeDao: FeedUpdateTimeDao,
    private val vigiloDatabase: VigiloDatabase
) : AbsencesLocalDataSource {
    /**
     * The type list always has three entries. With fetchAfterSchool false the third entry is null
     * rather than left out, so the list is ["childcare", "school", null].
     */
    override fun getAbsenceFeed(childId: String, fetchAfterSchool: Boolean): PagingSource<Int, AbsenceFeedItemEntityCombined> {
        return absencesDao.getAbsenceFeedDataSourceForTypes(
            childId,
            listOf(
                "childcare",
                "school",
                if (fetchAfterSchool) "afterSchool" else null,
            )
        )
    }

    override suspend fun getAbsenceMessageThreadParticipantsCount(messageThreadId: String): Int? {
        // Returns null when no extra-data row exists for the thread. That row is only written by
        // saveAbsenceMessageThreadExtraData, so the count stays unknown until that has run for the
        // thread.
        return absencesDao.getAbsenceMessageThreadExtraData(messageThreadId)?.let { it.numberOfParticipants }
    }

    override fun getAbsenceMessagesFeed(threadId: String, displayLatestMessagesFirst: Boolean): PagingSource<Int, AbsenceMessageWithAttachmentsEntity> {
        // The flag only chooses which of the two DAO paging queries backs the feed. Each call
        // returns a new PagingSource for the given thread.
        return if (!displayLatestMessagesFirst)
            absencesDao.getAbsenceThreadMessagesPagedDataSource(threadId)
        else
            absencesDao.getAbsenceThreadMessagesPagedDataSourceAscending(threadId)
    }

    @Throws(FileNotFoundException::class)
    override suspend fun getStudentAbsenceAttachment(
        childId: String,
        absenceId: String,
        attachmentId: String
    ): FileStreamData? {
        // The stream is looked up in the file manager by attachment id. A FileNotFoundException
        // from the file manager propagates to the caller, as the @Throws declares.
        return fileManager.getFileStreamData(attachmentId)
    }

    @Throws(FileNotFoundException::class)
    override suspend fun getStudentAbsenceMessageThreadAttachment(
        childId: String,
        messageThreadId: String,
        attachmentId: String
    ): FileStreamData? {
        // Resolves the attachment the same way as getStudentAbsenceAttachment, by attachment id
        // through the file manager.
        return fileManager.getFileStreamData(attachmentId)
    }

    override suspend fun setAbsenceSeen(
        childId: String,
        absenceId: String,
        absenceSeen: Boolean
    ) {
        absencesDao.setAbsenceSeen(childId, absenceId, absenceSeen)
    }

    override suspend fun deleteAbsenceFeedItem(childId: String, itemId: String) {
        absencesDao.deleteAbsenceFeedItem(id = itemId, childId = childId)
    }

    override suspend fun deleteAbsenceDetails(childId: String, absenceId: String) {
        absencesDao.deleteAbsenceDetails(id = absenceId, childId = childId)
    }

    override suspend fun getAbsenceDetails(childId: String, absenceId: String): AbsenceDetailsEntity? {
        return absencesDao.getAbsenceDetailsEntity(childId = childId, absenceId = absenceId)
    }

    override suspend fun getAbsenceDetailsEntityByMessageThreadId(
        childId: String,
        messageThreadId: String
    ): AbsenceDetailsEntity? {
        return absencesDao.getAbsenceDetailsEntityByMessageThreadId(childId = childId, messageThreadId = messageThreadId)
    }

    override suspend fun saveAbsenceDetails(absenceDetailsEntity: AbsenceDetailsEntity) {
        // Wraps the single entity in a list so it can use the same batch save that
        // saveAbsenceDetailsWithMessages uses.
        absencesDao.saveAbsenceDetailsEntity(listOf(absenceDetailsEntity))
    }

    // Feed type 1 identifies the absence feed
    override suspend fun getLastAbsenceFeedUpdateTimeForChildId(childId: String): ZonedDateTime? =
        feedUpdateTimeDao.getLastFeedUpdateRecord(childId, 1)?.time

    /**
     * Returns null both when no record exists and when a record was saved with a null time, as
     * saveLastAbsenceMessageThreadUpdateTime does.
     */
    override suspend fun getLastMessagesThreadUpdateTimeForMessageThread(
        childId: String,
        messageThreadId: String
    ): ZonedDateTime? =
        feedUpdateTimeDao.getLastAbsenceMessageThreadUpdateRecord(
            childId = childId,
            messageThreadId = messageThreadId
        )?.time

    /**
     * Delete and insert share one transaction. If the insert throws, the delete is rolled back,
     * and observers of the feed never see the empty state between the two steps.
     */
    override suspend fun replaceAllAbsences(childIds: List<String>, absences: List<AbsenceFeedItemEntity>) {
        vigiloDatabase.withTransaction {
            absencesDao.deleteAbsencesByChildId(childIds)
            absencesDao.saveAbsenceFeedData(absences)
        }
    }

    override suspend fun deleteAbsencesForChildren(childIds: List<String>): Int =
        absencesDao.deleteAbsencesForChildren(childIds)

    override suspend fun clearAbsencesForChildId(childId: String) {
        absencesDao.deleteAbsencesByChildId(childId)
    }

    override suspend fun observeAbsence(
        messageThreadId: String?,
        childId: String,
        absenceId: String
    ): Flow<AbsenceDetailsEntity?> {
        // With a thread id the lookup uses child and thread ids; otherwise it uses child and
        // absence ids.
        return messageThreadId?.let {
            absencesDao.observeAbsenceDetailsEntityByMessageThreadId(childId = childId, messageThreadId = messageThreadId)
        } ?: absencesDao.observeAbsenceDetailsEntityByAbsenceId(childId = childId, absenceId = absenceId)
    }

    /**
     * Details, messages and attachments are committed together. If any save throws, none of the
     * three is kept.
     */
    override suspend fun saveAbsenceDetailsWithMessages(
        absenceDetailsEntity: AbsenceDetailsEntity,
        messages: List<AbsenceMessageWithAttachmentsEntity>
    ) {
        vigiloDatabase.withTransaction {
            absencesDao.saveAbsenceDetailsEntity(listOf(absenceDetailsEntity))
            // The attachments are flattened across all messages. For example, two messages with 2
            // and 0 attachments produce 2 message rows and 2 attachment rows.
            val messageEntities = messages.map { it.message }
            val attachments = messages.flatMap { it.attachments }
            absencesDao.saveAbsenceThreadMessages(messageEntities)
            absencesDao.saveAbsenceThreadAttachments(attachments)
        }
    }

    /**
     * Passes the file manager's state flow through unchanged, including a null result.
     */
    override suspend fun saveStudentAbsenceAttachment(attachment: FileStreamData): Flow<FileStateData>? {
        return fileManager.saveFile(attachment)
    }

    /**
     * Unlike replaceAllAbsences, no transaction is opened here. Whether the earlier rows are
     * removed is left to the DAO call and its deletePreviousCachedData flag.
     */
    override suspend fun saveAbsenceFeedData(absences: List<AbsenceFeedItemEntity>, childId: String, deletePreviousCachedData: Boolean) {
        absencesDao.saveAbsenceFeedData(absences, childId, deletePreviousCachedData)
    }

    override suspend fun findStudentAbsenceAttachment(attachmentId: String): Uri? {
        return fileManager.getFile(attachmentId)
    }

    /**
     * Builds the row from the thread id and count. getAbsenceMessageThreadParticipantsCount later
     * reads this row back.
     */
    override suspend fun saveAbsenceMessageThreadExtraData(messageThreadId: String, participantsCount: Int) {
        absencesDao.saveAbsenceMessageThreadExtraData(
            AbsenceMessageThreadExtraDataEntity(
                messageThreadId,
                participantsCount
            )
        )
    }

    override suspend fun saveAbsenceThreadMessages(messages: List<AbsenceMessageWithAttachmentsEntity>) {
        // The entities are split out before the transaction begins, so only the two DAO writes run
        // inside it.
        val messagesEntities = messages.map { it.message }
        val attachments = messages.flatMap { it.attachments }
        vigiloDatabase.withTransaction {
            absencesDao.saveAbsenceThreadMessages(messagesEntities)
            absencesDao.saveAbsenceThreadAttachments(attachments)
        }
    }

    override suspend fun saveLastAbsenceFeedUpdateTimeForChildId(childId: String, lastUpdateTime: ZonedDateTime?) {
        // Uses the same feed type 1 as getLastAbsenceFeedUpdateTimeForChildId, so the record
        // written here is the one that method reads back.
        feedUpdateTimeDao.saveFeedUpdateTimeData(
            FeedUpdateTimeRecordEntity(
                childId,
                lastUpdateTime,
                1
            )
        )
    }

    override suspend fun saveLastAbsenceMessageThreadUpdateTime(
        childId: String,
        messageThreadId: String?,
        absenceId: String?
    ) {
        // Falls back to the absence id when there is no thread id. For example, messageThreadId
        // null and absenceId "a1" give the key "a1". When both are null the method throws before
        // anything is written.
        val threadId = messageThreadId ?: absenceId
            ?: throw WhatTheHellException("Absence thread id and absence id are null", null)
        // Stores a record with a null time, so a later read of this thread's refresh time returns
        // null.
        feedUpdateTimeDao.saveAbsenceMessageThreadUpdateTimeData(
            AbsenceMessageThreadLastUpdateTimeEntity(
                childId,
                threadId,
                null
            )
        )
    }

    override suspend fun saveLastMessageThreadUpdateTimeForThreadId(
        childId: String,
        messageThreadId: String?,
        absenceId: String?,
        lastUpdateTime: ZonedDateTime?
    ) {
        // Uses the same key fallback as saveLastAbsenceMessageThreadUpdateTime. This keeps reads
        // and writes for a thread that has no message-thread id on the same record.
        val threadId = messageThreadId ?: absenceId
            ?: throw WhatTheHellException("Message thread id and absence id are null", null)

        feedUpdateTimeDao.saveAbsenceMessageThreadUpdateTimeData(
            AbsenceMessageThreadLastUpdateTimeEntity(
                childId,
                threadId,
                lastUpdateTime
            )
        )
    }

    /**
     * Returns whatever single feed item the DAO's append query picks for the child, or null if it
     * finds none.
     */
    override suspend fun getLastPageFeedItemForChild(childId: String): AbsenceFeedItemEntity? =
        absencesDao.getFeedMediatorAppendItem(childId)
}
