/*
 * Declares the Retrofit HTTP contract the app uses to talk to its backend. It covers the current
 * user, children, posts and routines, message threads, news feed, consents, absences for school,
 * childcare and after-school care, meeting and registration forms, check-in notes, tenant data and
 * push registration. Most methods are suspend functions that return the decoded body or a raw
 * `Response`. A few older calls return RxJava `Completable` or `Single` and only run once
 * subscribed. Nearly every call identifies the acting user through a `userId` query parameter,
 * while some scope the request with a path id or an `X-Organizational-Unit-Id` or `X-Tenant-Id`
 * header.
 */
package parent.vigilo.no.parentapplication.data

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import parent.vigilo.no.parentapplication.data.absences.PagedAbsencesApiResponse
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodesResponseApiModel
import parent.vigilo.no.parentapplication.data.absences.model.ChildcareAbsenceApiModel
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
import parent.vigilo.no.parentapplication.data.children.model.ChildListResponseApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsApiModel
import parent.vigilo.no.parentapplication.data.consents.model.ConsentFormsViewStatsApiModel
import parent.vigilo.no.parentapplication.data.consents.model.MarkConsentViewedRequest
import parent.vigilo.no.parentapplication.data.consents.model.PostConsentConfirmationRequest
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationsResponseApiModel
import parent.vigilo.no.parentapplication.data.meetings.MeetingReplyRequest
import parent.vigilo.no.parentapplication.data.meetings.MeetingsResponseApiModel
import parent.vigilo.no.parentapplication.data.messages.MessageRecipientsResponse
import parent.vigilo.no.parentapplication.data.messages.model.CreateMessageRequestApiModel
import parent.vigilo.no.parentapplication.data.messages.model.MessageListApiModel
import parent.vigilo.no.parentapplication.data.messages.model.MessageThreadCreate
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.data.messages.model.SimpleReadUnreadBody
import parent.vigilo.no.parentapplication.data.messages.model.ThreadListResponse
import parent.vigilo.no.parentapplication.data.messages.model.UnreadMessageThreadsResponse
import parent.vigilo.no.parentapplication.data.messages.model.contacts.ContactsResponseApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.NewsItemApiModel
import parent.vigilo.no.parentapplication.data.newsfeed.NewsStatsApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanApiModel
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionsApiResponse
import parent.vigilo.no.parentapplication.data.registrations.RegistrationReplyRequest
import parent.vigilo.no.parentapplication.data.routines.RoutineApiModel
import parent.vigilo.no.parentapplication.data.settings.model.NotificationSettingsRequest
import parent.vigilo.no.parentapplication.data.settings.model.SettingsUserData
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture
import parent.vigilo.no.parentapplication.data.user.TenantInfoApiModel
import parent.vigilo.no.parentapplication.data.user.TenantLogoApiModel
import parent.vigilo.no.parentapplication.data.user.UserResponseApiModel
import parent.vigilo.no.parentapplication.fcm.model.CheckInOutApiModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime. Paths without a leading slash
 * are resolved relative to the base URL's path, while paths starting with "/" are resolved from
 * the host root.
 */
interface RxRestAPI {
    /**
     * Returns a cold `Completable`, so no request is sent until it is subscribed. Only `deviceId`
     * is sent, unlike `unregisterFCMToken`, which also passes `userId` to the same endpoint.
     */
    @DELETE("api/push/recipient")
    fun unregisterFromNotifications(@Query("deviceId") deviceId: String): Completable

    /**
     * This call hits the same endpoint as `getCurrentUserNew`, and the one response is decoded
     * into a different model. Because the suspend function returns the body type directly, a
     * non-2xx status throws instead of returning.
     */
    @GET("api/current-user")
    suspend fun getCurrentUserSettings(
        @Query("userId") id: String,
        @Query("deviceId") deviceId: String
    ): SettingsUserData

    /**
     * Both current-user calls must be kept on the same path and query names, since they read the
     * same server resource.
     */
    @GET("api/current-user")
    suspend fun getCurrentUserNew(
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String
    ): UserResponseApiModel

    /**
     * Returning `Response<Any>` means non-2xx statuses do not throw, so the caller must check
     * `isSuccessful` itself.
     */
    @POST("api/current-user/profile-picture")
    suspend fun updateCurrentUserProfilePicture(
        @Query("userId") userId: String,
        @Body userProfilePicture: UserProfilePicture
    ): Response<Any>

