/*
 * Forwards the app's data-layer calls to the REST interface RxRestAPI. Every public method first
 * resolves an API instance for the environment currently stored in preferences, then passes its
 * arguments on, often reordered to the interface's parameter order. Results come back as returned,
 * reduced to one field such as items or user, or with null replaced by an empty list. Write calls
 * build request bodies from plain parameters: meeting and registration replies, consent
 * confirmations, checkout-note changes and absences. The absence create and update calls catch
 * ReportableException, turn known HTTP 400 error codes into domain exceptions and rethrow
 * everything else.
 */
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
 * a list field from it.
 */
@Suppress("TooManyFunctions")
class RxRestAPIService @Inject constructor(
    private val apiProvider: ApiProvider,
    private val appPreferences: AppPreferences
) {
    /**
     * Every public method calls this afresh, so each request asks apiProvider for the API of
     * whatever environment appPreferences holds at that moment; a switched environment applies to
     * the next call without rebuilding this service.
     */
    private fun rxApi(): RxRestAPI = apiProvider.getApi(environment())
    /**
     * Read on every rxApi() call rather than cached in a field here.
     */
    private fun environment(): Environment = appPreferences.environment

    /**
     * Returns the whole TenantInfoApiModel as the API gives it, with arguments in the same order.
     */
    suspend fun getTenantKeyById(tenantId: String, userId: String): TenantInfoApiModel = rxApi().getTenantInfo(tenantId, userId)

    /**
     * All four are String and go out in this order, so a swap at a call site is not caught by the
     * compiler. The API result is dropped, so failure reaches the caller only as an exception.
     */
    suspend fun registerForNotifications(userId: String, deviceId: String, registrationToken: String, platform: String) {
        rxApi().registerForNotifications(userId, deviceId, registrationToken, platform)
    }

    /**
     * As with registerForNotifications, the result is dropped and a failure shows only as an
     * exception.
     */
    suspend fun unregisterFCMToken(userId: String, deviceId: String) {
        rxApi().unregisterFCMToken(userId, deviceId)
    }

    /**
     * Only the user field of the response is returned; the rest is discarded.
     */
    suspend fun getCurrentUserNew(userId: String, deviceId: String): UserApiModel = rxApi().getCurrentUserNew(userId, deviceId)
        .user

    suspend fun getTenantLogo(tenantId: String, userId: String): TenantLogoApiModel = rxApi().getTenantLogo(tenantId, userId)

    /**
     * The picture object is sent as the body unchanged, with the user id first.
     */
    suspend fun updateProfilePicture(userId: String, picture: UserProfilePicture) {
        rxApi().updateCurrentUserProfilePicture(
            userId,
            picture
        )
    }

    /**
     * childIds goes out as one list, so one request covers every listed child.
     */
    suspend fun getUnreadNewsStats(userId: String, childIds: List<String>): NewsStatsApiModel = rxApi().getUnreadNewsStats(userId, childIds)

    suspend fun getNewsFeed(
        userId: String,
        childId: String,
        lastDate: String?,
        minPageSize: Int
    ): List<NewsItemApiModel> = rxApi().getNewsFeed(userId, childId, lastDate, minPageSize)

    /**
     * A null response or null items gives an empty list instead of an error.
     */
    suspend fun getMeetings(userId: String, childId: String): List<MeetingInvitationApiModel> = rxApi().getMeetingInvitations(childId, userId)
        ?.items.orEmpty()

    /**
     * A null response or null items gives an empty list.
     */
    suspend fun getRegistrations(userId: String, childId: String): List<RegistrationInvitationApiModel> =
        rxApi().getRegistrationInvitations(childId, userId)
            ?.items.orEmpty()

    /**
     * The one public method here that is not suspend; it returns an Rx Single the caller must
     * subscribe to, while getPostById gives a Post as a suspend call.
     */
    @Deprecated("Use getPostById")
    fun getSinglePost(postId: String, userId: String): Single<Post> = rxApi().getSinglePost(postId, userId)

    /**
     * The third argument selects the check-in kind. The !! turns a null API result into a
     * NullPointerException, so callers get a model or an exception, never null.
     */
    suspend fun getCheckInById(userId: String, checkInId: String): CheckInOutApiModel = rxApi().getCheckInOutById(
        checkInId,
        userId,
        "clientCheckedIn"
    )!!

    /**
     * Same request as getCheckInById with the check-out kind; a null result likewise throws
     * NullPointerException.
     */
    suspend fun getCheckOutById(userId: String, checkOutId: String): CheckInOutApiModel = rxApi().getCheckInOutById(
        checkOutId,
        userId,
        "clientCheckedOut"
    )!!

    /**
     * All eight values are forwarded in the same order; null dates and a null pageId are sent as
     * null, not replaced by defaults here.
     */
    suspend fun getMessageThreads(
        userId: String,
        childIds: List<String>,
        fromDate: String?,
        toDate: String?,
        pageSize: Int,
        unreadOnly: Boolean,
        includeAfterSchoolMessages: Boolean,
        pageId: Int?
    ): ThreadListResponse = rxApi().getMessageThreads(
        userId,
        childIds,
        fromDate,
        toDate,
        pageSize,
        unreadOnly,
        includeAfterSchoolMessages,
        pageId
    )

    /**
     * A null childIds is forwarded as null.
     */
    suspend fun getUnreadMessageThreads(userId: String, childIds: List<String>?): UnreadMessageThreadsResponse =
        rxApi().getUnreadMessageThreads(userId, childIds)

    /**
     * This method always marks the thread as read; there is no unread variant here.
     */
    suspend fun markThreadAsRead(userId: String, threadId: String) {
        // threadId comes before userId in the API call, the reverse of this method's parameters.
        rxApi().markThreadAsRead(threadId, userId, SimpleReadUnreadBody(isRead = true))
    }

    /**
     * The API result is dropped, so this call tells the caller nothing about the created thread.
     */
    suspend fun createNewMessageThread(userId: String, message: CreateMessageRequestApiModel) {
        rxApi().createNewMessageThread(userId, message)
    }

    /**
     * Returns whatever the API returns.
     */
    suspend fun sendMessage(userId: String, threadId: String, body: SimpleMessageBody) =
        rxApi().sendMessage(
            threadId,
            userId,
            body
        )

    /**
     * fromId is the page to start from (null for the first page) and limit the page size.
     */
    suspend fun getMessageThread(
        userId: String,
        childId: String?,
        threadId: String,
        fromId: Int?,
        limit: Int
    ): MessageListApiModel = rxApi().getMessageThread(
        threadId,
        childId,
        fromId,
        limit,
        userId
    )

    /**
     * A null session sends a null userId instead of failing here; only the items list is returned.
     */
    suspend fun getChildren(session: Session?): List<ChildApiModel> = rxApi().getChildren(session?.userId)
        .items

    /**
     * Reordered to childId, orgUnitId, userId; all are String, so this order must match the
     * interface by hand.
     */
    suspend fun getMessageContacts(userId: String, childId: String, orgUnitId: String): ContactsResponseApiModel = rxApi().getMessageContacts(
        childId,
        orgUnitId,
        userId
    )

    /**
     * The parent's id goes out twice: as the invitee in the path and as the userId query.
     */
    suspend fun abortMeetingSelection(parentId: String, childId: String, meetingId: String) =
        rxApi().abortMeetingSelection(childId, meetingId, parentId, parentId)

    /**
     * Mirrors abortMeetingSelection: parentId fills both the invitee slot and the userId slot.
     */
    suspend fun abortRegistrationSelection(parentId: String, childId: String, registrationId: String) =
        rxApi().abortRegistrationSelection(childId, registrationId, parentId, parentId)

    suspend fun getRequiredActions(userId: String): List<RequiredActionItemApiModel> = rxApi().getRequiredActions(userId)
        .items

    /**
     * The single post id is wrapped in a one-element list; userId leads here, while getPostById
     * puts postId first.
     */
    suspend fun markPostRead(userId: String, postId: String) = rxApi().markPostViewed(
        userId,
        listOf(
            postId
        )
    )

    /**
     * The whole list goes out in one request, and an empty list is still sent.
     */
    suspend fun markRoutineAsRead(userId: String, routineIds: List<String>) {
        rxApi().markRoutineAsRead(userId, routineIds)
    }

    suspend fun getRoutineById(userId: String, routineId: String): RoutineApiModel = rxApi().getRoutineById(routineId, userId)

    suspend fun getCurrentUserSettings(userId: String, deviceId: String): SettingsUserData = rxApi().getCurrentUserSettings(
        userId,
        deviceId
    )

    /**
     * Returns whatever the API call returns; data is sent as the body unchanged.
     */
    suspend fun setNotificationSettingsSwitch(userId: String, data: NotificationSettingsRequest) =
        rxApi().setNotificationSettingsSwitch(userId, data)

    /**
     * Sends one reply request per selected occurrence, one after another. An empty list sends
     * nothing. If one request throws, the replies already posted stay posted and the rest are not
     * sent. The parent is the invitee.
     */
    suspend fun submitMeetingOccurrenceResponse(
        parentId: String,
        childId: String,
        meetingId: String,
        selections: List<MeetingOccurrenceSelectionEntity>
    ) = selections.forEach {
        // rxApi() is resolved on each iteration, so every reply uses the environment stored when
        // it is sent; the body carries childId, parentId and the occurrence id.
        rxApi().postMeetingInvitationReply(
            meetingId,
            parentId,
            MeetingReplyRequest(
                childId,
                parentId,
                it.occurrenceId
            )
        )
    }

    /**
     * Unlike submitMeetingOccurrenceResponse, all selections go out in a single request; an empty
     * list still sends a reply with no choices.
     */
    suspend fun submitRegistrationResponse(
        parentId: String,
        childId: String,
        registrationId: String,
        selections: List<RegistrationChoiceSelectionEntity>
    ) {
        // registrationId and parentId form the target, and the body repeats parentId beside
        // childId.
        rxApi().postRegistrationReply(
            registrationId,
            parentId,
            RegistrationReplyRequest(
                childId,
                parentId,
                selections.map {
                    // Each selection keeps its choiceId and number in order; two selections give a
                    // two-element choice list.
                    SelectedReplyRegistrationChoiceApiModel(
                        it.choiceId,
                        it.number
                    )
                }
            )
        )
    }

    /**
     * A null userId here and in getConsentForms is forwarded as null.
     */
    suspend fun getConsentForm(childId: String, consentFormId: String, userId: String?): ConsentFormApiModel = rxApi().getConsentForm(childId, consentFormId, userId)

    suspend fun getConsentForms(childId: String, orgUnitId: String, userId: String?): ConsentFormsApiModel = rxApi().getConsentForms(childId, orgUnitId, userId)

    /**
     * userId defaults to null, so a call with no argument asks for stats with a null user.
     */
    suspend fun getUnreadConsentFormsStats(userId: String? = null): ConsentFormsViewStatsApiModel = rxApi().getUnreadConsentFormsStats(userId)

    /**
     * The API takes a list of form ids, so this one is wrapped in a one-element list.
     */
    suspend fun markConsentFormViewed(consentFormId: String, childId: String, userId: String?) = rxApi().markConsentFormViewed(
        MarkConsentViewedRequest(
            mutableListOf(consentFormId),
            childId
        ),
        userId
    )

    /**
     * The new end date goes in a request body.
     */
    suspend fun updateCheckoutNotesToDate(userId: String, orgUnitId: String, noteId: String, toDate: String) {
        // noteId leads, then orgUnitId and userId; the date string is sent as given, not formatted
        // here.
        rxApi().updateCheckoutNotesToDate(
            noteId,
            orgUnitId,
            userId,
            UpdateCheckoutNoteToDateRequestApiModel(toDate)
        )
    }

    /**
     * The order is orgUnitId, noteId, userId, unlike updateCheckoutNote, which puts noteId first.
     */
    suspend fun deleteCheckoutNote(userId: String, orgUnitId: String, noteId: String) {
        rxApi().deleteCheckoutNote(orgUnitId, noteId, userId)
    }

    suspend fun createCheckoutNote(userId: String, orgUnitId: String, data: CreateCheckoutNoteRequestApiModel) {
        rxApi().postCheckoutNotes(orgUnitId, userId, data)
    }

    /**
     * noteId, orgUnitId, userId order, as in updateCheckoutNotesToDate; data is sent unchanged.
     */
    suspend fun updateCheckoutNote(userId: String, orgUnitId: String, noteId: String, data: UpdateCheckoutNoteRequestApiModel) {
        rxApi().updateCheckoutNote(noteId, orgUnitId, userId, data)
    }

    /**
     * url is an attachment's url, absolute or relative to the API base.
     */
    suspend fun downloadFile(userId: String, url: String): ResponseBody = rxApi().downloadFile(url, userId)

    /**
     * Only the form id and child id go in the body; userId is a separate argument and may be null.
     */
    suspend fun postConsentConfirmation(consentFormId: String, childId: String, userId: String?) {
        rxApi().postConsentConfirmation(
            PostConsentConfirmationRequest(
                consentFormId,
                childId
            ),
            userId
        )
    }

    suspend fun revokeConsent(consentId: String, userId: String?) {
        rxApi().revokeConsent(consentId, userId)
    }

    /**
     * Only the items list is returned.
     */
    suspend fun getCheckoutNotes(
        userId: String,
        childId: String,
        category: String?,
        fromDate: String?,
        toDate: String?
    ): List<CheckoutNoteApiModel> = rxApi().getCheckoutNotes(
        childId,
        category,
        fromDate,
        toDate,
        userId
    ).items

    /**
     * A null studentIds is forwarded as null.
     */
    suspend fun getUnreadStudentAbsenceThreads(userId: String, studentIds: List<String>?): StudentAbsenceThreadResponse = rxApi()
        .getUnreadStudentAbsenceThreads(userId, studentIds)

    /**
     * Reordered so messageThreadId leads, then userId, orgUnitId and the paging values.
     */
    suspend fun getStudentAbsenceThread(
        userId: String,
        messageThreadId: String,
        orgUnitId: String,
        pageId: Int?,
        pageSize: Int
    ): StudentAbsenceThreadApiModel = rxApi().getStudentAbsenceThread(
        messageThreadId,
        userId,
        orgUnitId,
        pageId,
        pageSize
    )

    /**
     * The return type is inferred from the API call, as in sendMessage.
     */
    suspend fun sendStudentAbsenceMessage(userId: String, messageThreadId: String, body: SimpleMessageBody) =
        rxApi().sendStudentAbsenceMessage(
            messageThreadId,
            userId,
            body
        )

    /**
     * The caller supplies the body, so this can mark read or unread, unlike markThreadAsRead,
     * which fixes isRead to true.
     */
    suspend fun markStudentAbsenceThreadAsRead(userId: String, absenceId: String, orgUnitId: String, body: SimpleReadUnreadBody) {
        rxApi().markStudentAbsenceThreadAsRead(absenceId, userId, orgUnitId, body)
    }

    suspend fun getMessageThreadRecipients(userId: String, childId: String, threadId: String): MessageRecipientsResponse =
        rxApi().getMessageThreadRecipients(threadId, userId, childId)

    /**
     * Unlike the create methods, which take preformatted strings, this formats the domain dates
     * itself and maps only one 400 case.
     */
    suspend fun updateStudentAbsence(userId: String, absence: StudentAbsence) {
        // Both dates use the same pattern, so the request carries only year, month and day.
        val fromDate = absence.fromDate.format("yyyy-MM-dd")
        val toDate = absence.toDate.format("yyyy-MM-dd")
        // The body holds orgUnitId and both dates; absence.id and userId go as separate arguments.
        val request = UpdateStudentAbsenceRequest(absence.orgUnitId, fromDate, toDate)
        // Only ReportableException is caught; other exceptions pass straight through.
        try {
            rxApi().updateStudentAbsence(absence.id, userId, request)
        } catch (error: ReportableException) {
            // A 400 for days overlapping other absences becomes AbsenceDatesOverlapException with the
            // error body (its "extra_serialized_error", as in createChildcareAbsence); others rethrow.
            val serializedError = error.extras["extra_serialized_error"]
                ?.takeIf { error.code == BAD_REQUEST && error.errorCode == "absence_dates_overlapped_by_absence" } ?: throw error
            // Reached only for a 400 with the overlap error code and a non-null extra; any other
            // case rethrew above.
            throw AbsenceDatesOverlapException(serializedError)
        }
    }

    /**
     * Suspend counterpart of getSinglePost; postId leads.
     */
    suspend fun getPostById(postId: String, userId: String): Post = rxApi().getPostById(postId, userId)

    suspend fun getStudentAbsenceNew(userId: String, absenceId: String, orgUnitId: String): StudentAbsenceApiModel = rxApi()
        .getStudentAbsenceNew(absenceId, userId, orgUnitId)

    /**
     * orgUnitIds is one String, forwarded as is.
     */
    suspend fun getAbsenceCodes(userId: String, orgUnitIds: String): AbsenceCodesResponseApiModel = rxApi().getAbsenceCodes(userId, orgUnitIds)

    /**
     * All five values go to getStudentAbsencesWithSfo in the same order, with the include flag
     * last.
     */
    suspend fun getStudentAbsences(
        userId: String,
        childIds: List<String>,
        pageId: Int?,
        pageSize: Int,
        includeSfoAbsences: Boolean
    ): PagedAbsencesApiResponse<StudentAbsenceApiModel> =
        rxApi().getStudentAbsencesWithSfo(userId, childIds, pageId, pageSize, includeSfoAbsences)

    /**
     * absenceId, userId, orgUnitId order, shared by getSfoAbsence and getChildcareAbsenceDetails.
     */
    suspend fun deleteAbsence(userId: String, absenceId: String, orgUnitId: String) {
        rxApi().deleteAbsence(absenceId, userId, orgUnitId)
    }

    suspend fun getSfoAbsence(userId: String, absenceId: String, orgUnitId: String): SfoAbsenceApiModel = rxApi().getSfoAbsence(
        absenceId,
        userId,
        orgUnitId
    )

    suspend fun getChildcareAbsenceDetails(
        userId: String,
        absenceId: String,
        orgUnitId: String
    ): ChildcareAbsenceDetailsApiModel = rxApi().getChildcareAbsenceDetails(absenceId, userId, orgUnitId)

    /**
     * fromDate and toDate are sent as given, with no formatting here.
     */
    suspend fun createChildcareAbsence(
        userId: String,
        childId: String,
        orgUnitId: String,
        fromDate: String,
        toDate: String,
        note: String?,
        absenceCodeId: String
    ) {
        // The try covers building the request and the call, but only ReportableException is
        // handled.
        try {
            // Named arguments keep these same-typed strings from being swapped.
            val request = CreateChildcareAbsenceRequestModel(
                childId = childId,
                organizationalUnitId = orgUnitId,
                fromDate = fromDate,
                toDate = toDate,
                note = note,
                absenceCodeId = absenceCodeId
            )
            rxApi().createChildcareAbsence(userId, request)
        } catch (error: ReportableException) {
            // Known 400 error codes are mapped to domain exceptions
            if (error.code == BAD_REQUEST) {
                // A missing extra rethrows the original error; the as String? cast throws
                // ClassCastException if the extra holds a non-String value.
                val serializedError = error.extras["extra_serialized_error"] as String?
                    ?: throw error
                // A new Gson parses the stored JSON only to read errorCode. For example, a 400
                // whose body has errorCode "absence_dates_overlapped_by_checkin" ends as
                // AbsenceCheckingExistsException carrying the raw JSON string, while an unknown
                // code rethrows the original. Malformed JSON makes Gson throw its own exception
                // instead.
                when (Gson().fromJson(serializedError, ErrorRegisterAbsence::class.java).errorCode) {
                    "absence_dates_overlapped_by_absence" -> throw AbsenceDatesOverlapException(serializedError)
                    "absence_dates_overlapped_by_checkin" -> throw AbsenceCheckingExistsException(serializedError)
                    else -> throw error
                }
            }
            // Errors with any status other than 400 are rethrown unchanged.
            throw error
        }
    }

    /**
     * pageSize is nullable here, unlike getStudentAbsences, and is forwarded as null.
     */
    suspend fun getChildcareAbsences(
        userId: String,
        childIds: List<String>,
        pageId: Int?,
        pageSize: Int?
    ): PagedAbsencesApiResponse<ChildcareAbsenceApiModel> =
        rxApi().getChildcareAbsences(userId, childIds, pageId, pageSize)

    /**
     * No absence code is sent for a student absence.
     */
    suspend fun createStudentAbsence(
        userId: String,
        childId: String,
        orgUnitId: String,
        note: String,
        fromDate: String,
        toDate: String,
        attachments: List<CreateAttachmentApiModel>,
        recipients: List<CreateAbsenceRecipientApiModel>,
        title: String
    ) {
        // Arguments are positional and several are String, so their order must follow the
        // constructor's exactly; a swap still compiles.
        val request = CreateStudentAbsenceRequestApiModel(
            childId,
            orgUnitId,
            fromDate,
            toDate,
            null,
            note,
            title,
            attachments,
            recipients
        )
        // Unlike the childcare and SFO creates, errors here are not caught or mapped.
        rxApi().createSchoolAbsence(userId, request)
    }

    /**
     * note is passed into the request body unchanged, including null.
     */
    suspend fun createSfoAbsence(
        userId: String,
        childId: String,
        orgUnitId: String,
        fromDate: String,
        toDate: String,
        note: String?
    ) {
        // Same error mapping as createChildcareAbsence; the try covers building the request and
        // the call.
        try {
            // This request has no absence code field, unlike the childcare one.
            val request = CreateSfoAbsenceRequestApiModel(
                childId = childId,
                organizationalUnitId = orgUnitId,
                fromDate = fromDate,
                toDate = toDate,
                note = note
            )
            rxApi().createSfoAbsence(userId, request)
        } catch (error: ReportableException) {
            // Known 400 error codes are mapped to domain exceptions
            if (error.code == BAD_REQUEST) {
                // A missing extra rethrows the original; a non-String extra fails the cast.
                val serializedError = error.extras["extra_serialized_error"] as String?
                    ?: throw error
                // The same two codes map to the same two exceptions as in createChildcareAbsence;
                // any other code rethrows the original error.
                when (Gson().fromJson(serializedError, ErrorRegisterAbsence::class.java).errorCode) {
                    "absence_dates_overlapped_by_absence" -> throw AbsenceDatesOverlapException(serializedError)
                    "absence_dates_overlapped_by_checkin" -> throw AbsenceCheckingExistsException(serializedError)
                    else -> throw error
                }
            }
            // Errors with any status other than 400 reach here unchanged.
            throw error
        }
    }

    /**
     * planId leads in the API call.
     */
    suspend fun getPedagogicalPlanById(userId: String, planId: String): PedagogicalPlanApiModel = rxApi().getPedagogicalPlanById(
        planId,
        userId
    )

    /**
     * A null noteCategory is sent as the literal "unknown", so the request always carries a value.
     */
    suspend fun getCheckoutNotesDeadlinesConfiguration(
        userId: String,
        orgUnitId: String,
        noteCategory: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel = rxApi().getCheckoutNotesDeadlinesConfiguration(
        orgUnitId,
        noteCategory ?: "unknown",
        userId
    )

    /**
     * category may be null and is then left out of the request.
     */
    suspend fun getCheckoutNoteTypes(userId: String, category: String?): List<CheckoutNoteTypeApiModel> =
        rxApi().getCheckoutNoteTypes(category, userId).items

    /**
     * A null orgUnitId is forwarded as null.
     */
    suspend fun getCheckoutNotesConfiguration(userId: String, orgUnitId: String?): CheckoutNotesConfigurationApiModel =
        rxApi().getCheckoutNotesConfiguration(
            orgUnitId,
            userId
        )

    /**
     * Holds the status value used by the three absence methods that map errors.
     */
    companion object {
        // The HTTP Bad Request status, compared with ReportableException.code.
        private const val BAD_REQUEST = 400
    }
}
