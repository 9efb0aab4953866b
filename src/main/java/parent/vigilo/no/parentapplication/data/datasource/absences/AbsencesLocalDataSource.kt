package parent.vigilo.no.parentapplication.data.datasource.absences

import android.net.Uri
import androidx.paging.PagingSource
import java.io.FileNotFoundException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData

/**
 * Local store for absence feeds, absence details, message threads and their attachments, keyed by
 * child or student id. Paging sources read from here.
 */
interface AbsencesLocalDataSource {

    /**
     * Non-null, so callers always get a time back even for a child with nothing saved yet.
     */
    suspend fun getLastAbsenceFeedUpdateTimeForChildId(childId: String): ZonedDateTime

    /**
     * Accepts null as the time to store.
     */
    suspend fun saveLastAbsenceFeedUpdateTimeForChildId(childId: String, lastUpdateTime: ZonedDateTime?)

    /**
     * Paging source with Int keys. Student and childcare feeds for the same child are told apart
     * by isChildcare.
     */
    fun getAbsenceFeed(childId: String, isChildcare: Boolean): PagingSource<Int, AbsenceFeedItemEntityCombined>

    /**
     * Null means no feed item is stored for this child.
     */
    suspend fun getLastPageFeedItemForChild(childId: String): AbsenceFeedItemEntity?

    suspend fun saveAbsenceFeedData(list: List<AbsenceFeedItemEntity>, childId: String, isChildcare: Boolean)

    suspend fun clearAbsencesForChildId(childId: String)

    /**
     * Takes all child ids and the full item list together, replacing absences for those children
     * as one call.
     */
    suspend fun replaceAllAbsences(childIds: List<String>, list: List<AbsenceFeedItemEntity>)

    suspend fun deleteAbsenceFeedItem(childId: String, absenceId: String)

    /**
     * Returns an Int from the deletion of the listed children's absences.
     */
    suspend fun deleteAbsencesForChildren(childIds: List<String>): Int

    fun getAbsenceMessagesFeed(
        childId: String,
        isChildcare: Boolean = false,
    ): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    /**
     * orgUnitId may be null while studentId and absenceId are required. The Flow emits details for
     * that absence.
     */
    suspend fun observeAbsence(orgUnitId: String?, studentId: String, absenceId: String): Flow<AbsenceDetailsEntity>

    suspend fun getAbsenceDetails(studentId: String, absenceId: String): AbsenceDetailsEntity?

    suspend fun getAbsenceDetailsEntityByMessageThreadId(studentId: String, messageThreadId: String): AbsenceDetailsEntity?

    suspend fun saveAbsenceDetails(absenceDetailsEntity: AbsenceDetailsEntity)

    /**
     * Stores the details and their thread messages in one call, so they are kept together.
     */
    suspend fun saveAbsenceDetailsWithMessages(
        absenceDetailsEntity: AbsenceDetailsEntity,
        messages: List<AbsenceMessageWithAttachmentsEntity>,
    )

    suspend fun deleteAbsenceDetails(studentId: String, absenceId: String)

    suspend fun setAbsenceSeen(studentId: String, absenceId: String, seen: Boolean)

    /**
     * Non-null time, keyed by child and thread.
     */
    suspend fun getLastMessagesThreadUpdateTimeForMessageThread(
        childId: String,
        messageThreadId: String,
    ): ZonedDateTime

    suspend fun saveAbsenceThreadMessages(messages: List<AbsenceMessageWithAttachmentsEntity>)

    suspend fun getAbsenceMessageThreadParticipantsCount(messageThreadId: String): Int

    suspend fun saveAbsenceMessageThreadExtraData(messageThreadId: String, participants: Int)

    /**
     * Every field except studentId may be null, including the time itself.
     */
    suspend fun saveLastMessageThreadUpdateTimeForThreadId(
        studentId: String,
        absenceId: String?,
        threadId: String?,
        lastUpdateTime: ZonedDateTime?,
    )

    suspend fun saveLastAbsenceMessageThreadUpdateTime(studentId: String, absenceId: String?, messageThreadId: String?)

    @Throws(FileNotFoundException::class)
    suspend fun getStudentAbsenceMessageThreadAttachment(
        studentId: String,
        messageThreadId: String,
        messageThreadAttachmentId: String,
    ): FileStreamData

    @Throws(FileNotFoundException::class)
    suspend fun getStudentAbsenceAttachment(
        studentId: String,
        absenceId: String,
        messageThreadAttachmentId: String,
    ): FileStreamData

    /**
     * Returns a non-null Uri for a stored attachment.
     */
    suspend fun findStudentAbsenceAttachment(messageThreadAttachmentId: String): Uri

    /**
     * Emits FileStateData values while the stream is being saved.
     */
    suspend fun saveStudentAbsenceAttachment(fileData: FileStreamData): Flow<FileStateData>

}
