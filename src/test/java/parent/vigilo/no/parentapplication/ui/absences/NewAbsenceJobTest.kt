package parent.vigilo.no.parentapplication.ui.absences

import java.time.LocalDate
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
import parent.vigilo.no.parentapplication.testing.openFabItem
import parent.vigilo.no.parentapplication.testing.pickDay
import stubs.server.objOrNull
import stubs.server.str

/**
 * From the launcher activity against the stand-in server: a new absence for Emma's
 * kindergarten over days chosen in the calendar, with a childcare reason code.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewAbsenceJobTest {

    @get:Rule
    val app = AppTestRule()

    // Frames come as the clock advances, as on a device: the reason list's popup asks for a frame
    // every frame, which an unpaused Robolectric choreographer runs at once, without end.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun newAbsenceForDaysChosenInTheCalendarWithItsReason() {
        app.signIn()
        app.openFabItem(app.string(R.string.register_absence))
        app.waitForDestination(R.id.createAbsenceFragment)
        app.waitForText("Solstua barnehage")
        val start = LocalDate.now().plusDays(2)
        val end = start.plusDays(3)
        app.click(app.string(R.string.start_date_content_description))
        app.pickDay(start)
        app.pickDay(end)
        // The reason: the unit's first code comes chosen, its list offers the others
        app.click("Sick")
        app.click("Holiday")
        app.click(app.string(R.string.send))

        val absence = app.waitFor("the new absence on the server") {
            synchronized(app.server.store) { app.server.store.all("childcareAbsences").singleOrNull { it.str("absenceId") != "abs-1" } }
        }
        assertEquals("c-emma", absence.str("childId"))
        assertEquals("ou-kindergarten", absence.str("organizationalUnitId"))
        assertEquals("code-holiday", absence.objOrNull("absenceCode")?.str("id"))
        // The server's end is the day after the last day
        assertEquals("${start}T00:00:00", absence.str("fromDate"))
        assertEquals("${end.plusDays(1)}T00:00:00", absence.str("toDate"))
    }
}