    /**
     * When `userId` is null, Retrofit leaves the query parameter out entirely rather than sending
     * an empty value.
     */
    @GET("api/children")
    suspend fun getChildren(
        @Query("userId") userId: String?
    ): ChildListResponseApiModel

    /**
     * This is the RxJava form of `getPostById` on the same endpoint, and the request runs only
     * once the `Single` is subscribed.
     */
    @GET("api/posts/{postId}")
    fun getSinglePost(
        @Path("postId") postId: String,
        @Query("userId") userId: String
    ): Single<Post>

    @GET("api/posts/{postId}")
    suspend fun getPostById(
        @Path("postId") postId: String,
        @Query("userId") userId: String
    ): Post

    @GET("api/routines/{id}")
    suspend fun getRoutineById(
        @Path("id") id: String,
        @Query("userId") userId: String
    ): RoutineApiModel

    @FormUrlEncoded
    @POST("/api/post-viewings")
    suspend fun markPostViewed(
        @Query("userId") userId: String,
        @Field("postIds") postIds: List<String>
    )

    @GET("api/required-actions")
    suspend fun getRequiredActions(
        @Query("userId") userId: String
    ): RequiredActionsApiResponse

    /**
     * `childIds` expands into one repeated `childIds` query pair per id. The nullable `fromDate`,
     * `toDate` and `pageId` are omitted when null, and the Booleans are sent as "true" or "false".
     */
    @GET("api/message-threads")
    suspend fun getMessageThreads(
        @Query("userId") userId: String,
        @Query("childIds") childIds: List<String>,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("pageSize") pageSize: Int,
        @Query("unreadMessageThreadsCountOnly") unreadOnly: Boolean,
        @Query("includeAfterSchoolMessages") includeAfterSchoolMessages: Boolean,
        @Query("pageId") pageId: Int?
    ): ThreadListResponse

    /**
     * `childPersonId` and `pageId` are optional and are dropped from the URL when null, while
     * `pageSize` is always sent.
     */
    @GET("api/messages/threads/{threadUid}")
    suspend fun getMessageThread(
        @Path("threadUid") threadUid: String,
        @Query("childPersonId") childPersonId: String?,
        @Query("pageId") pageId: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String
    ): MessageListApiModel

    /**
     * The path uses a leading slash, so it resolves from the host root rather than under any base
     * URL path segment.
     */
    @GET("/api/message-threads/{id}/participants")
    suspend fun getMessageThreadRecipients(
        @Path("id") id: String,
        @Query("userId") userId: String,
        @Query("childPersonId") childPersonId: String
    ): MessageRecipientsResponse

    /**
     * The read or unread state travels in the JSON body, and the thread is chosen by the path
     * segment.
     */
    @PUT("api/messages/threads/{threadUid}/read-status")
    suspend fun markThreadAsRead(
        @Path("threadUid") threadUid: String,
        @Query("userId") userId: String,
        @Body params: SimpleReadUnreadBody
    ): Response<Any>

    /**
     * There is no return type, so a successful reply yields Unit and an HTTP error is thrown from
     * the suspend call.
     */
    @POST("api/messages/{threadUid}/reply")
    suspend fun sendMessage(
        @Path("threadUid") threadUid: String,
        @Query("userId") userId: String,
        @Body params: SimpleMessageBody
    )

    /**
     * `lastDate` is omitted when null, and `minPageSize` is always sent. The response is decoded
     * straight into a list with no paging wrapper.
     */
    @GET("api/news-feed")
    suspend fun getNewsFeed(
        @Query("userId") userId: String,
        @Query("childId") childId: String,
        @Query("lastDate") lastDate: String?,
        @Query("minPageSize") minPageSize: Int
    ): List<NewsItemApiModel>

    /**
     * A null `childIds` drops the parameter entirely, while an empty list also sends no `childIds`
     * pairs.
     */
    @GET("api/messages/threads/unread-threads/count")
    suspend fun getUnreadMessageThreads(
        @Query("userId") userId: String,
        @Query("childIds") childIds: List<String>?
    ): UnreadMessageThreadsResponse

