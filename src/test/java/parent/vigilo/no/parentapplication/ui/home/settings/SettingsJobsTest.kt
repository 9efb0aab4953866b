package parent.vigilo.no.parentapplication.ui.home.settings

import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** Signs in and opens the settings from the drawer, with the signed-in organization listed. */
internal fun AppTestRule.openSettings() {
    launch()
    signIn()
    openDrawer()
    click(string(R.string.settings))
    waitForDestination(R.id.settingsFragment)
    waitForText("Fjellvik kommune")
}

/**
 * Settings reached from the main screen's drawer, against the
 * stand-in server. The organizations, the language and the profile have classes of their own (the organization list stays empty
 * for a second start in the same JVM).
 */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {

    @get:Rule
    val app = AppTestRule()

    /** A notification toggle is stored on the server. */
    @Test
    fun notificationToggleReachesTheServer() {
        app.openSettings()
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
