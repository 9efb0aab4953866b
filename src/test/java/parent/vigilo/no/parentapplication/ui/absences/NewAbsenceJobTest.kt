package parent.vigilo.no.parentapplication.ui.absences

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import parent.vigilo.no.parentapplication.testing.selectChild
import stubs.server.objOrNull
import stubs.server.str

/**
 * From the launcher activity against the stand-in server: a new absence for Emma's
 * kindergarten over days chosen in the calendar, with a childcare reason code; and the contacts
 * of Jonas's school offered on the same screen.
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

    @Test
    fun schoolContactsShowEachTeachersRole() {
        app.signIn()
        app.selectChild("Jonas")
        app.openFabItem(app.string(R.string.register_absence))
        app.waitForDestination(R.id.createAbsenceFragment)
        app.waitForText("Fjellvik skole")
        // The checked school's contacts button, which has no label: the button in the school's row
        val contacts = app.waitFor("the school's contacts button") {
            val nodes = app.roots().flatMap(app::composeNodes)
            val school = nodes.firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.startsWith("Fjellvik skole") == true
            } ?: return@waitFor null
            nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.center.y == school.boundsInRoot.center.y }
        }
        contacts.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitForText("Ola Hansen")
        val role = app.string(R.string.recipients_list_position_contact_teacher) + ", 3A"
        app.waitForText(app.string(R.string.absence_select_contact_dialog_role_tmplt, role))
    }
}
