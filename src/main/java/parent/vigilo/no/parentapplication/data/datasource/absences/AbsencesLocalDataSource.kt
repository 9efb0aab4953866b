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
     * Null when no sync time is stored for the child.
     */
    suspend fun getLastAbsenceFeedUpdateTimeForChildId(childId: String): ZonedDateTime?

    /**
     * Accepts null as the time to store.
     */
    suspend fun saveLastAbsenceFeedUpdateTimeForChildId(childId: String, lastUpdateTime: ZonedDateTime?)

    /**
     * Paging source with Int keys. After-school absences are included only when fetchAfterSchool
     * is set.
     */
    fun getAbsenceFeed(childId: String, fetchAfterSchool: Boolean): PagingSource<Int, AbsenceFeedItemEntityCombined>

    /**
     * Null means no feed item is stored for this child.
     */
    suspend fun getLastPageFeedItemForChild(childId: String): AbsenceFeedItemEntity?

    suspend fun saveAbsenceFeedData(absences: List<AbsenceFeedItemEntity>, childId: String, deletePreviousCachedData: Boolean)

    suspend fun clearAbsencesForChildId(childId: String)

    /**
     * Takes all child ids and the full item list together, replacing absences for those children
     * as one call.
     */
    suspend fun replaceAllAbsences(childIds: List<String>, absences: List<AbsenceFeedItemEntity>)

    suspend fun deleteAbsenceFeedItem(childId: String, itemId: String)

    /**
     * Returns an Int from the deletion of the listed children's absences.
     */
    suspend fun deleteAbsencesForChildren(childIds: List<String>): Int

    fun getAbsenceMessagesFeed(
        threadId: String,
        displayLatestMessagesFirst: Boolean = false,
    ): PagingSource<Int, AbsenceMessageWithAttachmentsEntity>

    /**
     * messageThreadId may be null while childId and absenceId are required. The Flow emits details
     * for that absence.
     */
    suspend fun observeAbsence(messageThreadId: String?, childId: String, absenceId: String): Flow<AbsenceDetailsEntity?>

    suspend fun getAbsenceDetails(childId: String, absenceId: String): AbsenceDetailsEntity?

    suspend fun getAbsenceDetailsEntityByMessageThreadId(childId: String, messageThreadId: String): AbsenceDetailsEntity?

    suspend fun saveAbsenceDetails(absenceDetailsEntity: AbsenceDetailsEntity)

    /**
     * Stores the details and their thread messages in one call, so they are kept together.
     */
    suspend fun saveAbsenceDetailsWithMessages(
        absenceDetailsEntity: AbsenceDetailsEntity,
        messages: List<AbsenceMessageWithAttachmentsEntity>,
    )

    suspend fun deleteAbsenceDetails(childId: String, absenceId: String)

    suspend fun setAbsenceSeen(childId: String, absenceId: String, absenceSeen: Boolean)

    /**
     * Keyed by child and thread; null when no time is stored.
     */
    suspend fun getLastMessagesThreadUpdateTimeForMessageThread(
        childId: String,
        messageThreadId: String,
    ): ZonedDateTime?

    suspend fun saveAbsenceThreadMessages(messages: List<AbsenceMessageWithAttachmentsEntity>)

    suspend fun getAbsenceMessageThreadParticipantsCount(messageThreadId: String): Int?

    suspend fun saveAbsenceMessageThreadExtraData(messageThreadId: String, participantsCount: Int)

    /**
     * Every field except childId may be null, including the time itself.
     */
    suspend fun saveLastMessageThreadUpdateTimeForThreadId(
        childId: String,
        messageThreadId: String?,
        absenceId: String?,
        lastUpdateTime: ZonedDateTime?,
    )

    suspend fun saveLastAbsenceMessageThreadUpdateTime(childId: String, messageThreadId: String?, absenceId: String?)

    @Throws(FileNotFoundException::class)
    suspend fun getStudentAbsenceMessageThreadAttachment(
        childId: String,
        messageThreadId: String,
        attachmentId: String,
    ): FileStreamData?

    @Throws(FileNotFoundException::class)
    suspend fun getStudentAbsenceAttachment(
        childId: String,
        absenceId: String,
        attachmentId: String,
    ): FileStreamData?

    /**
     * Null when no attachment of that name is stored.
     */
    suspend fun findStudentAbsenceAttachment(attachmentId: String): Uri?

    /**
     * Emits FileStateData values while the stream is being saved; null when it cannot be saved.
     */
    suspend fun saveStudentAbsenceAttachment(attachment: FileStreamData): Flow<FileStateData>?
}
