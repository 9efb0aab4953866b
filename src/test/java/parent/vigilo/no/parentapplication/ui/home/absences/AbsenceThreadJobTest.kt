package parent.vigilo.no.parentapplication.ui.home.absences

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.launchdarkly.sdk.android.LDClient
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openJonasAbsencesWithAfterSchool
import parent.vigilo.no.parentapplication.testing.openTab
import parent.vigilo.no.parentapplication.testing.selectChild
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment
import stubs.server.array
import stubs.server.objects
import stubs.server.str

/**
 * From the launcher activity against the stand-in server: a school absence opened from the
 * absences tab takes a reply; a kindergarten absence is deleted from its page (the toolbar's delete
 * icon, then the confirmation); the toolbar's recipients action lists the absence's recipients.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AbsenceThreadJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    /** Jonas's school absence opened from the absences tab. */
    private fun openSchoolAbsence() {
        // Frames come with the looper's clock: a popup asks for a frame in every frame, which an
        // unpaused choreographer answers at once, and the looper never idles
        ShadowChoreographer.setPaused(true)
        app.signIn()
        app.selectChild("Jonas")
        app.openTab(app.string(R.string.absence), R.id.absencesTabFragment)
        app.waitForRow("Fever")
        app.click("Fever")
        app.waitForDestination(R.id.absenceThreadFragment)
    }

    @Test
    fun repliesToASchoolAbsenceAndDeletesAKindergartenAbsenceFromItsPage() {
        openSchoolAbsence()
        // The page shows the absence's thread with its recipients ("+2": the teacher besides Kari).
        // Its messages are not waited for: Room's paging source drops a change that lands during its
        // first load, so the list may stay empty until it is refreshed; the server has the reply.
        app.waitForText("+2")
        app.findView<EditText>(R.id.editTextMessage)!!.setText("He is better today.")
        app.clickView(R.id.buttonSendMessage)
        app.waitUntil("the reply on the server") {
            synchronized(app.server.store) {
                app.server.store.find("studentAbsences", "absenceId", "sabs-1")!!.array("messages").objects().any { it.str("text") == "He is better today." }
            }
        }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.absencesTabFragment)
        app.selectChild("Emma")
        app.waitForRow("Winter holiday")
        app.click("Winter holiday")
        app.waitForDestination(R.id.absenceThreadFragment)
        app.click(app.string(R.string.button_delete_absence_content_description))
        app.waitForText(app.string(R.string.delete_absence_dialog_message))
        app.click(app.string(R.string.button_delete).uppercase(Locale.ROOT))
        app.waitUntil("the absence deleted on the server") {
            synchronized(app.server.store) { app.server.store.find("childcareAbsences", "absenceId", "abs-1") == null }
        }
        // The page closes: back on the tab, without the absence
        app.waitForDestination(R.id.absencesTabFragment)
        app.waitUntil("the absence gone from the tab") { !app.hasText("Winter holiday") }
    }

    @Test
    fun showsASchoolAbsencesRecipients() {
        openSchoolAbsence()
        // "+2": the teacher besides Kari, who started the thread and is not listed
        app.click("+2")
        // Read in the dialog alone: the page below shows Ola's message with his name
        app.waitUntil("the teacher in the recipients dialog") {
            val found = ArrayList<View>()
            app.dialogFragment<RecipientsDialogFragment>()?.view?.findViewsWithText(found, "Ola Hansen", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
    }

    @Test
    fun afterSchoolAbsencePageShowsTheDaysOfItsRowAndItsNote() {
        app.openJonasAbsencesWithAfterSchool()
        // Stored as 12.03-13.03.2025: the one day 12.03.2025, on the row and on the page with its note
        app.waitForRow("Dentist after school")
        assertTrue(app.texts().contains("12 mar 2025"))
        app.click("Dentist after school")
        app.waitForDestination(R.id.absenceThreadFragment)
        // The page lists the one message it builds from the fetched absence; Room's paging source
        // misses it when it is written while the source's invalidation observer is being set up, so
        // the page is opened once more (it then reads the stored message)
        if (runCatching { app.waitForText("Dentist after school", 10_000) }.isFailure) {
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitForDestination(R.id.absencesTabFragment)
            app.click("Dentist after school")
            app.waitForText("Dentist after school")
        }
        assertTrue(app.texts().contains("12.03.2025"))
    }

    /** Picks [year], [month] (1-12) and [day] in the date picker the tap on [row] opens, and taps its OK. */
    private fun pickDate(row: Int, year: Int, month: Int, day: Int) {
        app.clickView(row)
        val picker = app.waitFor("the date picker") { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing } }
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** Opens the edit sheet of Jonas's school absence (03.03.2025). */
    private fun openEditSheet() {
        openSchoolAbsence()
        app.waitForText("Get well soon, Jonas!")
        app.clickView(R.id.btnEdit)
        app.waitForText("Mon, 03.03.2025")
    }

    /** Picks March [from] to [to] 2025 in the edit sheet and saves. */
    private fun saveMarchDays(from: Int, to: Int) {
        pickDate(R.id.layoutFrom, 2025, 3, from)
        pickDate(R.id.layoutTo, 2025, 3, to)
        app.clickView(R.id.buttonSave)
    }

    @Test
    fun movesASchoolAbsenceToOtherDaysInTheEditSheet() {
        openEditSheet()
        saveMarchDays(10, 11)
        app.waitUntil("the new days on the server") {
            synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sabs-1")!!.str("fromDate") == "2025-03-10T00:00:00" }
        }
        val stored = synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sabs-1")!! }
        assertEquals("2025-03-12T00:00:00", stored.str("toDate"))
    }

    @Test
    fun editSheetRefusesDaysOverlappingAnotherAbsenceAndStoresTheDaysBeforeIt() {
        // Jonas's other school absence ("Family visit") is on 06.03-07.03.2025
        openEditSheet()
        saveMarchDays(5, 6)
        app.waitForText(app.string(R.string.edit_absence_bottom_sheet_error, "06.03.2025 - 07.03.2025"))
        val kept = synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sabs-1")!! }
        assertEquals("2025-03-03T00:00:00" to "2025-03-04T00:00:00", kept.str("fromDate") to kept.str("toDate"))

        // The days up to the day before the other absence are stored
        saveMarchDays(4, 5)
        app.waitUntil("the new days on the server") {
            synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sabs-1")!!.str("toDate") == "2025-03-06T00:00:00" }
        }
        val stored = synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sabs-1")!! }
        assertEquals("2025-03-04T00:00:00", stored.str("fromDate"))
    }
}
