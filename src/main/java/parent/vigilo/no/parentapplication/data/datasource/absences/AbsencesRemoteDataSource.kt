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
 * different parameters.
 */
interface AbsencesRemoteDataSource {

    /**
     * limit may be null but offset is required. This is the reverse of getChildcareAbsences.
     */
    suspend fun getStudentAbsences(
        orgUnitId: String,
        childId: String,
        limit: Int?,
        offset: Int,
        editable: Boolean,
    ): List<AbsenceFeedItemEntity>

    /**
     * Takes an explicit access token and several child ids in one request. offset may be null,
     * limit is required.
     */
    suspend fun getChildcareAbsences(
        accessToken: String,
        childIds: List<String>,
        offset: Int?,
        limit: Int
    ): List<AbsenceFeedItemEntity>

    suspend fun getStudentAbsenceDetails(
        orgUnitId: String,
        childId: String,
        absenceId: String,
    ): AbsenceDetailsEntity

    /**
     * Needs both the short and the full absence id, plus an access token.
     */
    suspend fun getChildcareAbsenceDetails(
        accessToken: String,
        orgUnitId: String,
        childId: String,
        shortAbsenceId: String,
        fullAbsenceId: String,
    ): AbsenceDetailsEntity

    /**
     * SFO absences are looked up by lessonId rather than by an absence id.
     */
    suspend fun getSfoAbsence(
        orgUnitId: String,
        childId: String,
        lessonId: String,
    ): AbsenceDetailsEntity

    suspend fun updateStudentAbsence(accessToken: String, absence: StudentAbsence)

    /**
     * The endpoint URL is passed in by the caller, so the same call can serve different absence
     * types.
     */
    suspend fun deleteAbsence(accessToken: String, endpointUrl: String, absenceId: String)

    /**
     * Covers the span from date to endDate. defaultText is sent together with the free-text
     * description.
     */
    suspend fun registerStudentAbsence(
        accessToken: String,
        child: Child,
        orgUnit: OrgUnit,
        date: LocalDate,
        endDate: LocalDate,
        description: String,
        receivers: List<MessageContact>,
        attachments: List<AttachmentRequest>,
        defaultText: String,
    )

    suspend fun getAbsenceCodes(orgUnitId: String, childId: String): List<AbsenceCode>

    /**
     * description may be null here but not for student absences.
     */
    suspend fun registerChildcareAbsence(
        accessToken: String,
        endpointUrl: String,
        childId: String,
        date: LocalDate,
        endDate: LocalDate,
        absenceCodeId: String,
        description: String?,
    )

    suspend fun registerSfoAbsence(
        accessToken: String,
        endpointUrl: String,
        childId: String,
        date: LocalDate,
        endDate: LocalDate,
        description: String?,
    )

    /**
     * Paged: page is required, pageSize may be null.
     */
    suspend fun getStudentAbsenceMessageThread(
        orgUnitId: String,
        childId: String,
        studentAbsenceId: String,
        messageThreadId: String,
        page: Int,
        pageSize: Int?,
    ): AbsenceDataWithMessagesWrapperEntity

    suspend fun sendStudentAbsenceMessage(orgUnitId: String, childId: String, body: SimpleMessageBody)

    /**
     * Looked up by student and thread ids, while getStudentAbsenceAttachment uses org unit and
     * child ids.
     */
    suspend fun getStudentAbsenceMessageThreadAttachment(
        studentId: String,
        messageThreadId: String,
        messageThreadAttachmentId: String,
    ): FileStreamData

    suspend fun getStudentAbsenceMessageThreadData(
        orgUnitId: String,
        childId: String,
        studentAbsenceId: String,
        messageThreadId: String,
    ): AbsenceThreadDataEntity

    suspend fun markStudentAbsenceThreadAsRead(
        orgUnitId: String,
        childId: String,
        messageThreadId: String,
    )

    suspend fun getStudentAbsenceAttachment(
        orgUnitId: String,
        childId: String,
        messageThreadAttachmentId: String,
    ): FileStreamData

}