    /**
     * Both the id and the user are sent on a PUT with no body, and a null `userId` omits the query
     * parameter.
     */
    @PUT("/api/consents/{id}/revoke")
    suspend fun revokeConsent(
        @Path("id") id: String,
        @Query("userId") userId: String?
    ): Response<Any>

    /**
     * `organizationalUnitIds` is a single string and is sent as-is, so any joining of several ids
     * must happen before this call.
     */
    @GET("api/absencecodes")
    suspend fun getAbsenceCodes(
        @Query("userId") userId: String,
        @Query("organizationalUnitIds") organizationalUnitIds: String
    ): AbsenceCodesResponseApiModel

    @GET("api/pedagogical-plans/{pedagogicalPlanId}")
    suspend fun getPedagogicalPlanById(
        @Path("pedagogicalPlanId") pedagogicalPlanId: String,
        @Query("userId") userId: String
    ) : PedagogicalPlanApiModel

    /**
     * A null `studentIds` omits the filter, and a non-null list is sent as repeated `studentIds`
     * pairs.
     */
    @GET("api/student-absences/unread-threads/count")
    suspend fun getUnreadStudentAbsenceThreads(
        @Query("userId") userId: String,
        @Query("studentIds") studentIds: List<String>?
    ) : StudentAbsenceThreadResponse

    /**
     * `includeAfterSchoolAbsences` is always sent as a Boolean, and the result is a paged wrapper
     * typed to student absences.
     */
    @GET("api/student-absences")
    suspend fun getStudentAbsencesWithSfo(
        @Query("userId") userId: String,
        @Query("studentIds") studentIds: List<String>?,
        @Query("pageId") pageId: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("includeAfterSchoolAbsences") includeAfterSchoolAbsences: Boolean
    ): PagedAbsencesApiResponse<StudentAbsenceApiModel>


    /**
     * This lookup needs both the path id and the `organizationalUnitId` query value.
     */
    @GET("api/student-absences/{absenceId}")
    suspend fun getStudentAbsenceNew(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String
    ): StudentAbsenceApiModel

    /**
     * The update fields go in the JSON body and are paired with the path id. Because the return is
     * `Response<Any>`, failures have to be read from the status rather than caught.
     */
    @PUT("api/student-absences/{absenceId}")
    suspend fun updateStudentAbsence(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Body updateStudentAbsenceRequest: UpdateStudentAbsenceRequest
    ): Response<Any>

    /**
     * This mirrors `markThreadAsRead` but also carries the organizational unit as a query value.
     */
    @PUT("api/student-absences/{absenceId}/read-status")
    suspend fun markStudentAbsenceThreadAsRead(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String,
        @Body params: SimpleReadUnreadBody
    ): Response<Any>

    /**
     * Creation is a POST of the request model to the collection path, and the outcome is read from
     * the wrapped `Response`.
     */
    @POST("api/student-absences")
    suspend fun createSchoolAbsence(
        @Query("userId") userId: String,
        @Body absence: CreateStudentAbsenceRequestApiModel
    ): Response<Any>

    /**
     * Paging uses `pageId` (omitted when null) together with `pageSize` (always sent).
     */
    @GET("api/student-absence-message-threads/{messageThreadId}")
    suspend fun getStudentAbsenceThread(
        @Path("messageThreadId") messageThreadId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String,
        @Query("pageId") pageId: Int?,
        @Query("pageSize") pageSize: Int
    ): StudentAbsenceThreadApiModel

    /**
     * This works like `sendMessage` but targets the student-absence thread path, and errors are
     * thrown from the suspend call.
     */
    @POST("api/student-absence-message-threads/{messageThreadId}/reply")
    suspend fun sendStudentAbsenceMessage(
        @Path("messageThreadId") messageThreadId: String,
        @Query("userId") userId: String,
        @Body body: SimpleMessageBody
    )

    /**
     * The default of null for `pageSize` lets callers skip it. Retrofit then omits the query
     * parameter, as it does for a null `pageId`.
     */
    @GET("api/absences")
    suspend fun getChildcareAbsences(
        @Query("userId") userId: String,
        @Query("childIds") childIds: List<String>,
        @Query("pageId") pageId: Int?,
        @Query("pageSize") pageSize: Int? = null
    ): PagedAbsencesApiResponse<ChildcareAbsenceApiModel>

