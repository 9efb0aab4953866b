package parent.vigilo.no.parentapplication.ui.checkout_messages

import com.launchdarkly.sdk.android.LDClient
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.pickDay
import parent.vigilo.no.parentapplication.testing.typeInto
import stubs.server.objOrNull
import stubs.server.str
import stubs.server.strings

/**
 * From the launcher activity against the stand-in server: a new weekly checkout note with
 * its type, comment, pick-up time and days, stored on the server. A tall screen, so the whole form
 * is laid out.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewCheckoutNoteJobTest {

    @get:Rule
    val app = AppTestRule()

    // Frames come as the clock advances, as on a device: the type list's popup asks for a frame
    // every frame, which an unpaused Robolectric choreographer runs at once, without end.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun newWeeklyNoteIsStoredWithItsTypeCommentTimeAndDays() {
        app.signInAsJonasGuardian()
        app.openNewNote()
        // Two weeks from a Monday whose deadline (12:00 the same day) is still open
        val start = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        val end = start.plusDays(11)

        app.chooseType("Picked up by someone else")
        app.typeInto(app.string(R.string.checkout_note_create_provide_comment_placeholder), "Grandma picks him up")
        // The pick-up time: the wheel, tapped, takes typed hours and minutes
        app.click(app.string(R.string.checkout_note_create_time_section_title))
        app.click("14")
        app.setText("14", "15")
        app.setText("00", "30")
        app.click(app.string(R.string.checkout_note_create_repeating_section_title))
        app.click(app.string(R.string.start_date_content_description))
        app.pickDay(start)
        app.pickDay(end)
        // Mondays and Wednesdays of every week
        listOf(R.string.day_of_week_tuesday, R.string.day_of_week_thursday, R.string.day_of_week_friday).forEach { app.click(app.string(it)) }
        app.click(app.string(R.string.checkout_note_create_submit))

        val note = app.waitFor("the new note on the server") {
            synchronized(app.server.store) { app.server.store.all("checkoutNotes").singleOrNull { it.str("id") != "note-1" } }
        }
        assertEquals("c-jonas", note.str("childPersonId"))
        assertEquals("type-picked-up", note.objOrNull("type")?.str("id"))
        assertEquals("Grandma picks him up", note.str("noteText"))
        assertEquals("15:30:00", note.str("timeOfDay"))
        assertEquals(setOf("monday", "wednesday"), note.objOrNull("recurrencePattern")?.strings("daysOfWeek")?.toSet())
        assertEquals(listOf(start, start.plusDays(2), start.plusDays(7), start.plusDays(9)).map { "${it}T00:00:00" }, note.strings("dateOccurrences"))
    }

    /** A pick-up time late in the first hour rounds up to the next quarter: 06:50 becomes 07:00, not 06:00. */
    @Test
    fun typedTimeLateInTheFirstHourRoundsUp() {
        app.signInAsJonasGuardian()
        app.openNewNote()
        app.chooseType("Picked up by someone else")
        app.click(app.string(R.string.checkout_note_create_time_section_title))
        app.click("14")
        app.setText("14", "06")
        app.setText("00", "50")
        app.waitForText("07:00")
    }
}
