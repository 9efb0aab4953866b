/*
 * Builds AbsencesRemoteDataSourceImpl from a RecordingServer-backed service, the SessionStore's
 * keeper, the app's absence mappers and a feature-flag proxy, then drives it one call at a time.
 * Write tests call a data source method, then look up the request recorded for that method and
 * path to compare its userId query parameter and JSON body. Read and error tests first queue a
 * reply on the route. They then check how the answer, or the status and error code, is turned into
 * a result or an exception. stop() shuts the server and the session database after each test.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.auth.SessionStore
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.TimeZoneIdProviderImpl
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesRemoteDataSourceImpl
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
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactTypeMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.ChildType
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact

/**
 * The absences tab, a new absence and an absence thread: what each request sends, and the refusal
 * of overlapping dates.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AbsencesRemoteTest {
    /**
     * Records the requests it receives. reply() sets the answer for a method and path, and
     * single() looks up the request recorded for one.
     */
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())
    private val store = SessionStore()
    /**
     * One date mapper, built on the app's time zone provider, is shared by the data source and
     * every mapper here that takes one.
     */
    private val dates = ZonedDateTimeMapper(TimeZoneIdProviderImpl())

    /** Feature flags as the flag service answers with nothing set: every flag off. */
    private val flagsOff = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LaunchDarklyManager::class.java)) { _, _, _ -> false } as LaunchDarklyManager

    /**
     * Passed to the data source directly and into the thread-data mapper, so both map thread
     * messages the same way.
     */
    private val threadMessages = AbsenceThreadMessageApiModelMapper(MimeTypeMapper(), dates, resources)
    /**
     * The arguments are positional and must follow the constructor's order. flagsOff goes both to
     * the school details mapper and to the data source.
     */
    private val source = AbsencesRemoteDataSourceImpl(
        server.service(context), store.keeper, AbsenceCodeApiModelMapper(), CreateAttachmentApiModelMapper(),
        CreateAbsenceRecipientMapper(ContactTypeMapper()), SchoolAbsenceFeedApiModelMapper(resources, dates),
        ChildcareAbsenceFeedApiModelMapper(resources), SchoolAbsenceDetailsApiModelMapper(resources, dates, flagsOff),
        ChildcareAbsenceDetailsApiModelMapper(dates, resources), threadMessages,
        AbsenceMessageThreadDataApiModelMapper(threadMessages, dates), SfoAbsenceDetailsApiModelMapper(resources, dates),
        dates, flagsOff
    )

    @After
    fun stop() {
        server.stop()
        store.database.close()
    }

    @Test
    fun childcareAbsenceIsRegisteredWithItsCodeAndDates() = runBlocking {
        // LocalDate 2024-05-06 is sent as "06.05.2024" (day, month and year joined by dots), and
        // the user goes in the query, not the body.
        source.registerChildcareAbsence("p1", "c1", "u1", LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 8), "code-1", "Sick")

        val request = server.single("POST /api/absences")
        assertEquals("p1", request.q("userId"))
        assertEquals(
            """{"childId":"c1","organizationalUnitId":"u1","fromDate":"06.05.2024","toDate":"08.05.2024","note":"Sick","absenceCodeId":"code-1"}""",
            request.body
        )
    }

    @Test
    fun overlappingDatesAreRefused() {
        // The data source turns a 400 validation answer with this errorCode into
        // AbsenceDatesOverlapException.
        server.reply(
            "POST /api/absences",
            """{"type":"validation","errorCode":"absence_dates_overlapped_by_absence","message":"Overlaps"}""",
            status = 400
        )

        assertThrows(AbsenceDatesOverlapException::class.java) {
            // runBlocking sits inside the lambda because assertThrows takes a plain function, not
            // a suspending one.
            runBlocking { source.registerChildcareAbsence("p1", "c1", "u1", LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 6), "code-1", null) }
        }
    }

    @Test
    fun serverErrorIsNotTakenAsARegisteredAbsence() {
        server.reply("POST /api/absences", """{"message":"Internal error"}""", status = 500)
        // Childcare absences post to /api/absences and after-school ones to
        // /api/after-school-absences, so both routes are made to fail.
        server.reply("POST /api/after-school-absences", """{"message":"Internal error"}""", status = 500)

        // The thrown ReportableException keeps the HTTP status as its code.
        assertEquals(500, assertThrows(ReportableException::class.java) {
            runBlocking { source.registerChildcareAbsence("p1", "c1", "u1", LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 6), "code-1", null) }
        }.code)
        assertEquals(500, assertThrows(ReportableException::class.java) {
            runBlocking { source.registerSfoAbsence("p1", "c1", "u1", LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 6), null) }
        }.code)
    }

    @Test
    fun studentAbsenceGoesToTheChosenTeachersWithItsAttachments() = runBlocking {
        val child = Child("c1", "Ola", "Nordmann", ChildType.SCHOOL, 0)
        val unit = OrgUnit("u1", "Skolen", OrgUnitType.SCHOOL, null, 0)
        val teacher = TeacherContact("e1", "Per", "Hansen", "1A", emptyList(), true, "Contact teacher", null, 0, 0, null)
        // The base64 data is passed through untouched into dataBase64.
        val attachment = AttachmentRequest("note.png", AttachmentMimeTypeApiModel.PNG, "ZGF0YQ==")

        // The teacher becomes a recipient of type employee keyed by the contact's first field. The
        // PNG type becomes image/png, and the title string is sent as given.
        source.registerStudentAbsence("p1", child, unit, LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 7),
            "Dentist", listOf(teacher), listOf(attachment), "Absence Ola Nordmann 1A")

        val request = server.single("POST /api/student-absences")
        assertEquals("p1", request.q("userId"))
        assertEquals(
            """{"childId":"c1","organizationalUnitId":"u1","fromDate":"06.05.2024","toDate":"07.05.2024","note":"Dentist",""" +
                """"title":"Absence Ola Nordmann 1A","attachments":[{"name":"note.png","mimeType":"image/png","dataBase64":"ZGF0YQ=="}],""" +
                """"recipients":[{"type":"employee","externalId":"e1"}]}""",
            request.json().toString()
        )
    }

    @Test
    fun studentAbsencesAreAskedPerStudentAndMarkedAsTheUsersOwn() = runBlocking {
        // A single absence whose sender id is p1, the same user who asks below.
        server.reply(
            "GET /api/student-absences",
            """{"pageId":1,"absences":[{"absenceId":"a1","fromDate":"2024-05-06T08:00:00Z","toDate":"2024-05-06T16:00:00Z",
               "childId":"c1","note":"Dentist","organizationalUnitId":"u1","sender":{"id":"p1","firstName":"Kari","lastName":"Nordmann"},
               "timeCreated":"2024-05-05T08:00:00","hasAttachment":false,"isSeen":true,"isInformational":false,"absenceType":"school",
               "messageThreadType":"absenceMessage","isReplyDisabled":false}]}"""
        )

        // The arguments are user, student, a null page id, page size 50 and the after-school flag;
        // the null is left out of the query.
        val absence = source.getStudentAbsences("p1", "c1", null, 50, true).single()

        assertEquals(
            mapOf("userId" to listOf("p1"), "studentIds" to listOf("c1"), "pageSize" to listOf("50"), "includeAfterSchoolAbsences" to listOf("true")),
            server.single("GET /api/student-absences").query
        )
        // The note becomes the absence text. Since the sender is the asking user, the absence
        // comes back marked as authored.
        assertEquals(listOf("a1", "c1", "school", "Dentist", true), listOf(absence.id, absence.childId, absence.type, absence.text, absence.isAuthor))
    }

    @Test
    fun absenceThreadIsAnsweredMarkedReadAndDeleted() = runBlocking {
        source.sendStudentAbsenceMessage("p1", "t1", SimpleMessageBody("See you", emptyList()))
        source.markStudentAbsenceThreadAsRead("p1", "a1", "u1")
        // These are three independent calls. Each is found afterwards by its own method and path,
        // so their order does not affect the checks.
        source.deleteAbsence("p1", "a1", "u1")

        val reply = server.single("POST /api/student-absence-message-threads/t1/reply")
        // The thread id t1 travels in the path, the user in the query, and the message as a body
        // with an empty attachment list.
        assertEquals("p1" to """{"body":"See you","attachments":[]}""", reply.q("userId") to reply.body)
        // Marking as read is a PUT with isRead true; the unit id goes in the query next to the
        // user.
        val read = server.single("PUT /api/student-absences/a1/read-status")
        assertEquals(mapOf("userId" to listOf("p1"), "organizationalUnitId" to listOf("u1")), read.query)
        assertEquals("""{"isRead":true}""", read.body)
        // Deletion uses the general /api/absences route, with the absence id in the path.
        assertEquals(mapOf("userId" to listOf("p1"), "organizationalUnitId" to listOf("u1")), server.single("DELETE /api/absences/a1").query)
    }
}
