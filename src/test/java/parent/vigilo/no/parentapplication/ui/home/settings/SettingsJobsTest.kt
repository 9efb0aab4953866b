package parent.vigilo.no.parentapplication.ui.home.settings

import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/**
 * Jobs 23 to 25 (shared/JOBS.md): settings reached from the main screen's drawer, against the
 * stand-in server.
 */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val app = AppTestRule()

    private fun openSettings() {
        app.launch()
        app.signIn()
        app.openDrawer()
        app.click(app.string(R.string.settings))
        app.waitForDestination(R.id.settingsFragment)
        app.waitForText("Fjellvik kommune")
    }

    /** Job 25: a notification toggle is stored on the server. */
    @Test
    fun notificationToggleReachesTheServer() {
        openSettings()
        app.click(app.string(R.string.settings_overview_notifications_title))
        app.click(app.string(R.string.messages))
        app.waitUntil("the message notifications switched off on the server") {
            val user = app.server.store.user("p-kari")!!
            user.getAsJsonArray("pushNotificationSettings").map { it as JsonObject }
                .filter { it.get("messageType").asString == "MESSAGE_CREATED" }
                .any { !it.get("pushEnabled").asBoolean }
        }
        assertFalse(app.server.store.user("p-kari")!!.getAsJsonArray("pushNotificationSettings").isEmpty)
    }
}
