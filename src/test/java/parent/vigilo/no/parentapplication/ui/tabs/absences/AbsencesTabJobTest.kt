package parent.vigilo.no.parentapplication.ui.tabs.absences

import com.launchdarkly.sdk.android.LDClient
import java.util.Locale
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openTab
import parent.vigilo.no.parentapplication.testing.selectChild

/**
 * Job 18 from the launcher activity against the stand-in server: an after-school absence on the
 * absences tab is deleted after the confirmation and is gone on the server.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AbsencesTabJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun deletesAnAfterSchoolAbsenceAfterTheConfirmation() {
        synchronized(app.server.store) {
            app.server.store.find("studentAbsences", "absenceId", "sfoabs-1")!!.addProperty("isDeletable", true)
        }
        // Frames come with the looper's clock: the sheet's popup asks for a frame in every frame,
        // which an unpaused choreographer answers at once, and the looper never idles
        ShadowChoreographer.setPaused(true)
        // The feature flag that lists after-school absences (the stand-in flag service answers off otherwise)
        LDClient.setFlag("after-school-absence-android", true)
        app.signIn()
        app.selectChild("Jonas")
        app.openTab(app.string(R.string.absence), R.id.absencesTabFragment)
        app.waitForRow("Dentist after school")
        app.click(app.string(R.string.button_delete_absence_content_description))
        app.waitForText(app.string(R.string.delete_absence_dialog_message))
        app.click(app.string(R.string.button_delete).uppercase(Locale.ROOT))
        app.waitUntil("the absence deleted on the server") {
            synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sfoabs-1") == null }
        }
        app.waitUntil("the absence gone from the tab") { !app.hasText("Dentist after school") }
    }
}
