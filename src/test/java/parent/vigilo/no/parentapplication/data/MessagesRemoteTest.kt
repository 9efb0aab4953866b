/*
 * Drives the message data source against a local recording server and checks the HTTP requests it
 * produces: query parameters for the thread list, one thread and the contact list, and the bodies
 * for a new thread, a reply and a read flag. Each test first sets a canned reply for the path it
 * reads, then calls the source, then looks up the one recorded request by method and path. The
 * mappers are real, so the tests also check how a thread reply becomes stored keys. A fresh server
 * comes with every test instance and is stopped after each test.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.mapper.children.GroupApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitGroupTypeApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.AdministrationRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.ChildRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.CreateAttachmentApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.EmployeeRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.FamilyRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.LegalGuardianApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadDetailsResponseApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.OrganizationRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.PersonRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.RecipientsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.TeacherRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.UndefinedRecipientApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.AdministrationContactApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactTypeMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactsResponseApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.CreateMessageRequestContactApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.LegalGuardianContactApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.TeacherContactApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.data.messages.MessagesRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper

/**
 * The messages tab, a thread, a reply and a new message: what each request sends.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MessagesRemoteTest {
    /**
     * Built anew for each test, since JUnit makes one instance per test method; it binds a free
     * port when created.
     */
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One resource provider, shared by every mapper below that takes one.
     */
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())
    /**
     * Wired with real mappers and the recording server's service, so every call goes over HTTP to
     * that server.
     */
    private val source = MessagesRemoteDataSourceImpl(
        server.service(context),
        RecipientsApiModelMapper(
            AdministrationRecipientApiModelMapper(resources), ChildRecipientApiModelMapper(resources),
            FamilyRecipientApiModelMapper(resources), TeacherRecipientApiModelMapper(resources),
            LegalGuardianApiModelMapper(resources), OrganizationRecipientApiModelMapper(resources, OrgUnitGroupTypeApiModelMapper()),
            PersonRecipientApiModelMapper(resources), UndefinedRecipientApiModelMapper(resources),
            EmployeeRecipientApiModelMapper(resources)
        ),
        ContactsResponseApiModelMapper(
            TeacherContactApiModelMapper(resources), AdministrationContactApiModelMapper(resources),
            LegalGuardianContactApiModelMapper(resources)
        ),
        CreateMessageRequestContactApiModelMapper(ContactTypeMapper()),
        CreateAttachmentApiModelMapper(),
        MessageThreadDetailsResponseApiModelMapper(
            resources, CommunicatorTypeMapper(), MimeTypeMapper(),
            OrgUnitApiModelMapper(GroupApiModelMapper(), OrgUnitGroupTypeApiModelMapper(), resources)
        )
    )
    /**
     * Used by both the new message and the reply; the enum value is expected to come out as
     * "application/pdf" in the sent JSON, and the data string must pass through unchanged.
     */
    private val attachment = AttachmentRequest("a.pdf", AttachmentMimeTypeApiModel.APP_PDF, "ZGF0YQ==")

    /**
     * Stopping frees the port and clears the server-URL property before the next test's server
     * sets its own.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun threadListAsksOneChildWithinTheDates() = runBlocking {
        // An empty thread list keeps this test on the request side; only the query is checked.
        server.reply("GET /api/message-threads", """{"pageId":3,"unreadMessageThreadsCount":0,"messageThreads":[]}""")

        // Arguments line up with the asserted query: "p1" as userId, "c1" as childIds, the two
        // dates as ISO yyyy-MM-dd strings, 50 as pageSize "50", true as includeAfterSchoolMessages
        // and 3 as pageId.
        source.getMessageThreads("p1", "c1", LocalDate.of(2024, 4, 17), LocalDate.of(2024, 5, 2), 50, true, 3)

        // Map equality ignores parameter order; unreadMessageThreadsCountOnly is sent as "false"
        // although no argument here sets it.
        assertEquals(
            mapOf(
                "userId" to listOf("p1"), "childIds" to listOf("c1"), "fromDate" to listOf("2024-04-17"),
                "toDate" to listOf("2024-05-02"), "pageSize" to listOf("50"), "unreadMessageThreadsCountOnly" to listOf("false"),
                "includeAfterSchoolMessages" to listOf("true"), "pageId" to listOf("3")
            ),
            server.single("GET /api/message-threads").query
        )
    }

    @Test
    fun newMessageGoesToTheChosenContactsOfTheUnit() = runBlocking {
        // One teacher and one legal guardian; the source returns them as one list, teacher first,
        // as the id assertion below shows.
        server.reply(
            "GET /api/messages/contact-list",
            """{"teachers":[{"id":"e1","firstName":"Per","lastName":"Hansen","className":"1A","disciplines":["Math"],"isContactTeacher":true}],
               "legalGuardians":[{"id":"g2","firstName":"Ola","lastName":"Nordmann","role":"father"}]}"""
        )
        // Only the unit id is expected in the request, where it becomes organizationalUnitId.
        val unit = OrgUnit("u1", "Skolen", OrgUnitType.SCHOOL, null, 0)

        val contacts = source.getMessageContacts("p1", "c1", "u1")
        // take(1) keeps only the teacher, so the new thread has exactly one recipient.
        source.createNewMessageThread("p1", "Trip", "Hello", unit, contacts.take(1), listOf(attachment))

        assertEquals(
            mapOf("childId" to listOf("c1"), "organizationalUnitId" to listOf("u1"), "userId" to listOf("p1")),
            server.single("GET /api/messages/contact-list").query
        )
        assertEquals(listOf("e1", "g2"), contacts.map { it.id })
        // single throws unless exactly one POST to this path was recorded.
        val created = server.single("POST /api/messages")
        assertEquals("p1", created.q("userId"))
        // Compared through the parsed JsonObject's text, so field order counts: title, body,
        // attachments, organizationalUnitId, recipients. The teacher contact goes out with type
        // "employee" and its id as externalId; userId travels in the query, not in the body.
        assertEquals(
            """{"title":"Trip","body":"Hello","attachments":[{"name":"a.pdf","mimeType":"application/pdf","dataBase64":"ZGF0YQ=="}],""" +
                """"organizationalUnitId":"u1","recipients":[{"type":"employee","externalId":"e1"}]}""",
            created.json().toString()
        )
    }

    @Test
    fun threadIsReadRepliedToAndMarkedRead() = runBlocking {
        // A one-message thread whose unit and sender give the thread mapper what it needs to build
        // its entities.
        server.reply(
            "GET /api/messages/threads/t1",
            """{"pageId":1,"threadUid":"t1","title":"Trip","isReplyDisabled":false,"isGroupMessageThread":false,
               "organizationalUnit":{"id":"u1","name":"Skolen","type":"school","isActive":true,"isActiveInFuture":false},
               "createdAt":"2024-05-01T10:00:00Z",
               "messages":[{"id":"m1","body":"Hi","timeCreated":"2024-05-01T10:00:00Z","isSeen":true,"attachments":[],
                 "sender":{"id":"e1","firstName":"Per","lastName":"Hansen","communicatorType":"employee"}}]}"""
        )

        // null leaves pageId out, so only childPersonId, pageSize and userId reach the query; 20
        // becomes pageSize "20".
        val thread = source.getMessageThread("p1", "c1", "t1", null, 20)
        source.sendMessage("p1", "t1", SimpleMessageBody("Thanks", listOf(attachment)))
        source.markThreadAsRead("p1", "t1")

        assertEquals(
            mapOf("childPersonId" to listOf("c1"), "pageSize" to listOf("20"), "userId" to listOf("p1")),
            server.single("GET /api/messages/threads/t1").query
        )
        // Stored keys are built by concatenation: child id plus thread uid gives "c1t1", and
        // appending the message id gives "c1t1m1".
        assertEquals(listOf("c1t1", "c1t1m1"), listOf(thread.messageThreadEntity.key, thread.messages.single().message.key))
        val reply = server.single("POST /api/messages/t1/reply")
        // Only the reply's body field is checked; the user goes in the query.
        assertEquals("p1" to "Thanks", reply.q("userId") to reply.json()["body"].asString)
        val read = server.single("PUT /api/messages/threads/t1/read-status")
        // The read flag is compared as raw text, so spacing and field order in the body must match
        // exactly.
        assertEquals("p1" to """{"isRead":true}""", read.q("userId") to read.body)
    }
}
