/*
 * Turns absence requests from the app into RxRestAPIService calls and turns the responses into the
 * app's entities and domain models. Each read sends its ids to the service, then passes the
 * response to one injected mapper along with a Params object holding what the response lacks, such
 * as the user id, org unit, page key, parent key or edit flag. Each write formats its LocalDate
 * values as "dd.MM.yyyy" strings and returns nothing. State is read from outside in two places:
 * the current session gives the childcare details their user id, and the feature flag manager
 * gives the edit permission for SFO and school details. The thread messages path and the thread
 * data path both build their parent key with AbsenceDetailsEntity.computeKey from the same three
 * values, so both link to the same absence details row.
 */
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
 * Injected with the service, the session keeper, the flag manager and one mapper per response or
 * request shape; it keeps no mutable state of its own between calls.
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
        userId: String,
        absenceId: String,
        orgUnitId: String
    ) {
        // The service's result is returned unchanged, and it must be Unit because this override
        // declares no return type.
        return restApiService.deleteAbsence(userId, absenceId, orgUnitId)
    }

    override suspend fun getAbsenceCodes(userId: String, orgUnitId: String): List<AbsenceCode> {
        // The response holds several items, each with its own list of codes, and flatMap joins
        // them in response order; two items with 3 and 2 codes give one list of 5, and no items
        // give an empty list.
        return restApiService.getAbsenceCodes(userId, orgUnitId).items.flatMap { absenceCodeMapper.map(it.codes) }
    }

    override suspend fun getChildcareAbsenceDetails(
        clientId: String,
        absId: String,
        childOrgUnitId: String,
        firstName: String,
        lastName: String
    ): AbsenceDetailsEntity {
        // Arguments are evaluated in order, so the network request runs before the session is
        // read; a missing session, or one with a null userId, throws WhatTheHellException after
        // the details were already fetched. The child's names are not in the response and are
        // passed through to the mapper.
        return childcareAbsenceDetailsMapper.map(
            restApiService.getChildcareAbsenceDetails(clientId, absId, childOrgUnitId),
            ChildcareAbsenceDetailsApiModelMapper.Params(
                orgUnitId = childOrgUnitId,
                currentUserId = sessionKeeper.getCurrentSession()?.userId ?: throw WhatTheHellException("Person id is null"),
                childFirstName = firstName,
                childLastName = lastName
            ),
        )
    }

    override suspend fun getChildcareAbsences(
        userId: String,
        childIds: List<String>,
        pageId: Int?,
        pageSize: Int
    ): List<AbsenceFeedItemEntity> {
        // The whole childIds list goes into one request, and a null pageId is forwarded as is.
        val response = restApiService.getChildcareAbsences(
            userId = userId,
            childIds = childIds,
            pageId = pageId,
            pageSize = pageSize
        )
        // The page key comes from the response's pageId, not from the requested pageId, so the
        // feed items carry the page the server actually returned.
        return childcareAbsenceFeedMapper.map(
            response.absences,
            ChildcareAbsenceFeedApiModelMapper.Params(
                pageKey = response.pageId,
                userId = userId
            )
        )
    }

    override suspend fun getSfoAbsence(
        clientId: String,
        absId: String,
        childOrgUnitId: String
    ): AbsenceDetailsEntity =
        sfoAbsenceDetailsMapper.map(
            restApiService.getSfoAbsence(userId = clientId, absenceId = absId, orgUnitId = childOrgUnitId),
            SfoAbsenceDetailsApiModelMapper.Params(
                orgUnitId = childOrgUnitId,
                userId = clientId,
                isEditAbsenceAllowed = launchDarklyManager.isEditAbsencesEnabled(clientId)
            )
        )

    override suspend fun getStudentAbsenceAttachment(
        clientId: String,
        url: String,
        fileName: String
    ): FileStreamData {
        // The body's stream is handed over unread, so whoever receives the FileStreamData reads
        // and closes it. The file name comes from the caller, not from the response.
        val body = restApiService.downloadFile(clientId, url)
        return FileStreamData(body.byteStream(), body.contentLength(), fileName)
    }

    override suspend fun getStudentAbsenceDetails(
        clientId: String,
        absId: String,
        childOrgUnitId: String
    ): AbsenceDetailsEntity {
        // The edit flag is read per user before the request, so every item mapped from this
        // response shares one isEditable value.
        val isEditable = launchDarklyManager.isEditAbsencesEnabled(clientId)
        return schoolAbsenceDetailsMapper.map(
            restApiService.getStudentAbsenceNew(clientId, absId, childOrgUnitId),
            SchoolAbsenceDetailsApiModelMapper.Params(
                userId = clientId,
                isEditAbsenceEnabled = isEditable,
            )
        )
    }

    override suspend fun getStudentAbsenceMessageThread(
        userId: String,
        messageThreadId: String,
        orgUnitId: String,
        childId: String,
        pageSize: Int,
        pageId: Int?
    ): AbsenceDataWithMessagesWrapperEntity {
        // The service takes pageId before pageSize, the reverse of this method's parameter order,
        // so the positional arguments here must stay in this order.
        val apiModel = restApiService.getStudentAbsenceThread(
            userId,
            messageThreadId,
            orgUnitId,
            pageId,
            pageSize
        )

        // The messages link to the absence details row through its key, built from the child,
        // the thread and the absence id.
        val params = AbsenceThreadMessageApiModelMapper.Params(
            pageId = apiModel.pageId,
            messageThreadId = messageThreadId,
            childId = childId,
            parentKey = AbsenceDetailsEntity.computeKey(childId, messageThreadId, apiModel.absenceId)
        )
        // isEditable, the participant count and the deletion time come from the thread response
        // itself, not from the feature flag; absenceDeletedAt goes through the
        // ZonedDateTimeMapper.
        return AbsenceDataWithMessagesWrapperEntity(
            messagesWithAttachments = absenceThreadMessageMapper.map(
                apiModel.messages,
                params
            ),
            isEditable = apiModel.isEditable,
            deletedAt = dateTimeMapper.map(apiModel.absenceDeletedAt),
            numberOfParticipants = apiModel.numberOfParticipants
        )
    }

    override suspend fun getStudentAbsenceMessageThreadAttachment(
        clientId: String,
        url: String,
        fileName: String
    ): FileStreamData {
        // Same download path as getStudentAbsenceAttachment: one request with the caller's url,
        // and the body wrapped without reading it.
        val body = restApiService.downloadFile(clientId, url)
        return FileStreamData(body.byteStream(), body.contentLength(), fileName)
    }

    override suspend fun getStudentAbsenceMessageThreadData(
        userId: String,
        messageThreadId: String,
        orgUnitId: String,
        childId: String
    ): AbsenceThreadDataEntity {
        // Only the first page is requested (pageId null), with the fixed THREAD_DATA_PAGE_SIZE,
        // because this method maps the thread's data rather than paging through its messages.
        val data = restApiService.getStudentAbsenceThread(
            userId,
            messageThreadId,
            orgUnitId,
            null,
            THREAD_DATA_PAGE_SIZE
        )

        // Built the same way as in getStudentAbsenceMessageThread, so the same child, thread and
        // absence id give the same parent key in both paths.
        val params = AbsenceMessageThreadDataApiModelMapper.Params(
            childId = childId,
            parentKey = AbsenceDetailsEntity.computeKey(childId, messageThreadId, data.absenceId)
        )

        return absenceMessageThreadDataMapper.map(
            data,
            params
        )
    }

    override suspend fun getStudentAbsences(
        userId: String,
        childId: String,
        pageId: Int?,
        pageSize: Int,
        includeAfterSchoolAbsences: Boolean
    ): List<AbsenceFeedItemEntity> {
        // The single child is wrapped in a one-element list for the service. The
        // includeAfterSchoolAbsences flag is sent as includeSfoAbsences.
        val response = restApiService.getStudentAbsences(
            userId = userId,
            childIds = listOf(childId),
            pageId = pageId,
            pageSize = pageSize,
            includeSfoAbsences = includeAfterSchoolAbsences
        )
        // This feed takes the requested pageId, which may be null, rather than a page id from the
        // response.
        return schoolAbsenceFeedMapper.map(
            response.absences,
            SchoolAbsenceFeedApiModelMapper.Params(pageKey = pageId, userId = userId)
        )
    }

    override suspend fun markStudentAbsenceThreadAsRead(
        userId: String,
        absenceId: String,
        orgUnitId: String
    ) {
        // The body is always isRead = true; this class has no call that marks a thread as unread.
        restApiService.markStudentAbsenceThreadAsRead(
            userId = userId,
            absenceId = absenceId,
            orgUnitId = orgUnitId,
            body = SimpleReadUnreadBody(isRead = true)
        )
    }

    override suspend fun registerChildcareAbsence(
        clientId: String,
        childId: String,
        childOrgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        code: String,
        comment: String?
    ) {
        // Each date becomes a two-digit day, two-digit month and four-digit year, joined by dots.
        // The nullable comment is sent as note, and code is sent as the absence code id.
        restApiService.createChildcareAbsence(
            userId = clientId,
            childId = childId,
            orgUnitId = childOrgUnitId,
            fromDate = startDate.format("dd.MM.yyyy"),
            toDate = endDate.format("dd.MM.yyyy"),
            note = comment,
            absenceCodeId = code
        )
    }

    override suspend fun registerSfoAbsence(
        clientId: String,
        childId: String,
        orgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        comment: String?
    ) {
        // Same date format as the childcare registration, but no absence code is sent for SFO
        // absences.
        restApiService.createSfoAbsence(
            userId = clientId,
            childId = childId,
            orgUnitId = orgUnitId,
            fromDate = startDate.format("dd.MM.yyyy"),
            toDate = endDate.format("dd.MM.yyyy"),
            note = comment
        )
    }

    override suspend fun registerStudentAbsence(
        clientId: String,
        child: Child,
        orgUnit: OrgUnit,
        fromDate: LocalDate,
        toDate: LocalDate,
        text: String,
        contacts: List<MessageContact>,
        attachments: List<AttachmentRequest>,
        title: String
    ) {
        // Child and OrgUnit are reduced to their ids. Attachments and contacts go through their
        // mappers to become request models, and the recipients come only from the contacts list.
        restApiService.createStudentAbsence(
            userId = clientId,
            childId = child.id,
            orgUnitId = orgUnit.id,
            note = text,
            fromDate = fromDate.format("dd.MM.yyyy"),
            toDate = toDate.format("dd.MM.yyyy"),
            attachments = attachmentMapper.map(attachments),
            recipients = createAbsenceRecipientMapper.map(contacts),
            title = title
        )
    }

    override suspend fun sendStudentAbsenceMessage(
        clientId: String,
        messageThreadId: String,
        messageBody: SimpleMessageBody
    ) {
        // The message body is forwarded unchanged to the thread given by messageThreadId.
        return restApiService.sendStudentAbsenceMessage(clientId, messageThreadId, messageBody)
    }

    override suspend fun updateStudentAbsence(
        clientId: String,
        absence: StudentAbsence
    ) {
        // The whole StudentAbsence model is passed to the service with no mapping here.
        restApiService.updateStudentAbsence(
            userId = clientId,
            absence = absence
        )
    }

    companion object {
        /**
         * Page size for the single request in getStudentAbsenceMessageThreadData.
         */
        private const val THREAD_DATA_PAGE_SIZE = 20
    }
}