    /**
     * The details are decoded into the older model from the `absences.old` package rather than
     * into `ChildcareAbsenceApiModel`.
     */
    @GET("api/absences/{absenceId}")
    suspend fun getChildcareAbsenceDetails(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String
    ): ChildcareAbsenceDetailsApiModel

    /**
     * The delete is addressed by absence id plus organizational unit, and the result comes back as
     * a wrapped `Response`.
     */
    @DELETE("api/absences/{absenceId}")
    suspend fun deleteAbsence(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String
    ): Response<Any>

    /**
     * The contact list is looked up per child and organizational unit.
     */
    @GET("api/messages/contact-list")
    suspend fun getMessageContacts(
        @Query("childId") childId: String,
        @Query("organizationalUnitId") organizationalUnitId: String,
        @Query("userId") userId: String
    ): ContactsResponseApiModel

    /**
     * Here the child id is a path segment, not a query parameter.
     */
    @GET("api/forms/meetings/invitations/{childId}")
    suspend fun getMeetingInvitations(
        @Path("childId") childId: String,
        @Query("userId") userId: String
    ): MeetingsResponseApiModel

    /**
     * The reply payload goes in the body, and the meeting is chosen by the path.
     */
    @POST("api/forms/meetings/{meetingId}/replies")
    suspend fun postMeetingInvitationReply(
        @Path("meetingId") meetingId: String,
        @Query("userId") userId: String,
        @Body replyRequest: MeetingReplyRequest
    ): Response<Any>

    /**
     * Two parameters bind to the name "userId". `userId` fills the `{userId}` path segment and
     * `userId1` fills the `userId` query parameter, so both must be supplied.
     */
    @DELETE("/api/forms/meetings/{meetingId}/replies/{userId}/{childId}")
    suspend fun abortMeetingSelection(
        @Path("childId") childId: String,
        @Path("meetingId") meetingId: String,
        @Path("userId") userId: String,
        @Query("userId") userId1: String
    )

    /**
     * Unlike `abortMeetingSelection`, this call sends no `userId` query parameter. The invitee and
     * child are identified only by path segments.
     */
    @DELETE("api/forms/meetings/{meetingId}/replies/{inviteePersonId}/{childPersonId}")
    suspend fun deleteMeetingInvitation(
        @Path("meetingId") meetingId: String,
        @Path("inviteePersonId") inviteePersonId: String,
        @Path("childPersonId") childPersonId: String
    ): Response<Any>

    /**
     * This is the registration counterpart of `getMeetingInvitations`, keyed by child id in the
     * path.
     */
    @GET("api/forms/registrations/invitations/{childId}")
    suspend fun getRegistrationInvitations(
        @Path("childId") childId: String,
        @Query("userId") userId: String
    ): RegistrationsResponseApiModel

    /**
     * The registration reply goes in the body and is returned as a wrapped `Response`.
     */
    @POST("api/forms/registrations/{registrationId}/replies")
    suspend fun postRegistrationReply(
        @Path("registrationId") registrationId: String,
        @Query("userId") userId: String,
        @Body registrationReplyRequest: RegistrationReplyRequest
    ): Response<Any>

    /**
     * This uses the same pattern as `abortMeetingSelection`: `userId` fills the path segment and
     * `userId1` fills the query parameter.
     */
    @DELETE("/api/forms/registrations/{registrationId}/replies/{userId}/{childId}")
    suspend fun abortRegistrationSelection(
        @Path("childId") childId: String,
        @Path("registrationId") registrationId: String,
        @Path("userId") userId: String,
        @Query("userId") userId1: String
    )

    /**
     * The reply to delete is addressed only by path segments, and no `userId` query parameter is
     * sent.
     */
    @DELETE("api/forms/registrations/{registrationId}/replies/{inviteePersonId}/{childPersonId}")
    suspend fun deleteRegistrationReply(
        @Path("registrationId") registrationId: String,
        @Path("inviteePersonId") inviteePersonId: String,
        @Path("childPersonId") childPersonId: String
    ): Response<Any>

    /**
     * Each entry in `routineIds` becomes its own form field pair, just as `postIds` does in
     * `markPostViewed`.
     */
    @POST("api/routine-viewings")
    @FormUrlEncoded
    suspend fun markRoutineAsRead(
        @Query("userId") userId: String,
        @Field("routineIds") routineIds: List<String>
    ): Response<Any>

