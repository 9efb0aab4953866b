/*
 * Builds the Room database through DatabaseModule inside a Robolectric application. It then writes
 * children, check-out notes, recurrence patterns and date occurrences through the DAOs from
 * DaoModule, and reads them back as CheckoutNoteEntityWrapper rows. Child rows go in first, then
 * notes, then the rows keyed by note id. The list read, the single-note lookup and the delete are
 * all checked against what was written. One test instance owns one database, and close() shuts it
 * after the test.
 */
package parent.vigilo.no.parentapplication.core.db

import android.app.Application
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.core.di.module.DaoModule
import parent.vigilo.no.parentapplication.core.di.module.DatabaseModule
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity

/** The app's own database file and a committed DAO implementation: what is saved is read back whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VigiloDatabaseTest {
    /**
     * JUnit makes a new test class instance for each test, so each test gets its own database
     * handle, and close() must run after it.
     */
    private val database = DatabaseModule().provideRoomDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    /**
     * Only the id, child and last-updated time vary; every other field is fixed, so one read-back
     * can check them for any note.
     */
    private fun note(id: String, childId: String, lastUpdated: ZonedDateTime) = CheckoutNoteEntity(
        id = id, childId = childId, orgUnitId = "unit-1", note = "Picked up by grandma", category = "checkout",
        flags = 0, typeId = "type-1", typeName = "Pick-up", startDate = ZonedDateTime.of(2026, 3, 2, 0, 0, 0, 0, ZoneId.of("UTC")),
        endDate = ZonedDateTime.of(2026, 3, 30, 0, 0, 0, 0, ZoneId.of("UTC")), time = "15:30", isRecurring = true,
        lastUpdated = lastUpdated, createdAt = ZonedDateTime.of(2026, 2, 1, 8, 0, 0, 0, ZoneId.of("UTC")),
        createdByPersonId = "person-1", createdByPersonFirstName = "Ada", createdByPersonLastName = "Berg",
        updatedByPersonId = null, updatedByPersonFirstName = null, updatedByPersonLastName = null,
    )

    @Test
    fun checkoutNotesRoundTrip() = runBlocking {
        // Notes belong to children the app has synced.
        DaoModule().provideChildrenDao(database).saveChildrenEntities(
            listOf("child-1", "child-2").map { ChildEntity(it, "Kim", "Berg", 0, ChildEntity.CHILD_TYPE_AFTERSCHOOL) }
        )
        val dao = DaoModule().provideCheckoutNotesDao(database)
        val utc = ZoneId.of("UTC")
        val older = note("note-1", "child-1", ZonedDateTime.of(2026, 2, 3, 9, 0, 0, 0, utc))
        val newer = note("note-2", "child-1", ZonedDateTime.of(2026, 2, 5, 9, 0, 0, 0, utc))
        // The notes are inserted newest first. note-3 belongs to child-2 and has the same
        // timestamp as note-1, so it has to be filtered out by child id rather than by time.
        dao.insertCheckoutNotes(listOf(newer, older, note("note-3", "child-2", older.lastUpdated!!)))
        // daysOfWeek is a bit set: 1 or 4 gives 5, the value read back below.
        dao.insertRecurrencePatternData(listOf(RecurrencePatternEntity("note-1", "weekly", 2, 1 or 4), RecurrencePatternEntity("note-2", "daily", 1, 0)))
        dao.insertCheckoutNotesDateOccurrences(listOf(DateOccurrenceEntity("note-1", LocalDate.of(2026, 3, 2)), DateOccurrenceEntity("note-1", LocalDate.of(2026, 3, 16))))

        // first() takes the current emission of the query's Flow and then stops collecting.
        val notes: List<CheckoutNoteEntityWrapper> = dao.getCheckoutNotes("child-1").first()

        // The expected order differs from the insertion order, so this checks the query's own
        // ordering.
        assertEquals(listOf("note-1", "note-2"), notes.map { it.checkoutNote.id })
        val first = notes.first()
        // Instants are compared because ZonedDateTime equality also compares the zone, which need
        // not survive storage.
        assertEquals(older.lastUpdated!!.toInstant(), first.checkoutNote.lastUpdated!!.toInstant())
        assertEquals(older.startDate.toInstant(), first.checkoutNote.startDate.toInstant())
        assertEquals(listOf("15:30", "Picked up by grandma", "Ada"), listOf(first.checkoutNote.time, first.checkoutNote.note, first.checkoutNote.createdByPersonFirstName))
        assertEquals(listOf("weekly", "2", "5"), first.recurrencePattern.run { listOf(recurrenceType, "$interval", "$daysOfWeek") })
        // The dates are sorted because the query does not fix the row order of the relation.
        assertEquals(listOf(LocalDate.of(2026, 3, 2), LocalDate.of(2026, 3, 16)), first.dateOccurrences.map { it.date }.sorted())
        assertEquals("note-2", dao.getCheckoutNote("child-1", "note-2")!!.checkoutNote.id)

        dao.deleteCheckoutNoteById("note-1")
        assertEquals(listOf("note-2"), dao.getCheckoutNotes("child-1").first().map { it.checkoutNote.id })
    }
}
