/*
 * Deletes an after-school absence through the absences tab and checks both ends. The store record
 * is first made deletable. The test then presses the row's delete control and the dialog's delete
 * button, and polls until the record has left the store and its text has left the screen. Every
 * read or write of the store here sits in `synchronized` on the store object.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences

import com.launchdarkly.sdk.android.LDClient
import java.util.Locale
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openJonasAbsencesWithAfterSchool

/**
 * From the launcher activity against the stand-in server: an after-school absence on the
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
            // Without `isDeletable` set, the row would be expected to offer no delete control, and
            // the click below would find nothing.
            app.server.store.find("studentAbsences", "absenceId", "sfoabs-1")!!.addProperty("isDeletable", true)
        }
        app.openJonasAbsencesWithAfterSchool()
        app.waitForRow("Dentist after school")
        app.click(app.string(R.string.button_delete_absence_content_description))
        app.waitForText(app.string(R.string.delete_absence_dialog_message))
        // The click matches the label in upper case; `Locale.ROOT` keeps that conversion the same
        // whatever the device locale.
        app.click(app.string(R.string.button_delete).uppercase(Locale.ROOT))
        app.waitUntil("the absence deleted on the server") {
            synchronized(app.server.store) { app.server.store.find("studentAbsences", "absenceId", "sfoabs-1") == null }
        }
        app.waitUntil("the absence gone from the tab") { !app.hasText("Dentist after school") }
    }
}