    /**
     * This is the suspend counterpart of `unregisterFromNotifications` on the same endpoint, and
     * it also sends `userId`.
     */
    @DELETE("api/push/recipient")
    suspend fun unregisterFCMToken(@Query("userId") userId: String, @Query("deviceId") deviceId: String): Response<Any>

    /**
     * The childcare absence is created from the request model in the body, and the outcome is
     * checked through the wrapped `Response`.
     */
    @POST("api/absences")
    suspend fun createChildcareAbsence(
        @Query("userId") userId: String,
        @Body absence: CreateChildcareAbsenceRequestModel
    ) : Response<Any>

    /**
     * The tenant is chosen by the path id.
     */
    @GET("api/tenants/{id}")
    suspend fun getTenantInfo(
        @Path("id") id: String,
        @Query("userId") userId: String
    ): TenantInfoApiModel

    /**
     * This shares its endpoint with `registerMessageThread` but takes a different body model and
     * returns a wrapped `Response`.
     */
    @POST("api/messages")
    suspend fun createNewMessageThread(
        @Query("userId") userId: String,
        @Body threadCreate: CreateMessageRequestApiModel
    ): Response<Any>

    /**
     * Child and unit are required, while a null `userId` drops that parameter.
     */
    @GET("/api/consent-forms")
    suspend fun getConsentForms(
        @Query("childPersonId") childPersonId: String,
        @Query("organizationalUnitId") organizationalUnitId: String,
        @Query("userId") userId: String?
    ) : ConsentFormsApiModel

    /**
     * The consent is looked up by child and form id passed as query parameters, not by a path
     * segment.
     */
    @GET("/api/consents")
    suspend fun getConsentForm(
        @Query("childPersonId") childPersonId: String,
        @Query("consentFormId") consentFormId: String,
        @Query("userId") userId: String?
    ): ConsentFormApiModel

    /**
     * The only parameter is an optional `userId`, which is left out when null.
     */
    @GET("/api/consent-forms/counts")
    suspend fun getUnreadConsentFormsStats(@Query("userId") userId: String?): ConsentFormsViewStatsApiModel

    /**
     * Child ids go out as repeated `childPersonIds` pairs, even though the Kotlin parameter is
     * named `childIds`.
     */
    @GET("/api/news-feed-red-badges")
    suspend fun getUnreadNewsStats(
        @Query("userId") userId: String,
        @Query("childPersonIds") childIds: List<String>
    ): NewsStatsApiModel

    /**
     * The viewing record goes in the body, and the call returns Unit.
     */
    @POST("/api/consent-form-viewings")
    suspend fun markConsentFormViewed(@Body request: MarkConsentViewedRequest, @Query("userId") userId: String?)

    /**
     * The confirmation body is posted to the same `/api/consents` path that `getConsentForm` reads
     * with GET.
     */
    @POST("/api/consents")
    suspend fun postConsentConfirmation(@Body request: PostConsentConfirmationRequest, @Query("userId") userId: String?): Response<Any>

    /**
     * The tenant is chosen by the `X-Tenant-Id` request header instead of a path or query value.
     */
    @GET("/api/graphical-profiles")
    suspend fun getTenantLogo(
        @Header("X-Tenant-Id") tenantId : String,
        @Query("userId") userId: String
    ): TenantLogoApiModel

    /**
     * `Response<ResponseBody>` keeps the body as raw bytes without decoding it. The organizational
     * unit is passed as a header.
     */
    @PUT("/api/check-in-notes/{id}")
    suspend fun updateCheckoutNote(
        @Path("id") id: String,
        @Header("X-Organizational-Unit-Id") organizationalUnitId: String,
        @Query("userId") userId: String,
        @Body body: UpdateCheckoutNoteRequestApiModel
    ): Response<ResponseBody>

    /**
     * This changes only the end date of the note identified by the path, using the to-date body
     * model.
     */
    @PUT("/api/check-in-notes/{id}/to-date")
    suspend fun updateCheckoutNotesToDate(
        @Path("id") id: String,
        @Header("X-Organizational-Unit-Id") organizationalUnitId: String,
        @Query("userId") userId: String,
        @Body body: UpdateCheckoutNoteToDateRequestApiModel
    ): Response<ResponseBody>

