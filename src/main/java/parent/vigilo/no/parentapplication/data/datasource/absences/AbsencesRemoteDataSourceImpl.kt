package parent.vigilo.no.parentapplication.data.datasource.absences

import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDataWithMessagesWrapperEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceThreadDataEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceCodeApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceMessageThreadDataApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceThreadMessageApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.ChildcareAbsenceDetailsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.ChildcareAbsenceFeedApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.CreateAbsenceRecipientMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.SchoolAbsenceDetailsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.SchoolAbsenceFeedApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.absence.SfoAbsenceDetailsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.CreateAttachmentApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.data.messages.model.SimpleReadUnreadBody
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.utils.format

/**
 * Each call goes straight to the REST service and maps the response. Nothing is cached, so
 * repeated calls repeat the request.
 */
class AbsencesRemoteDataSourceImpl @Inject constructor(
    private val restApiService: RxRestAPIService,
    private val sessionKeeper: SessionKeeper,
    private val absenceCodeMapper: AbsenceCodeApiModelMapper,
    private val attachmentMapper: CreateAttachmentApiModelMapper,
    private val createAbsenceRecipientMapper: CreateAbsenceRecipientMapper,
    private val schoolAbsenceFeedMapper: SchoolAbsenceFeedApiModelMapper,
    private val childcareAbsenceFeedMapper: ChildcareAbsenceFeedApiModelMapper,
    private val schoolAbsenceDetailsMapper: SchoolAbsenceDetailsApiModelMapper,
    private val childcareAbsenceDetailsMapper: ChildcareAbsenceDetailsApiModelMapper,
    private val absenceThreadMessageMapper: AbsenceThreadMessageApiModelMapper,
    private val absenceMessageThreadDataMapper: AbsenceMessageThreadDataApiModelMapper,
    private val sfoAbsenceDetailsMapper: SfoAbsenceDetailsApiModelMapper,
    private val dateTimeMapper: ZonedDateTimeMapper,
    private val launchDarklyManager: LaunchDarklyManager
) : AbsencesRemoteDataSource {

    override suspend fun deleteAbsence(
        tenantId: String,
        userId: String,
        absenceId: String
    ) {
        return restApiService.deleteAbsence(tenantId, userId, absenceId)
    }

    override suspend fun getAbsenceCodes(tenantId: String, userId: String): List<AbsenceCode> {
        // Each response item carries its own list of codes. flatMap joins them into one list in
        // response order, and an empty items list yields an empty result.
        return restApiService.getAbsenceCodes(tenantId, userId).items.flatMap { absenceCodeMapper.map(it.codes) }
    }

    override suspend fun getChildcareAbsenceDetails(
        tenantId: String,
        absenceId: String,
        childId: String,
        firstName: String,
        lastName: String
    ): AbsenceDetailsEntity {
        return childcareAbsenceDetailsMapper.map(
            restApiService.getChildcareAbsenceDetails(tenantId, absenceId, childId),
            param = ChildcareAbsenceDetailsApiModelMapper.Params(
                orgUnitId = childId,
                userId = sessionKeeper.currentSession?.userId ?: throw WhatTheHellException("Person id is null"),
                firstName = firstName,
                lastName = lastName
            ),
        )
    }

    override suspend fun getChildcareAbsences(
        tenantId: String,
        personIds: List<String>,
        pageKey: Int?,
        pageSize: Int
    ): List<AbsenceFeedItemEntity> {
        val response = restApiService.getChildcareAbsences(
            tenantId = tenantId,
            personId = personIds,
            pageKey = pageKey,
            pageSize = pageSize
        )
        // The page key comes from the response's pageId, not from the requested pageKey, so the
        // feed items carry the page the server actually returned.
        return childcareAbsenceFeedMapper.map(
            response.absences,
            ChildcareAbsenceFeedApiModelMapper.Params(
                pageKey = response.pageId,
                childId = tenantId
            )
        )
    }

    override suspend fun getSfoAbsence(
        tenantId: String,
        personId: String,
        orgUnitId: String
    ): AbsenceDetailsEntity =
        sfoAbsenceDetailsMapper.map(
            entity = restApiService.getSfoAbsence(tenantId = tenantId, personId = personId, orgUnitId = orgUnitId),
            params = SfoAbsenceDetailsApiModelMapper.Params(
                lifetimeId = orgUnitId,
                personId = tenantId,
                isEditable = launchDarklyManager.isEditAbsencesEnabled(tenantId)
            )
        )

    override suspend fun getStudentAbsenceAttachment(
        tenantId: String,
        documentId: String,
        documentName: String
    ): FileStreamData {
        val body = restApiService.downloadFile(tenantId, documentId)
        // The stream is not closed here. Whoever consumes the FileStreamData owns it and must
        // close it, or the response body stays open.
        return FileStreamData(body.byteStream(), body.contentLength(), documentName)
    }

    override suspend fun getStudentAbsenceDetails(
        tenantId: String,
        personId: String,
        lifetimeId: String
    ): AbsenceDetailsEntity {
        // The edit flag is read per tenant before the request, so every item mapped from this
        // response shares one isEditable value.
        val isEditable = launchDarklyManager.isEditAbsencesEnabled(tenantId)
        return schoolAbsenceDetailsMapper.map(
            restApiService.getStudentAbsenceNew(tenantId, personId, lifetimeId),
            param = SchoolAbsenceDetailsApiModelMapper.Params(
                lifetimeId = tenantId,
                isEditable = isEditable,
            )
        )
    }

    override suspend fun getStudentAbsenceMessageThread(
        studentId: String,
        messageThreadId: String,
        absenceId: String,
        orgUnitId: String,
        pageNumber: Int,
        pageSize: Int?
    ): AbsenceDataWithMessagesWrapperEntity {
        // These arguments are positional, and pageSize comes before pageNumber here, the reverse
        // of this method's parameter order. Reordering them silently swaps the values because both
        // are numbers.
        val apiModel = restApiService.getStudentAbsenceThread(
            studentId,
            messageThreadId,
            absenceId,
            pageSize,
            pageNumber
        )

        val params = AbsenceThreadMessageApiModelMapper.Params(
            pageId = apiModel.pageId,
            messageThreadId = messageThreadId,
            personId = orgUnitId,
            lifetimeId = AbsenceDetailsEntity.computeKey(orgUnitId, messageThreadId, apiModel.absenceId)
        )
        return AbsenceDataWithMessagesWrapperEntity(
            threadMessages = absenceThreadMessageMapper.map(
                items = apiModel.messages,
                param = params
            ),
            isEditable = apiModel.isEditable,
            deletedAt = dateTimeMapper.map(apiModel.absenceDeletedAt),
            participantsCount = apiModel.numberOfParticipants
        )
    }

    override suspend fun getStudentAbsenceMessageThreadAttachment(
        tenantId: String,
        documentId: String,
        documentName: String
    ): FileStreamData {
        val body = restApiService.downloadFile(tenantId, documentId)
        return FileStreamData(body.byteStream(), body.contentLength(), documentName)
    }

    override suspend fun getStudentAbsenceMessageThreadData(
        studentId: String,
        messageThreadId: String,
        absenceId: String,
        orgUnitId: String
    ): AbsenceThreadDataEntity {
        // Positional arguments follow the same order as in the message-thread call above.
        val data = restApiService.getStudentAbsenceThread(
            studentId,
            messageThreadId,
            absenceId,
            null,
            THREAD_DATA_PAGE_SIZE
        )

        val params = AbsenceMessageThreadDataApiModelMapper.Params(
            orgUnitId = orgUnitId,
            lifetimeId = AbsenceDetailsEntity.computeKey(orgUnitId, messageThreadId, data.absenceId)
        )

        return absenceMessageThreadDataMapper.map(
            entity = data,
            param = params
        )
    }

    override suspend fun getStudentAbsences(
        tenantId: String,
        personId: String,
        pageKey: Int?,
        pageSize: Int,
        onlyUnseen: Boolean
    ): List<AbsenceFeedItemEntity> {
        val response = restApiService.getStudentAbsences(
            tenantId = tenantId,
            personId = listOf(personId),
            pageKey = pageKey,
            pageSize = pageSize,
            onlyUnseen = onlyUnseen
        )
        // This feed takes the requested pageKey, which may be null, rather than a page id from the
        // response.
        return schoolAbsenceFeedMapper.map(
            response.absences,
            SchoolAbsenceFeedApiModelMapper.Params(pageKey = pageKey, childId = tenantId)
        )
    }

    override suspend fun markStudentAbsenceThreadAsRead(
        tenantId: String,
        entityId: String,
        personId: String
    ) {
        restApiService.markStudentAbsenceThreadAsRead(
            tenantId = tenantId,
            entityId = entityId,
            personId = personId,
            body = SimpleReadUnreadBody(isRead = true)
        )
    }

    override suspend fun registerChildcareAbsence(
        tenantId: String,
        organizationUnitId: String,
        childId: String,
        start: LocalDate,
        end: LocalDate,
        additionalInformation: String,
        codeId: String?
    ) {
        restApiService.createChildcareAbsence(
            tenantId = tenantId,
            organizationUnitId = organizationUnitId,
            childId = childId,
            absenceCodeId = codeId,
            absenceDateFrom = start.format("dd.MM.yyyy"),
            absenceDateTo = end.format("dd.MM.yyyy"),
            additionalInformation = additionalInformation
        )
    }

    override suspend fun registerSfoAbsence(
        tenantId: String,
        personId: String,
        orgUnitId: String,
        start: LocalDate,
        end: LocalDate,
        additionalInformation: String?
    ) {
        restApiService.createSfoAbsence(
            tenantId = tenantId,
            personId = personId,
            orgUnitId = orgUnitId,
            absenceDateFrom = start.format("dd.MM.yyyy"),
            absenceDateTo = end.format("dd.MM.yyyy"),
            additionalInformation = additionalInformation
        )
    }

    override suspend fun registerStudentAbsence(
        tenantId: String,
        child: Child,
        orgUnit: OrgUnit,
        start: LocalDate,
        end: LocalDate,
        additionalInformation: String,
        recipients: List<MessageContact>,
        attachments: List<AttachmentRequest>,
        correlationId: String
    ) {
        restApiService.createStudentAbsence(
            tenantId = tenantId,
            personId = child.id,
            organizationUnitId = orgUnit.id,
            message = additionalInformation,
            absenceDateFrom = start.format("dd.MM.yyyy"),
            absenceDateTo = end.format("dd.MM.yyyy"),
            attachments = attachmentMapper.map(attachments),
            recipients = createAbsenceRecipientMapper.map(recipients),
            correlationId = correlationId
        )
    }

    override suspend fun sendStudentAbsenceMessage(
        tenantId: String,
        messageThreadId: String,
        message: SimpleMessageBody
    ) {
        return restApiService.sendStudentAbsenceMessage(tenantId, messageThreadId, message)
    }

    override suspend fun updateStudentAbsence(
        studentId: String,
        absence: StudentAbsence
    ) {
        restApiService.updateStudentAbsence(
            studentId = studentId,
            body = absence
        )
    }

    companion object {
        /**
         * Page size passed when fetching thread metadata.
         */
        private const val THREAD_DATA_PAGE_SIZE = 20
    }
}
