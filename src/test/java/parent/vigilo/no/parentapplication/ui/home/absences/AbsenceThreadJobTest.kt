package parent.vigilo.no.parentapplication.ui.home.absences

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityComposeViewModel
import stubs.server.array
import stubs.server.objects
import stubs.server.str

/**
 * Job 20 from the launcher activity against the stand-in server: a school absence opened from the
 * absences tab takes a reply; a kindergarten absence is deleted from its page (the toolbar's delete
 * icon, then the confirmation).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AbsenceThreadJobTest {

    @get:Rule
    val app = AppTestRule()

    private val shell get() = ViewModelProvider(app.activity)[MainActivityComposeViewModel::class.java]

    /** Picks the child as the child selector's row does. */
    private fun select(firstName: String) {
        val child = app.waitFor("$firstName in the child selector") {
            shell.uiState.value.childrenData.firstOrNull { it.child.firstName == firstName }?.child
        }
        shell.onChildSelected(child)
    }

    @Test
    fun repliesToASchoolAbsenceAndDeletesAKindergartenAbsenceFromItsPage() {
        // Frames come with the looper's clock: a popup asks for a frame in every frame, which an
        // unpaused choreographer answers at once, and the looper never idles
        ShadowChoreographer.setPaused(true)
        app.signIn()
        select("Jonas")
        // The tab is chosen again until the main screen stays on it
        app.waitUntil("the absences tab") {
            if (app.currentDestinationOrNull() != R.id.absencesTabFragment) app.click(app.string(R.string.absence))
            repeat(20) { app.idle() }
            app.currentDestinationOrNull() == R.id.absencesTabFragment
        }
        app.waitForRow("Fever")
        app.click("Fever")
        app.waitForDestination(R.id.absenceThreadFragment)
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
        select("Emma")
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
}
