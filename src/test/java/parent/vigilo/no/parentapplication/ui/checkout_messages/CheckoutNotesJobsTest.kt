package parent.vigilo.no.parentapplication.ui.checkout_messages

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Collections
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.selectChild

/** The checkout notes list and a new note. A tall screen, so the month grid and the notes below it are all laid out. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CheckoutNotesJobsTest {

    @get:Rule
    val app = AppTestRule()

    /** Signs in and picks Jonas, the child with an after-school unit, as the child selector's row does. */
    private fun signInAsJonasGuardian() {
        // The drawer offers checkout notes by the sample data's flag, which the stand-in serves
        app.signIn()
        app.selectChild("Jonas")
    }

    @Test
    fun listShowsTheMonthsNoteAndDeletesIt() {
        // The sample note, moved into this month: on the 3rd and the 10th (up to the 27th: every month has those days)
        val month = java.time.YearMonth.now()
        val note = app.server.store.find("checkoutNotes", "id", "note-1")!!
        note.addProperty("fromDate", "${month.atDay(1)}T00:00:00")
        note.addProperty("toDate", "${month.atDay(28)}T00:00:00")
        note.add("dateOccurrences", com.google.gson.JsonArray().apply { add("${month.atDay(3)}T00:00:00"); add("${month.atDay(10)}T00:00:00") })
        signInAsJonasGuardian()
        app.openDrawer()
        app.click(app.string(R.string.check_out_notes))
        app.waitForDestination(R.id.checkoutNotesListFragment)
        // The month's note shows on its dates; deleting it (after the confirmation) removes it on the server
        app.waitForText("Walks home alone")
        app.click(app.string(R.string.action_delete_content_description))
        app.click(app.string(R.string.button_delete))
        app.waitUntil("the note deleted on the server") { app.server.store.find("checkoutNotes", "id", "note-1") == null }
    }

    @Test
    fun monthGridPadsItsFirstRowWithThePreviousMonthsLastDays() {
        signInAsJonasGuardian()
        app.openDrawer()
        app.click(app.string(R.string.check_out_notes))
        app.waitForDestination(R.id.checkoutNotesListFragment)
        // A month that starts on Tuesday to Friday (one of any three in a row does)
        var month = YearMonth.now()
        while (month.atDay(1).dayOfWeek in listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY)) {
            app.click(app.string(R.string.checkout_note_list_calendar_next_month_content_description))
            month = month.plusMonths(1)
        }
        // Below the weekday titles its first row: the previous month's last days from Monday on, then the 1st
        val last = month.minusMonths(1).lengthOfMonth()
        val titles = DayOfWeek.entries.take(5).map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()).replaceFirstChar(Char::uppercase) }
        val row = (last - month.atDay(1).dayOfWeek.ordinal + 1..last).map { "$it" } + "1"
        app.waitUntil("the first row of $month") { Collections.indexOfSubList(app.texts(), titles + row) >= 0 }
    }
}