    /**
     * `category`, `fromDate` and `toDate` are optional filters and are omitted when null. Results
     * come wrapped in `ItemsResponse`.
     */
    @GET("/api/check-in-notes")
    suspend fun getCheckoutNotes(
        @Query("childPersonId") childPersonId: String,
        @Query("category") category: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("userId") userId: String
    ): ItemsResponse<CheckoutNoteApiModel>

    /**
     * A null `category` omits the filter.
     */
    @GET("/api/check-in-note-types")
    suspend fun getCheckoutNoteTypes(
        @Query("category") category: String?,
        @Query("userId") userId: String
    ): ItemsResponse<CheckoutNoteTypeApiModel>

    /**
     * The new note goes in the body, and the unit goes in the `X-Organizational-Unit-Id` header.
     */
    @POST("/api/check-in-notes")
    suspend fun postCheckoutNotes(
        @Header("X-Organizational-Unit-Id") organizationalUnitId: String,
        @Query("userId") userId: String,
        @Body note: CreateCheckoutNoteRequestApiModel
    ): Response<ResponseBody>

    /**
     * The delete is scoped by the unit header plus the note id in the path.
     */
    @DELETE("/api/check-in-notes/{id}")
    suspend fun deleteCheckoutNote(
        @Header("X-Organizational-Unit-Id") organizationalUnitId: String,
        @Path("id") id: String,
        @Query("userId") userId: String
    ): Response<ResponseBody>

    /**
     * The header value is nullable, and Retrofit skips a header whose value is null.
     */
    @GET("/api/check-in-note-configuration")
    suspend fun getCheckoutNotesConfiguration(
        @Header("X-Organizational-Unit-Id") organizationalUnitId: String?,
        @Query("userId") userId: String
    ): CheckoutNotesConfigurationApiModel

    /**
     * Unlike the other check-in-note calls, the organizational unit here is sent as a query
     * parameter, not a header.
     */
    @GET("/api/check-in-note-configuration/registration-deadlines")
    suspend fun getCheckoutNotesDeadlinesConfiguration(
        @Query("organizationalUnitId") organizationalUnitId: String,
        @Query("noteCategory") noteCategory: String?,
        @Query("userId") userId: String
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel

    /**
     * This is the suspend form, which sends `userId`. `setNotificationSettings` posts to the same
     * path without it.
     */
    @POST("api/push/notification-settings")
    suspend fun setNotificationSettingsSwitch(@Query("userId") userId: String, @Body settings: NotificationSettingsRequest)

    /**
     * The check-in is fetched by path id, with its type passed as the `checkInType` query value.
     */
    @GET("api/check-ins/{id}")
    suspend fun getCheckInOutById(
        @Path("id") id: String,
        @Query("userId") userId: String,
        @Query("checkInType") checkInType: String
    ): CheckInOutApiModel?

    @GET
    @Streaming
    suspend fun downloadFile(
        @Url url : String,
        @Query("userId") userId : String
    ): ResponseBody

    /**
     * All four values, including the push `registrationToken`, are sent as query parameters and no
     * body is sent.
     */
    @POST("api/push/recipient")
    suspend fun registerForNotifications(
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String,
        @Query("registrationToken") registrationToken: String,
        @Query("platform") platform: String
    ): Response<Any>
    /**
     * This fetches the after-school absence by path id within the given organizational unit.
     */
    @GET("/api/after-school-absences/{absenceId}")
    suspend fun getSfoAbsence(
        @Path("absenceId") absenceId: String,
        @Query("userId") userId: String,
        @Query("organizationalUnitId") organizationalUnitId: String
    ): SfoAbsenceApiModel

    /**
     * The after-school absence model is posted, and the call returns Unit, so failures surface as
     * thrown exceptions.
     */
    @POST("/api/after-school-absences")
    suspend fun createSfoAbsence(
        @Query("userId") userId: String,
        @Body absence: CreateSfoAbsenceRequestApiModel
    )

    /**
     * This returns a cold `Completable` and sends no `userId`, only the settings body.
     */
    @POST("api/push/notification-settings")
    fun setNotificationSettings(@Body body: NotificationSettingsRequest): Completable

    /**
     * This posts to the same `api/messages` path as `createNewMessageThread` but with the
     * `MessageThreadCreate` body, and it runs on subscription.
     */
    @POST("api/messages")
    fun registerMessageThread(@Body body: MessageThreadCreate): Completable

}
