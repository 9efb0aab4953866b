package parent.vigilo.no.parentapplication.ui.home.settings

import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** A session's expiry with two organizations signed in (a class of its own: one start a JVM). */
@RunWith(AppTestRunner::class)
class SettingsOrganizationExpiryTest {

    @get:Rule
    val app = AppTestRule()

    /** A refused refresh of the second organization's token shows its own dialog and keeps the first signed in. */
    @Test
    fun refusedRefreshOfSecondOrganizationShowsItsDialog() {
        app.openSettings()
        // Tokens this short are refreshed before every call.
        app.server.store.root.getAsJsonObject("auth").addProperty("tokenLifetimeSeconds", 10)
        app.signInToSecondOrganization()
        // The second account is gone from the sign-in server: it refuses its refresh token.
        app.server.store.list("users").removeAll { (it as JsonObject).get("username").asString == "kari.havbygd" }
        app.restart()
        app.waitForText(app.string(R.string.session_expired_single_tenant_text, "Havbygd kommune"))
        assertTrue(app.currentDestinationOrNull() != R.id.signInFragment)
    }
}
