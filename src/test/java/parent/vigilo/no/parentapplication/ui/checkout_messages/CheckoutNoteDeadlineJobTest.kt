package parent.vigilo.no.parentapplication.ui.checkout_messages

import com.launchdarkly.sdk.android.LDClient
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import stubs.server.str
import stubs.server.strings

/**
 * A checkout note's deadline: a note for a day whose registration deadline has passed is refused by the
 * server, and the deadline dialog offers the first open day, which is then stored.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CheckoutNoteDeadlineJobTest {

    @get:Rule
    val app = AppTestRule()

    // Frames come as the clock advances, as on a device: the type list's popup asks for a frame
    // every frame, which an unpaused Robolectric choreographer runs at once, without end.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun clearFlags() = LDClient.clearFlags()

    private fun newNotes() = synchronized(app.server.store) { app.server.store.all("checkoutNotes").filter { it.str("id") != "note-1" } }

    @Test
    fun refusedDateShowsTheDeadlineDialogWhoseDateIsThenStored() {
        app.signInAsJonasGuardian()
        app.openNewNote()
        app.chooseType("Walks home alone")
        // While the form is open the unit's deadline moves on: the first open day is a week ahead
        val firstOpen = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        synchronized(app.server.store) {
            app.server.store.find("checkoutNoteDeadlines", "organizationalUnitId", "ou-sfo")!!.addProperty("earliestAllowedDate", "${firstOpen}T00:00:00")
        }
        app.click(app.string(R.string.checkout_note_create_submit))

        app.waitForText(app.string(R.string.checkout_note_create_deadline_expired_dialog_title))
        app.waitForText(app.string(R.string.checkout_note_create_deadline_expired_dialog_first_selectable_date_template, firstOpen.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))))
        assertEquals(emptyList<Any>(), newNotes())
        app.click(app.string(R.string.checkout_note_reminder_generic_dialog_confirmation_button))
        app.waitForText(app.string(R.string.checkout_note_create_first_available_date_selected_text))
        app.click(app.string(R.string.checkout_note_create_submit))
        val note = app.waitFor("the note on the server") { newNotes().singleOrNull() }
        assertEquals(listOf("${firstOpen}T00:00:00"), note.strings("dateOccurrences"))
    }
}
