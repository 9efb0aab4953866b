package parent.vigilo.no.parentapplication.data

import com.google.gson.Gson

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.ApiProvider
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.absences.PagedAbsencesApiResponse
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodesResponseApiModel
import parent.vigilo.no.parentapplication.data.absences.model.ChildcareAbsenceApiModel
import parent.vigilo.no.parentapplication.data.absences.model.CreateAbsenceRecipientApiModel
import parent.vigilo.no.parentapplication.data.absences.model.CreateChildcareAbsenceRequestModel
import parent.vigilo.no.parentapplication.data.absences.model.CreateSfoAbsenceRequestApiModel
import parent.vigilo.no.parentapplication.data.absences.model.SfoAbsenceApiModel
import parent.vigilo.no.parentapplication.data.absences.model.StudentAbsenceApiModel
import parent.vigilo.no.parentapplication.data.absences.model.StudentAbsenceThreadApiModel
import parent.vigilo.no.parentapplication.data.absences.model.UpdateStudentAbsenceRequest
import parent.vigilo.no.parentapplication.data.absences.old.model.ChildcareAbsenceDetailsApiModel
import parent.vigilo.no.parentapplication.data.absences.old.model.student.CreateStudentAbsenceRequestApiModel
import parent.vigilo.no.parentapplication.data.absences.old.model.student.StudentAbsenceThreadResponse
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteTypeApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationRegistrationDeadlinesApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CreateCheckoutNoteRequestApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.UpdateCheckoutNoteRequestApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.UpdateCheckoutNoteToDateRequestApiModel
import parent.vigilo.no.parentapplication.data.children.model.ChildApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsViewStatsApiModel
import parent.vigilo.no.parentapplication.data.consents.model.MarkConsentViewedRequest
import parent.vigilo.no.parentapplication.data.consents.model.PostConsentConfirmationRequest
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.meetings.MeetingInvitationApiModel
import parent.vigilo.no.parentapplication.data.meetings.MeetingReplyRequest
import parent.vigilo.no.parentapplication.data.messages.MessageRecipientsResponse
import parent.vigilo.no.parentapplication.data.messages.model.CreateAttachmentApiModel
import parent.vigilo.no.parentapplication.data.messages.model.CreateMessageRequestApiModel
import parent.vigilo.no.parentapplication.data.messages.model.MessageListApiModel
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.data.messages.model.SimpleReadUnreadBody
import parent.vigilo.no.parentapplication.data.messages.model.ThreadListResponse
import parent.vigilo.no.parentapplication.data.messages.model.UnreadMessageThreadsResponse
import parent.vigilo.no.parentapplication.data.messages.model.contacts.ContactsResponseApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.NewsItemApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.NewsStatsApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanApiModel
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionItemApiModel
import parent.vigilo.no.parentapplication.data.registrations.RegistrationInvitationApiModel
import parent.vigilo.no.parentapplication.data.registrations.RegistrationReplyRequest
import parent.vigilo.no.parentapplication.data.registrations.SelectedReplyRegistrationChoiceApiModel
import parent.vigilo.no.parentapplication.data.routines.RoutineApiModel
import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.data.settings.model.SettingsUserData
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture
import parent.vigilo.no.parentapplication.data.user.TenantInfoApiModel
import parent.vigilo.no.parentapplication.data.user.TenantLogoApiModel
import parent.vigilo.no.parentapplication.data.user.UserApiModel
import parent.vigilo.no.parentapplication.domain.absences.AbsenceCheckingExistsException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.absences.model.ErrorRegisterAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.fcm.model.CheckInOutApiModel
import parent.vigilo.no.parentapplication.utils.format

/**
 * Thin wrapper over RxRestAPI. Most methods are suspend and return the API result as is, or unwrap
 * a list field from it. Several methods pass their arguments in a different order than they
 * declare them. Keep each call's argument order when editing, because swapping two String ids
 * still compiles.
 */
