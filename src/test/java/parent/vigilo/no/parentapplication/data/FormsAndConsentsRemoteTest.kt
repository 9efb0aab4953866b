/*
 * Drives MeetingsRemoteDataSourceImpl and ConsentsRepositoryImpl over one RecordingServer-backed
 * service. The meeting and registration tests read or post an answer and then cancel it, checking
 * each recorded route's userId and body. The consent test reads the forms, marks one viewed,
 * confirms it and revokes a consent. Callers pass the consent repository no user id, so it takes
 * the signing user from a SessionStorage proxy that knows the session of one child only.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.consents.ConsentsRepositoryImpl
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormStatusApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormViewStatsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsViewStatsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentInformationApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentStatusApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.meetings.MeetingApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.meetings.MeetingAttachmentApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.meetings.MeetingOccurrenceApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.meetings.SelectedOccurrencesApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationAttachmentApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationChoiceApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.registrations.SelectedRegistrationChoiceApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.EmployeeApiModelMapper
import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Meetings, registrations and consents: the invitation read, the answers given and withdrawn.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FormsAndConsentsRemoteTest {
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One service is shared by the meetings data source and the consent repository, so both record
     * into the same server.
     */
    private val service = server.service(context)
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())
    private val forms = MeetingsRemoteDataSourceImpl(
        service,
        MeetingApiModelMapper(MeetingOccurrenceApiModelMapper(), SelectedOccurrencesApiModelMapper(), MeetingAttachmentApiModelMapper()),
        RegistrationApiModelMapper(RegistrationChoiceApiModelMapper(), SelectedRegistrationChoiceApiModelMapper(), RegistrationAttachmentApiModelMapper())
    )

    @After
    fun stop() = server.stop()

    @Test
    fun meetingTimeIsChosenPerOccurrenceAndCancelled() = runBlocking {
        // One invitation with a single occurrence, o1.
        server.reply(
            "GET /api/forms/meetings/invitations/c1",
            """{"items":[{"id":"m1","meetingType":"singleMeetingTime","title":"Talk","location":"Room 1",
               "meetingOccurrences":[{"meetingOccurrenceId":"o1","startTime":"2024-05-06T10:00:00Z","endTime":"2024-05-06T10:30:00Z","isAvailable":true}],
               "registrationDeadline":"2024-05-05T10:00:00Z","attachments":[],"createdByPerson":{"id":"e1","firstName":"Per","lastName":"Hansen"},
               "publicationTime":"2024-05-01T10:00:00Z","organizationalUnitId":"u1","organizationalUnitName":"Skolen"}]}"""
        )

        // The result wraps the meeting and its occurrences separately, as meeting.meeting and
        // meeting.occurrences.
        val meeting = forms.getMeetings("p1", "c1").single()
        // The selection names the meeting, occurrence and child; the invitee in the posted body is
        // the calling user p1.
        forms.saveMeetingSelectedOccurrences("p1", "c1", "m1", listOf(MeetingOccurrenceSelectionEntity("m1", "o1", 0, "c1")))
        // Cancelling is a DELETE whose path carries the invitee and then the child.
        forms.abortMeetingSelection("p1", "c1", "m1")

        // Each route's request is looked up after all three calls have run, so the read, save and
        // cancel are checked together.
        assertEquals("p1", server.single("GET /api/forms/meetings/invitations/c1").q("userId"))
        assertEquals(listOf("m1", "Talk", "o1"), listOf(meeting.meeting.id, meeting.meeting.title, meeting.occurrences.single().id))
        val reply = server.single("POST /api/forms/meetings/m1/replies")
        assertEquals("p1", reply.q("userId"))
        assertEquals("""{"childPersonId":"c1","inviteePersonId":"p1","meetingOccurrenceId":"o1"}""", reply.body)
        assertEquals("p1", server.single("DELETE /api/forms/meetings/m1/replies/p1/c1").q("userId"))
    }

    @Test
    fun registrationChoicesGoInOneReplyAndAreCancelled() = runBlocking {
        // ch2 is listed first at rank 1. The reply keeps this list order and these ranks rather
        // than sorting by choice id.
        val choices = listOf(
            RegistrationChoiceSelectionEntity("r1", "ch2", "Football", 1, 0, "c1"),
            RegistrationChoiceSelectionEntity("r1", "ch1", "Chess", 2, 0, "c1")
        )

        // All choices go out together in one POST, each reduced to its choice id and rank.
        forms.saveRegistrationSelectedChoices("p1", "c1", "r1", choices)
        forms.abortRegistrationSelection("p1", "c1", "r1")

        val reply = server.single("POST /api/forms/registrations/r1/replies")
        assertEquals("p1", reply.q("userId"))
        assertEquals(
            """{"childPersonId":"c1","inviteePersonId":"p1","selectedRegistrationChoices":[{"registrationChoiceId":"ch2","rank":1},{"registrationChoiceId":"ch1","rank":2}]}""",
            reply.body
        )
        // Cancellation works as for meetings, with the invitee and then the child in the path.
        assertEquals("p1", server.single("DELETE /api/forms/registrations/r1/replies/p1/c1").q("userId"))
    }

    @Test
    fun consentIsReadGivenAndWithdrawn() = runBlocking {
        // One unanswered form, f1, with no consents yet.
        server.reply(
            "GET /api/consent-forms",
            """{"consentInformation":{"text":"About photos","updatedAt":"2024-05-01T10:00:00Z"},
               "consentForms":[{"id":"f1","description":"Photos","consents":[],"isRead":false,"status":"notAnswered","updatedAt":"2024-05-01T10:00:00Z"}]}"""
        )
        // The form mapper is given to the repository both on its own and inside the forms mapper.
        val consentFormMapper = ConsentFormApiModelMapper(
            ConsentFormStatusApiModelMapper(), ConsentApiModelMapper(ConsentStatusApiModelMapper(), EmployeeApiModelMapper(resources))
        )
        // sessionOfChild answers only for child c1, so requests made for that child are signed as
        // user p1.
        val repository = ConsentsRepositoryImpl(
            service, ConsentFormsApiModelMapper(ConsentInformationApiModelMapper(), consentFormMapper), consentFormMapper,
            ConsentFormsViewStatsApiModelMapper(ConsentFormViewStatsApiModelMapper()), sessionOfChild("c1", "p1")
        )

        // getConsentForms takes a child and a unit, and both are sent as query parameters next to
        // the user.
        val form = repository.getConsentForms("c1", "u1").consentForms.single()
        // Viewing sends the form id as a one-element list, with the child as clientPersonId.
        repository.markConsentViewed(form, "c1")
        // Confirmation posts the form id together with the child id.
        repository.postConsentConfirmation(form, "c1")
        // Revoking needs only the consent: its id k1 goes in the path, and the body is empty.
        repository.revokeConsent(Consent("k1", Employee("p1", "Kari", "Nordmann", null, null, null, 0), null, ConsentStatus.ACCEPTED))

        // Each call names the user whose session signs it (the child's; the revoked consent's guardian)
        assertEquals(mapOf("childPersonId" to listOf("c1"), "organizationalUnitId" to listOf("u1"), "userId" to listOf("p1")), server.single("GET /api/consent-forms").query)
        assertEquals("f1", form.id)
        assertEquals("""{"consentFormIds":["f1"],"clientPersonId":"c1"}""", server.single("POST /api/consent-form-viewings").body)
        assertEquals("""{"consentFormId":"f1","childPersonId":"c1"}""", server.single("POST /api/consents").body)
        // An empty string means the revoke request carried no body.
        assertEquals("", server.single("PUT /api/consents/k1/revoke").body)
        // Each request is looked up again by route, so these checks do not depend on the order in
        // which the requests were recorded.
        assertEquals(listOf("p1", "p1", "p1"), listOf("POST /api/consent-form-viewings", "POST /api/consents", "PUT /api/consents/k1/revoke").map { server.single(it).q("userId") })
    }

    /** Session storage that knows one child's session, of [userId]. */
    private fun sessionOfChild(childId: String, userId: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStorage::class.java)) { _, method, args ->
        if (method.name == "getSessionForChildId" && args[0] == childId)
            // Other methods, and other child ids, get null. The method-name test comes first, so
            // args[0] is read only for getSessionForChildId. The session stays valid for an hour
            // in state SESSION_OK.
            Session("access", "refresh", ZonedDateTime.now().plusHours(1), userId, "Kari", "Nordmann", "t1", SessionState.SESSION_OK)
        else null
    } as SessionStorage
}
