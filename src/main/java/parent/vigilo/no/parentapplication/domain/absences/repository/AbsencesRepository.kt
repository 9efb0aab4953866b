/*
 * Declares the absences data contract: paged feeds and message threads per child, syncing and
 * deleting stored absences, attachment downloads, and registering, updating and deleting student,
 * childcare and Sfo absences. Lists come back as Flow<PagingData>, a single absence as a Flow or a
 * suspend result, and attachments as a nullable Flow of FileStateData. Refresh timing is exposed
 * through shouldRefreshAbsencesFeedForChild together with resetFeedLastUpdateTime and
 * resetAbsenceMessageThreadLastUpdateTime.
 */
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

/**
 * Every member except getAbsencesDataSource suspends, so all other calls need a coroutine.
 */
interface AbsencesRepository {

    /**
     * shouldShowSfoRelatedChanges adds after-school absences to the feed.
     */
    fun getAbsencesDataSource(
        child: Child,
        shouldShowSfoRelatedChanges: Boolean
    ): Flow<PagingData<AbsenceFeedItem>>

    suspend fun syncAbsences(children: List<Child>)

    /**
     * Takes plain strings rather than Child objects, unlike syncAbsences, and returns an Int.
     */
    suspend fun deleteAbsencesForChildren(children: List<String>): Int

    /**
     * The message thread id is nullable here and in refreshAbsenceDetails. With a thread id the
     * absence is found by thread, otherwise by child and absence ids.
     */
    suspend fun observeAbsence(
        messageThreadId: String?,
        childId: String,
        absenceId: String,
    ): Flow<Absence>

    /**
     * Null when no details are stored for the thread.
     */
    suspend fun refreshAbsenceDetails(
        messageThreadId: String,
        absenceId: String?,
        childId: String,
    ): Absence?

    suspend fun getAbsenceMessageThreadParticipantsCount(threadId: String): Int

    /**
     * isOriginalAbsenceNotification defaults to false, so callers may omit it. The id order
     * (thread, child, absence) matches observeAbsence, while refreshAbsenceDetails puts absenceId
     * before childId; since all are Strings, a swapped argument still compiles.
     */
    suspend fun getStudentAbsenceMessagesPagedSource(
        messageThreadId: String?,
        childId: String,
        absenceId: String,
        userId: String?,
        orgUnitId: String,
        isOriginalAbsenceNotification: Boolean = false
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    /**
     * forceRefresh has no default, so every caller must choose it; unlike deleteAbsence, this
     * takes a whole Child and an AbsenceType.
     */
    suspend fun getAbsence(
        absenceId: String,
        orgUnitId: String,
        child: Child,
        absenceType: AbsenceType,
        forceRefresh: Boolean
    ): Absence

    /**
     * Null when the file can be neither found in the cache nor downloaded.
     */
    suspend fun getStudentAbsenceMessageThreadAttachment(
        childId: String,
        absenceId: String,
        threadMessageId: String,
        fileName: String,
        attachmentUrl: String,
    ): Flow<FileStateData>?

    suspend fun sendStudentAbsenceMessage(childId: String, threadId: String, message: SimpleMessageBody)

    suspend fun deleteAbsence(absenceId: String, orgUnitId: String, childId: String)

    suspend fun resetFeedLastUpdateTime(child: Child)

    suspend fun markStudentAbsenceThreadAsRead(child: Child, absenceId: String, orgUnitId: String)

    suspend fun getAbsenceCodes(childId: String, orgUnit: OrgUnit): List<AbsenceCode>

    /**
     * Student registration requires a non-null note and title plus contacts and attachment
     * requests; the childcare and Sfo variants below take a nullable note and neither list.
     */
    suspend fun registerStudentAbsence(
        child: Child,
        orgUnit: OrgUnit,
        startDate: LocalDate,
        endDate: LocalDate,
        contacts: List<MessageContact>,
        attachmentRequests: List<AttachmentRequest>,
        note: String,
        title: String
    )

    /**
     * Only this variant takes an AbsenceCode, the type getAbsenceCodes returns for a child and
     * OrgUnit.
     */
    suspend fun registerChildcareAbsence(
        child: Child,
        orgUnit: OrgUnit,
        startDate: LocalDate,
        endDate: LocalDate,
        absenceCode: AbsenceCode,
        note: String?
    )

    /**
     * Takes child and org unit ids as strings, not Child and OrgUnit objects.
     */
    suspend fun registerSfoAbsence(
        childId: String,
        orgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        note: String?
    )

    suspend fun resetAbsenceMessageThreadLastUpdateTime(
        childId: String,
        threadId: String?,
        absenceId: String?
    )

    suspend fun shouldRefreshAbsencesFeedForChild(child: Child): Boolean

    /**
     * Unlike the student variant, this takes no thread id and no ordering flag; userId marks the
     * messages the user wrote.
     */
    suspend fun getChildcareAbsenceMessagesPagedSource(
        absenceId: String,
        orgUnitId: String,
        childId: String,
        userId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    /**
     * Same parameters and order as getChildcareAbsenceMessagesPagedSource, with absenceId first,
     * unlike the student variant where it comes third.
     */
    suspend fun getSfoAbsenceMessagesPagedSource(
        absenceId: String,
        orgUnitId: String,
        childId: String,
        userId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>>

    suspend fun updateStudentAbsence(
        absenceWithChanges: StudentAbsence
    )

    /**
     * Like getStudentAbsenceMessageThreadAttachment, this returns a nullable Flow, so callers must
     * handle null; here the caller supplies destPath.
     */
    suspend fun getStudentAbsenceAttachment(
        childId: String,
        url: String,
        destPath: String
    ): Flow<FileStateData>?
}
