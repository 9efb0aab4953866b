package parent.vigilo.no.parentapplication.domain.absences.repository

import androidx.paging.PagingData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

interface AbsencesRepository {

    fun getAbsencesDataSource(
        child: Child,
        shouldRefreshAbsencesFeed: Boolean
    ): Flow<PagingData<AbsenceFeedItem>>

    suspend fun syncAbsences(children: List<Child>)

    /**
     * Children are given as id strings here, unlike syncAbsences, which takes Child objects. The
     * result is an Int.
     */
    suspend fun deleteAbsencesForChildren(children: List<String>): Int

    /**
     * The parent id is nullable here and in refreshAbsenceDetails. The feed emits an Absence for
     * the given child and absence ids.
     */
    suspend fun observeAbsence(
        parentId: String?,
        childId: String,
        absenceId: String,
    ): Flow<Absence>

    /**
     * The first two parameters are in the reverse order from observeAbsence. A child id passed
     * where the parent id belongs still compiles, so pass arguments by name.
     */
    suspend fun refreshAbsenceDetails(
        childId: String,
        parentId: String?,
        absenceId: String,
    ): Absence

    /**
     * The result is nullable, so callers must handle null.
     */
    suspend fun getAbsenceMessageThreadParticipantsCount(threadId: String): Int?

    suspend fun getStudentAbsenceMessagesPagedSource(
        parentId: String?,
        childId: String,
        threadId: String,
        lastReadMessageId: String?,
        absenceId: String,
        forceRefresh: Boolean = false
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    /**
     * The result is nullable, so callers must handle a missing absence.
     */
    suspend fun getAbsence(
        childId: String,
        absenceId: String,
        child: Child,
        absenceType: AbsenceType,
        isStudentAbsence: Boolean
    ): Absence?

    suspend fun getStudentAbsenceMessageThreadAttachment(
        childId: String,
        threadId: String,
        absenceId: String,
        messageId: String,
        attachmentId: String,
    ): Flow<FileStateData>

    suspend fun sendStudentAbsenceMessage(childId: String, threadId: String, message: SimpleMessageBody)

    suspend fun deleteAbsence(childId: String, absenceId: String, threadId: String)

    suspend fun resetFeedLastUpdateTime(child: Child)

    suspend fun markStudentAbsenceThreadAsRead(child: Child, absenceId: String, threadId: String)

    suspend fun getAbsenceCodes(childId: String, orgUnit: OrgUnit): List<AbsenceCode>

    suspend fun registerStudentAbsence(
        child: Child,
        orgUnit: OrgUnit,
        fromDate: LocalDate,
        toDate: LocalDate,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>,
        reason: String,
        message: String
    )

    suspend fun registerChildcareAbsence(
        child: Child,
        orgUnit: OrgUnit,
        fromDate: LocalDate,
        toDate: LocalDate,
        code: AbsenceCode,
        comment: String?
    )

    /**
     * This takes plain ids rather than Child and OrgUnit, and has no code, contacts or
     * attachments.
     */
    suspend fun registerSfoAbsence(
        childId: String,
        orgUnitId: String,
        fromDate: LocalDate,
        toDate: LocalDate,
        additionalInformation: String?
    )

    /**
     * Both threadId and absenceId may be null.
     */
    suspend fun resetAbsenceMessageThreadLastUpdateTime(
        childId: String,
        threadId: String?,
        absenceId: String?
    )

    suspend fun shouldRefreshAbsencesFeedForChild(child: Child): Boolean

    /**
     * Unlike the student variant, this takes no parentId and no forceRefresh flag.
     */
    suspend fun getChildcareAbsenceMessagesPagedSource(
        childId: String,
        threadId: String,
        absenceId: String,
        lastReadMessageId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    suspend fun getSfoAbsenceMessagesPagedSource(
        childId: String,
        threadId: String,
        absenceId: String,
        lastReadMessageId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    suspend fun updateStudentAbsence(
        absenceWithChanges: StudentAbsence
    )

    suspend fun getStudentAbsenceAttachment(
        childId: String,
        url: String,
        destPath: String
    ): Flow<FileStateData>
}
