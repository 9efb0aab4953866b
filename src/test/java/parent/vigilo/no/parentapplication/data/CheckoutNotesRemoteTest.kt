/*
 * Builds CheckoutNotesRemoteDataSourceImpl over a RecordingServer-backed service, using the app's
 * note mapper with its recurrence and occurrence-date mappers. One test creates a note and checks
 * the header, query and JSON body the server received. The other queues a note list, then checks
 * both the query sent and the CheckoutNoteEntityWrapper the answer is mapped into.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.mapper.checkout_notes.CheckoutNoteApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.checkout_notes.CheckoutNoteOccurrenceDatesMapper
import parent.vigilo.no.parentapplication.data.mapper.checkout_notes.CheckoutNoteRecurrencePatternApiModelMapper

/**
 * Check-out notes: a note is written for one child at one unit, and the child's notes are read back.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CheckoutNotesRemoteTest {
    private val server = RecordingServer()
    private val notes = CheckoutNotesRemoteDataSourceImpl(
        CheckoutNoteApiModelMapper(CheckoutNoteRecurrencePatternApiModelMapper(), CheckoutNoteOccurrenceDatesMapper()),
        server.service(RuntimeEnvironment.getApplication())
    )

    @After
    fun stop() = server.stop()

    @Test
    fun noteIsCreatedAtTheUnitForTheChild() = runBlocking {
        val weekly = CheckoutNoteRecurrencePatternApiModel("weekly", 1, listOf("monday"))

        // The arguments are user, child, unit, category, type, start, end, pattern, time of day
        // and a null note text, which is sent as an empty string.
        notes.createCheckoutNote("p1", "c1", "u1", "checkOut", "t1", "2024-05-06", "2024-06-03", weekly, "15:30", null)

        val request = server.single("POST /api/check-in-notes")
        // The unit travels as the x-organizational-unit-id header and the user as the userId query
        // parameter. The path is check-in-notes even for the checkOut category.
        assertEquals("u1" to "p1", request.headers["x-organizational-unit-id"] to request.q("userId"))
        // The single child id is sent as a one-element childPersonIds list.
        assertEquals(
            """{"childPersonIds":["c1"],"category":"checkOut","typeId":"t1","fromDate":"2024-05-06","toDate":"2024-06-03",""" +
                """"recurrencePattern":{"recurrenceType":"weekly","interval":1,"daysOfWeek":["monday"]},"timeOfDay":"15:30","noteText":""}""",
            request.body
        )
    }

    @Test
    fun childsNotesAreReadForThePeriod() = runBlocking {
        server.reply(
            "GET /api/check-in-notes",
            """{"items":[{"id":"n1","category":"checkOut","type":{"id":"t1","name":"Picked up by","useComment":true},"childPersonId":"c1",
               "fromDate":"2024-05-06T00:00:00Z","toDate":"2024-06-03T00:00:00Z","recurrencePattern":{"recurrenceType":"weekly","interval":1,"daysOfWeek":["monday"]},
               "isRecurring":true,"dateOccurrences":["2024-05-06T00:00:00Z"],"timeOfDay":"15:30","noteText":"Grandma","isEnabled":true,
               "registeredTime":"2024-05-01T08:00:00Z","registeredBy":{"personId":"p1","firstName":"Kari","lastName":"Nordmann"},
               "lastUpdatedTime":"2024-05-01T08:00:00Z","lastUpdatedBy":{"personId":"p1","firstName":"Kari","lastName":"Nordmann"},
               "organizationalUnitId":"u1","canUpdate":true,"canUpdateToDate":true,"canDelete":true}]}"""
        )

        // The period bounds are passed as date strings and sent unchanged as fromDate and toDate.
        val read = notes.getCheckoutNotes("p1", "c1", "checkOut", "2024-05-01", "2024-06-30").single()

        assertEquals(
            mapOf("childPersonId" to listOf("c1"), "category" to listOf("checkOut"), "fromDate" to listOf("2024-05-01"),
                "toDate" to listOf("2024-06-30"), "userId" to listOf("p1")),
            server.single("GET /api/check-in-notes").query
        )
        // Nested and renamed API fields land on the entity: childPersonId as childId,
        // organizationalUnitId as orgUnitId, type.id as typeId, noteText as note, and
        // registeredBy.personId as createdByPersonId.
        assertEquals(listOf("n1", "c1", "u1", "t1", "Grandma", "p1"), read.checkoutNote.run { listOf(id, childId, orgUnitId, typeId, note, createdByPersonId) })
        // The pattern row takes the note's id, and the day name "monday" maps to
        // RecurrenceDays.MONDAY.
        assertEquals("n1" to listOf(RecurrencePatternEntity.RecurrenceDays.MONDAY), read.recurrencePattern.run { noteId to recurrenceDays })
        // The one dateOccurrences entry becomes one occurrence row.
        assertEquals(1, read.dateOccurrences.size)
    }
}
