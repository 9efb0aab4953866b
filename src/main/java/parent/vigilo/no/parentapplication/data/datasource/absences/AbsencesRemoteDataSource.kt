package parent.vigilo.no.parentapplication.data.datasource.absences

import java.time.LocalDate
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDataWithMessagesWrapperEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceThreadDataEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

/**
 * Network calls for absences. Student, childcare and SFO absences use separate endpoints with
 * different parameters. Every call is made under the user id of the child's session.
 */
interface AbsencesRemoteDataSource {

    /**
     * pageId may be null for the first page; pageSize is required.
     */
    suspend fun getStudentAbsences(
        userId: String,
        childId: String,
        pageId: Int?,
        pageSize: Int,
        includeAfterSchoolAbsences: Boolean,
    ): List<AbsenceFeedItemEntity>

    /**
     * Several child ids in one request. pageId may be null, pageSize is required.
     */
    suspend fun getChildcareAbsences(
        userId: String,
        childIds: List<String>,
        pageId: Int?,
        pageSize: Int
    ): List<AbsenceFeedItemEntity>

    suspend fun getStudentAbsenceDetails(
        clientId: String,
        absId: String,
        childOrgUnitId: String,
    ): AbsenceDetailsEntity

    /**
     * The child's names are stored with the details, since the response does not carry them.
     */
    suspend fun getChildcareAbsenceDetails(
        clientId: String,
        absId: String,
        childOrgUnitId: String,
        firstName: String,
        lastName: String,
    ): AbsenceDetailsEntity

    suspend fun getSfoAbsence(
        clientId: String,
        absId: String,
        childOrgUnitId: String,
    ): AbsenceDetailsEntity

    suspend fun updateStudentAbsence(clientId: String, absence: StudentAbsence)

    suspend fun deleteAbsence(userId: String, absenceId: String, orgUnitId: String)

    /**
     * Covers the span from fromDate to toDate. text is the note, title the thread title.
     */
    suspend fun registerStudentAbsence(
        clientId: String,
        child: Child,
        orgUnit: OrgUnit,
        fromDate: LocalDate,
        toDate: LocalDate,
        text: String,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>,
        title: String,
    )

    suspend fun getAbsenceCodes(userId: String, orgUnitId: String): List<AbsenceCode>

    /**
     * comment may be null here but not for student absences.
     */
    suspend fun registerChildcareAbsence(
        clientId: String,
        childId: String,
        childOrgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        code: String,
        comment: String?,
    )

    suspend fun registerSfoAbsence(
        clientId: String,
        childId: String,
        orgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        comment: String?,
    )

    /**
     * Paged: pageSize is required, pageId may be null for the first page.
     */
    suspend fun getStudentAbsenceMessageThread(
        userId: String,
        messageThreadId: String,
        orgUnitId: String,
        childId: String,
        pageSize: Int,
        pageId: Int?,
    ): AbsenceDataWithMessagesWrapperEntity

    suspend fun sendStudentAbsenceMessage(clientId: String, messageThreadId: String, messageBody: SimpleMessageBody)

    /**
     * url addresses the file on the server; fileName only names the returned data.
     */
    suspend fun getStudentAbsenceMessageThreadAttachment(
        clientId: String,
        url: String,
        fileName: String,
    ): FileStreamData

    suspend fun getStudentAbsenceMessageThreadData(
        userId: String,
        messageThreadId: String,
        orgUnitId: String,
        childId: String,
    ): AbsenceThreadDataEntity

    suspend fun markStudentAbsenceThreadAsRead(
        userId: String,
        absenceId: String,
        orgUnitId: String,
    )

    suspend fun getStudentAbsenceAttachment(
        clientId: String,
        url: String,
        fileName: String,
    ): FileStreamData

}
