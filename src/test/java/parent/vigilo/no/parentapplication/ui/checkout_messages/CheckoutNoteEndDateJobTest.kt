package parent.vigilo.no.parentapplication.ui.checkout_messages

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.launchdarkly.sdk.android.LDClient
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.pickDay
import stubs.server.str

/**
 * A checkout note's end-date change: a running weekly note, of which only the end can still change, gets a
 * new end chosen in its calendar or typed into its date field, stored on the server. A tall
 * screen, so the month grid and the notes below it are all laid out.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CheckoutNoteEndDateJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    /** Opens the edit sheet of the sample note, moved into this month; answers the note and the month. */
    private fun openRunningNote(): Pair<JsonObject, YearMonth> {
        // The sample note, moved into this month (on the 3rd and the 10th, up to the 27th: every
        // month has those days)
        val month = YearMonth.now()
        val note = app.server.store.find("checkoutNotes", "id", "note-1")!!
        note.addProperty("fromDate", "${month.atDay(1)}T00:00:00")
        note.addProperty("toDate", "${month.atDay(28)}T00:00:00")
        note.add("dateOccurrences", JsonArray().apply { add("${month.atDay(3)}T00:00:00"); add("${month.atDay(10)}T00:00:00") })
        note.addProperty("canUpdate", false)
        app.signInAsJonasGuardian()
        app.openDrawer()
        app.click(app.string(R.string.check_out_notes))
        app.waitForText("Walks home alone")
        app.click(app.string(R.string.action_edit_content_description))
        app.waitForText(app.string(R.string.checkout_note_edit_end_date_title))
        // The title shows at once, the note's days only once the view model has fetched the note:
        // a day picked before that goes to the empty form, which has no note to save
        val shown = DateTimeFormatter.ofPattern(app.string(R.string.date_format_ddmmyyyy))
        app.waitForText("${month.atDay(1).format(shown)} - ${month.atDay(27).format(shown)}")
        return note to month
    }

    @Test
    fun endOfARunningWeeklyNoteChangesOnTheServer() {
        val (note, month) = openRunningNote()
        val shown = DateTimeFormatter.ofPattern(app.string(R.string.date_format_ddmmyyyy))
        val newEnd = LocalDate.now().plusDays(40)
        app.pickDay(newEnd, "EEEE, dd MMMM")
        app.waitForText("${month.atDay(1).format(shown)} - ${newEnd.format(shown)}")
        app.click(app.string(R.string.create_absence_submit_text))
        // The server's end is the day after the last day
        app.waitUntil("the new end on the server") {
            synchronized(app.server.store) { note.str("toDate") == "${newEnd.plusDays(1)}T00:00:00" }
        }
        app.waitForDestination(R.id.checkoutNotesListFragment)
    }

    @Test
    fun typedEndDateIsStoredOnTheServer() {
        val (note, month) = openRunningNote()
        // The field shows the note's last day with dots, in the English order month, day, year
        app.waitForText(month.atDay(27).format(DateTimeFormatter.ofPattern("MM.dd.yyyy")))
        val newEnd = LocalDate.now().plusDays(40)
        app.setText(app.string(R.string.checkout_note_edit_end_date_set_end_date_title), newEnd.format(DateTimeFormatter.ofPattern("MMddyyyy")))
        app.waitForText(newEnd.format(DateTimeFormatter.ofPattern("MM.dd.yyyy")))
        app.click(app.string(R.string.create_absence_submit_text))
        app.waitUntil("the typed end on the server") {
            synchronized(app.server.store) { note.str("toDate") == "${newEnd.plusDays(1)}T00:00:00" }
        }
    }

    @Test
    fun typedYearZeroLeavesTheEndAsItWas() {
        val (note, month) = openRunningNote()
        val shown = DateTimeFormatter.ofPattern(app.string(R.string.date_format_ddmmyyyy))
        app.waitForText(month.atDay(27).format(DateTimeFormatter.ofPattern("MM.dd.yyyy")))
        // Year 0000 is no date: the field keeps the digits, the note its end
        app.setText(app.string(R.string.checkout_note_edit_end_date_set_end_date_title), "06150000")
        app.waitForText("06.15.0000")
        app.waitForText("${month.atDay(1).format(shown)} - ${month.atDay(27).format(shown)}")
        app.click(app.string(R.string.create_absence_submit_text))
        app.waitForDestination(R.id.checkoutNotesListFragment)
        assertEquals("${month.atDay(28)}T00:00:00", synchronized(app.server.store) { note.str("toDate") })
    }
}