@Suppress("TooManyFunctions")
class RxRestAPIService @Inject constructor(
    private val apiProvider: ApiProvider,
    private val appPreferences: AppPreferences
) {
    /**
     * The API is looked up on every call, using the environment stored in preferences at that
     * moment. A change of environment therefore applies from the next request on, without
     * rebuilding this service.
     */
    private fun rxApi(): RxRestAPI = apiProvider.getApi(environment())
    private fun environment(): Environment = appPreferences.environment

    suspend fun getTenantKeyById(id: String, tenantId: String): TenantInfoApiModel = rxApi().getTenantInfo(id, tenantId)

    suspend fun registerForNotifications(userId: String, tenantId: String, fcmToken: String, language: String) {
        rxApi().registerForNotifications(userId, tenantId, fcmToken, language)
    }

    suspend fun unregisterFCMToken(userId: String, fcmToken: String) {
        rxApi().unregisterFCMToken(userId, fcmToken)
    }

    /**
     * Only the user part of the response is returned.
     */
    suspend fun getCurrentUserNew(userId: String, tenantId: String): UserApiModel = rxApi().getCurrentUserNew(userId, tenantId)
        .user

    suspend fun getTenantLogo(userId: String, tenantId: String): TenantLogoApiModel = rxApi().getTenantLogo(userId, tenantId)

    suspend fun updateProfilePicture(userId: String, picture: UserProfilePicture) {
        rxApi().updateCurrentUserProfilePicture(
            userId,
            picture
        )
    }

    suspend fun getUnreadNewsStats(userId: String, childIds: List<String>): NewsStatsApiModel = rxApi().getUnreadNewsStats(userId, childIds)

    suspend fun getNewsFeed(
        userId: String,
        tenantId: String,
        childIds: String?,
        pageSize: Int
    ): List<NewsItemApiModel> = rxApi().getNewsFeed(userId, tenantId, childIds, pageSize)

    /**
     * The invitations come back as (tenantId, userId), the reverse of this method's parameters. A
     * null response or null items gives an empty list instead of an error.
     */
    suspend fun getMeetings(userId: String, tenantId: String): List<MeetingInvitationApiModel> = rxApi().getMeetingInvitations(tenantId, userId)
        ?.items.orEmpty()

    /**
     * Same reversed (tenantId, userId) order as getMeetings. A null response or null items gives
     * an empty list.
     */
    suspend fun getRegistrations(userId: String, tenantId: String): List<RegistrationInvitationApiModel> =
        rxApi().getRegistrationInvitations(tenantId, userId)
            ?.items.orEmpty()

    /**
     * Still Rx-based and not suspending, unlike the rest of this class.
     */
    @Deprecated("Use getPostById")
    fun getSinglePost(postId: String, userId: String): Single<Post> = rxApi().getSinglePost(postId, userId)

    /**
     * Check-in and check-out share one endpoint. Only the type string differs, "clientCheckedIn"
     * here and "clientCheckedOut" below.
     */
    suspend fun getCheckInById(id: String, userId: String): CheckInOutApiModel = rxApi().getCheckInOutById(
        userId,
        id,
        "clientCheckedIn"
    )

    suspend fun getCheckOutById(id: String, userId: String): CheckInOutApiModel = rxApi().getCheckInOutById(
        userId,
        id,
        "clientCheckedOut"
    )

    suspend fun getMessageThreads(
        userId: String,
        accessRoles: List<String>,
        searchQuery: String?,
        folder: String?,
        pageSize: Int,
        includeMetadata: Boolean,
        onlyLoadThreadIds: Boolean,
        perPersonLimit: Int?
    ): ThreadListResponse = rxApi().getMessageThreads(
        userId,
        accessRoles,
        searchQuery,
        folder,
        pageSize,
        includeMetadata,
        onlyLoadThreadIds,
        perPersonLimit
    )

    suspend fun getUnreadMessageThreads(userId: String, onlyLoadThreadIds: List<String>?): UnreadMessageThreadsResponse =
        rxApi().getUnreadMessageThreads(userId, onlyLoadThreadIds)

    /**
     * The thread id is passed before instanceId, the reverse of this method's parameters. This
     * method always marks the thread as read; there is no unread variant here.
     */
    suspend fun markThreadAsRead(instanceId: String, threadId: String) {
        rxApi().markThreadAsRead(threadId, instanceId, SimpleReadUnreadBody(isRead = true))
    }

    suspend fun createNewMessageThread(instanceId: String, message: CreateMessageRequestApiModel) {
        rxApi().createNewMessageThread(instanceId, message)
    }

    /**
     * Returns whatever the API returns. threadId is passed before instanceId.
     */
    suspend fun sendMessage(instanceId: String, threadId: String, body: SimpleMessageBody) =
        rxApi().sendMessage(
            threadId,
            instanceId,
            body
        )

    /**
     * The arguments are reordered: threadId first and instanceId last.
     */
    suspend fun getMessageThread(
        instanceId: String,
        threadId: String,
        getFromMessageId: String?,
        page: Int?,
        limitMessages: Int
    ): MessageListApiModel = rxApi().getMessageThread(
        threadId,
        getFromMessageId,
        page,
        limitMessages,
        instanceId
    )

    /**
     * A null session sends a null userId instead of failing here.
     */
    suspend fun getChildren(session: Session?): List<ChildApiModel> = rxApi().getChildren(session?.userId)
        .items

    /**
     * The API takes key and tenantId first and instanceId last.
     */
    suspend fun getMessageContacts(instanceId: String, key: String, tenantId: String): ContactsResponseApiModel = rxApi().getMessageContacts(
        key,
        tenantId,
        instanceId
    )

    suspend fun abortMeetingSelection(instanceId: String, key: String, tenantId: String, meetingId: String) =
        rxApi().abortMeetingSelection(instanceId, key, tenantId, meetingId)

    suspend fun abortRegistrationSelection(instanceId: String, key: String, tenantId: String, registrationId: String) =
        rxApi().abortRegistrationSelection(instanceId, key, tenantId, registrationId)

    suspend fun getRequiredActions(userId: String): List<RequiredActionItemApiModel> = rxApi().getRequiredActions(userId)
        .items

    /**
     * The API takes a list, so the single post id is wrapped in a one-element list.
     */
    suspend fun markPostRead(instanceId: String, postId: String) = rxApi().markPostViewed(
        instanceId,
        listOf(
            postId
        )
    )

    suspend fun markRoutineAsRead(instanceId: String, routineIds: List<String>) {
        rxApi().markRoutineAsRead(instanceId, routineIds)
    }

    /**
     * routineId is passed before instanceId.
     */
    suspend fun getRoutineById(instanceId: String, routineId: String): RoutineApiModel = rxApi().getRoutineById(routineId, instanceId)

    suspend fun getCurrentUserSettings(instanceId: String, tenantId: String): SettingsUserData = rxApi().getCurrentUserSettings(
        instanceId,
        tenantId
    )

    suspend fun setNotificationSettingsSwitch(instanceId: String, data: NotificationSettingsRequest) =
        rxApi().setNotificationSettingsSwitch(instanceId, data)

    /**
     * Sends one reply request per selected occurrence, one after another. An empty list sends
     * nothing. If one request throws, the replies already posted stay posted and the rest are not
     * sent.
     */
    suspend fun submitMeetingOccurrenceResponse(
        instanceId: String,
        key: String,
        tenantId: String,
        meetingId: String,
        response: List<MeetingOccurrenceSelectionEntity>
    ) = response.forEach {
        rxApi().postMeetingInvitationReply(
            tenantId,
            meetingId,
            MeetingReplyRequest(
                instanceId,
                key,
                it.occurrenceId
            )
        )
    }

    suspend fun submitRegistrationResponse(
        instanceId: String,
        registrationId: String,
        tenantId: String,
        key: String,
        response: List<RegistrationChoiceSelectionEntity>
    ) {
        // Unlike meetings, all chosen registration options go in a single request. An empty list
        // still sends one request, with no choices in it.
        rxApi().postRegistrationReply(
            key,
            tenantId,
            RegistrationReplyRequest(
                instanceId,
                registrationId,
                response.map {
                    SelectedReplyRegistrationChoiceApiModel(
                        it.choiceId,
                        it.number
                    )
                }
            )
        )
    }

    suspend fun getConsentForm(userId: String, key: String): ConsentFormApiModel = rxApi().getConsentForm(userId, key)

    suspend fun getConsentForms(userId: String, key: String): ConsentFormsApiModel = rxApi().getConsentForms(userId, key)

    suspend fun getUnreadConsentFormsStats(): ConsentFormsViewStatsApiModel = rxApi().getUnreadConsentFormsStats()

    /**
     * The API takes a list of instance ids, so this one is wrapped in a one-element list.
     */
    suspend fun markConsentFormViewed(instanceId: String, key: String) = rxApi().markConsentFormViewed(
        MarkConsentViewedRequest(
            mutableListOf(instanceId),
            key
        )
    )

    /**
     * The API takes userId and key before instanceId, and the new end date goes in a request body.
     */
    suspend fun updateCheckoutNotesToDate(instanceId: String, userId: String, key: String, toDate: String) {
        rxApi().updateCheckoutNotesToDate(
            userId,
            key,
            instanceId,
            UpdateCheckoutNoteToDateRequestApiModel(toDate)
        )
    }

    /**
     * Unlike the other checkout note calls, instanceId is passed first here.
     */
    suspend fun deleteCheckoutNote(instanceId: String, userId: String, key: String) {
        rxApi().deleteCheckoutNote(instanceId, userId, key)
    }

    /**
     * userId is passed before instanceId.
     */
    suspend fun createCheckoutNote(instanceId: String, userId: String, data: CreateCheckoutNoteRequestApiModel) {
        rxApi().postCheckoutNotes(userId, instanceId, data)
    }

    /**
     * The API takes userId and key before instanceId, like updateCheckoutNotesToDate.
     */
    suspend fun updateCheckoutNote(instanceId: String, userId: String, key: String, data: UpdateCheckoutNoteRequestApiModel) {
        rxApi().updateCheckoutNote(userId, key, instanceId, data)
    }

    /**
     * key is passed before instanceId.
     */
    suspend fun downloadFile(instanceId: String, key: String): ResponseBody = rxApi().downloadFile(key, instanceId)

    suspend fun postConsentConfirmation(instanceId: String, key: String) {
        rxApi().postConsentConfirmation(
            PostConsentConfirmationRequest(
                instanceId,
                key
            )
        )
    }

    suspend fun revokeConsent(key: String) {
        rxApi().revokeConsent(key)
    }

    /**
     * instanceId is passed last. Only the items list is returned.
     */
    suspend fun getCheckoutNotes(
        instanceId: String,
        userId: String,
        fromDate: String?,
        toDate: String?,
        type: String?
    ): List<CheckoutNoteApiModel> = rxApi().getCheckoutNotes(
        userId,
        fromDate,
        toDate,
        type,
        instanceId
    ).items

    suspend fun getUnreadStudentAbsenceThreads(instanceId: String, onlyLoadThreadIds: List<String>?): StudentAbsenceThreadResponse = rxApi()
        .getUnreadStudentAbsenceThreads(instanceId, onlyLoadThreadIds)

    /**
     * The API takes threadId before instanceId and key.
     */
    suspend fun getStudentAbsenceThread(
        instanceId: String,
        threadId: String,
        key: String,
        page: Int?,
        limitMessages: Int
    ): StudentAbsenceThreadApiModel = rxApi().getStudentAbsenceThread(
        threadId,
        instanceId,
        key,
        page,
        limitMessages
    )

    /**
     * threadId is passed before instanceId.
     */
    suspend fun sendStudentAbsenceMessage(instanceId: String, threadId: String, body: SimpleMessageBody) =
        rxApi().sendStudentAbsenceMessage(
            threadId,
            instanceId,
            body
        )

    /**
     * The read state comes from the caller's body, so this call can also mark a thread unread.
     */
    suspend fun markStudentAbsenceThreadAsRead(instanceId: String, threadId: String, key: String, isRead: SimpleReadUnreadBody) {
        rxApi().markStudentAbsenceThreadAsRead(threadId, instanceId, key, isRead)
    }

    /**
     * threadId is passed before instanceId.
     */
    suspend fun getMessageThreadRecipients(instanceId: String, threadId: String, key: String): MessageRecipientsResponse =
        rxApi().getMessageThreadRecipients(threadId, instanceId, key)

    /**
     * Both dates are sent as "yyyy-MM-dd". For example, 5 March 2024 is sent as "2024-03-05".
     */
    suspend fun updateStudentAbsence(instanceId: String, absence: StudentAbsence) {
        val fromDate = absence.fromDate.format("yyyy-MM-dd")
        val toDate = absence.toDate.format("yyyy-MM-dd")
        val request = UpdateStudentAbsenceRequest(absence.orgUnitId, fromDate, toDate)
        val response = rxApi().updateStudentAbsence(absence.id, instanceId, request)
        // Only a 400 response is turned into an exception. The error body becomes its message, or
        // an empty string when there is no body.
        if (!response.isSuccessful && response.code() == BAD_REQUEST) {
            throw AbsenceDatesOverlapException(response.errorBody()?.string().orEmpty())
        }
    }

    suspend fun getPostById(tenantId: String, postId: String): Post = rxApi().getPostById(tenantId, postId)

    /**
     * userId is passed before tenantId.
     */
    suspend fun getStudentAbsenceNew(tenantId: String, userId: String, studentAbsenceId: String): StudentAbsenceApiModel = rxApi()
        .getStudentAbsenceNew(userId, tenantId, studentAbsenceId)

    suspend fun getAbsenceCodes(tenantId: String, userId: String): AbsenceCodesResponseApiModel = rxApi().getAbsenceCodes(tenantId, userId)

    /**
     * Uses the endpoint that can include SFO absences. includeSfoAbsences controls whether they
     * are included.
     */
    suspend fun getStudentAbsences(
        tenantId: String,
        childIds: List<String>,
        page: Int?,
        pageSize: Int,
        includeSfoAbsences: Boolean
    ): PagedAbsencesApiResponse<StudentAbsenceApiModel> =
        rxApi().getStudentAbsencesWithSfo(tenantId, childIds, page, pageSize, includeSfoAbsences)

    /**
     * checkInId is passed before tenantId.
     */
    suspend fun deleteAbsence(tenantId: String, checkInId: String, absenceId: String) {
        rxApi().deleteAbsence(checkInId, tenantId, absenceId)
    }

    /**
     * userId is passed before tenantId.
     */
    suspend fun getSfoAbsence(tenantId: String, userId: String, studentAbsenceId: String): SfoAbsenceApiModel = rxApi().getSfoAbsence(
        userId,
        tenantId,
        studentAbsenceId
    )

    /**
     * userId is passed before tenantId.
     */
    suspend fun getChildcareAbsenceDetails(
        tenantId: String,
        userId: String,
        childcareAbsenceId: String
    ): ChildcareAbsenceDetailsApiModel = rxApi().getChildcareAbsenceDetails(userId, tenantId, childcareAbsenceId)

    /**
     * startDate and endDate are sent as given, with no formatting here. userId is sent as the
     * request's personnelId.
     */
    suspend fun createChildcareAbsence(
        tenantId: String,
        userId: String,
        startDate: String,
        noteBody: String?,
        endDate: String,
        absenceCodeId: String,
        defaultParentId: String
    ) {
        // Only ReportableException is caught. Any other exception from building the request or
        // from the call propagates unchanged.
        try {
            val request = CreateChildcareAbsenceRequestModel(
                personnelId = userId,
                from = startDate,
                to = endDate,
                absenceCodeId = absenceCodeId,
                note = noteBody,
                defaultParentId = defaultParentId
            )
            rxApi().createChildcareAbsence(tenantId, request)
        } catch (error: ReportableException) {
            // Known 400 error codes are mapped to domain exceptions
            if (error.code == BAD_REQUEST) {
                // The 400 payload is expected as a JSON string under "extra_serialized_error". If
                // it is missing, the original error is rethrown.
                val serializedError = error.extras["extra_serialized_error"] as String?
                    ?: throw error
                // Gson throws JsonSyntaxException on malformed JSON, and that replaces the
                // original error. Error codes not listed here rethrow the original error, so
                // callers only see the two domain exceptions for the two known overlap cases.
                when (Gson().fromJson(serializedError, ErrorRegisterAbsence::class.java).errorCode) {
                    "absence_dates_overlapped_by_absence" -> throw AbsenceDatesOverlapException(serializedError)
                    "absence_dates_overlapped_by_checkin" -> throw AbsenceCheckingExistsException(serializedError)
                    else -> throw error
                }
            }
        }
    }

    suspend fun getChildcareAbsences(
        instanceId: String,
        childIds: List<String>,
        page: Int?,
        pageSize: Int?
    ): PagedAbsencesApiResponse<ChildcareAbsenceApiModel> =
        rxApi().getChildcareAbsences(instanceId, childIds, page, pageSize)

    suspend fun createStudentAbsence(
        tenantId: String,
        orgUnitId: String,
        studentPersonnelId: String,
        note: String,
        fromDate: String,
        toDate: String,
        attachments: List<CreateAttachmentApiModel>,
        recipients: List<CreateAbsenceRecipientApiModel>,
        authorId: String
    ) {
        // The fifth constructor argument is always null here. Every other field comes from the
        // parameters unchanged.
        val request = CreateStudentAbsenceRequestApiModel(
            orgUnitId,
            studentPersonnelId,
            fromDate,
            toDate,
            null,
            note,
            authorId,
            attachments,
            recipients
        )
        rxApi().createSchoolAbsence(tenantId, request)
    }

    /**
     * customErrorHandlerForRest is passed into the request body unchanged, including null.
     */
    suspend fun createSfoAbsence(
        tenantId: String,
        orgUnitId: String,
        fromDate: String,
        toDate: String,
        timeSlotId: String,
        customErrorHandlerForRest: String?
    ) {
        // Same 400 handling as createChildcareAbsence. Keep the two in step when adding new error
        // codes.
        try {
            val request = CreateSfoAbsenceRequestApiModel(
                orgUnitId = orgUnitId,
                fromDate = fromDate,
                toDate = toDate,
                timeSlotId = timeSlotId,
                customErrorHandlerForRest = customErrorHandlerForRest
            )
            rxApi().createSfoAbsence(tenantId, request)
        } catch (error: ReportableException) {
            // Known 400 error codes are mapped to domain exceptions
            if (error.code == BAD_REQUEST) {
                // A missing serialized payload rethrows the original ReportableException.
                val serializedError = error.extras["extra_serialized_error"] as String?
                    ?: throw error
                // Malformed JSON makes Gson throw instead of rethrowing the original error.
                when (Gson().fromJson(serializedError, ErrorRegisterAbsence::class.java).errorCode) {
                    "absence_dates_overlapped_by_absence" -> throw AbsenceDatesOverlapException(serializedError)
                    "absence_dates_overlapped_by_checkin" -> throw AbsenceCheckingExistsException(serializedError)
                    else -> throw error
                }
            }
        }
    }

    /**
     * planId is passed before personnelId. The result may be null.
     */
    suspend fun getPedagogicalPlanById(personnelId: String, planId: String): PedagogicalPlanApiModel? = rxApi().getPedagogicalPlanById(
        planId,
        personnelId
    )

    /**
     * A null productType is sent as the literal "unknown", so the request always carries a value.
     */
    suspend fun getCheckoutNotesDeadlinesConfiguration(
        personnelId: String,
        childId: String,
        productType: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel = rxApi().getCheckoutNotesDeadlinesConfiguration(
        childId,
        productType ?: "unknown",
        personnelId
    )

    /**
     * tenantId may be null and is passed through as is.
     */
    suspend fun getCheckoutNoteTypes(personnelId: String, tenantId: String?): List<CheckoutNoteTypeApiModel> =
        rxApi().getCheckoutNoteTypes(tenantId, personnelId).items

    suspend fun getCheckoutNotesConfiguration(personnelId: String, tenantId: String?): CheckoutNotesConfigurationApiModel =
        rxApi().getCheckoutNotesConfiguration(
            tenantId,
            personnelId
        )

    companion object {
        // HTTP 400 Bad Request. This is the only status the absence methods turn into domain
        // exceptions.
        private const val BAD_REQUEST = 400
    }
}
