package parent.vigilo.no.parentapplication.ui.activity

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/**
 * The start, the sign-in, the PIN and the shell, from the launcher activity against the stand-in server.
 */
@RunWith(AppTestRunner::class)
class StartJobsTest {

    @get:Rule
    val app = AppTestRule()

    /** A signed-out start goes from the splash screen to the sign-in screen. */
    @Test
    fun signedOutStartShowsSignIn() {
        app.launch()
        app.waitForDestination(R.id.signInFragment)
        assertTrue(app.hasText(app.string(R.string.log_in)))
    }

    /** The stand-in's sign-in page, its redirect, then PIN creation and the news tab. */
    @Test
    fun signInLeadsToPinCreationThenNews() {
        app.launch()
        app.signIn(user = "kari", pin = "1234")
        assertEquals(R.id.newsTabFragment, app.currentDestinationOrNull())
        // The token's tenant was fetched from the stand-in with the new session: its name shows.
        app.waitForText("Fjellvik kommune")
    }

    /** Back in the app, a wrong PIN is refused and the right one lets the user in. */
    @Test
    fun wrongPinIsRefusedRightPinLetsTheUserBackIn() {
        app.launch()
        app.signIn(pin = "1234")
        app.restart()
        app.waitForDestination(R.id.pinCodeFragment)
        app.enterPin("9999")
        app.waitForText(app.string(R.string.retry_pincode_message))
        assertEquals(R.id.pinCodeFragment, app.currentDestinationOrNull())
        app.enterPin("1234")
        app.waitForDestination(R.id.newsTabFragment)
    }

    /** A refresh the server refuses ends the session with the session-expired dialog. */
    @Test
    fun refusedTokenRefreshShowsSessionExpiredDialog() {
        // Tokens this short are refreshed before every call.
        app.server.store.root.getAsJsonObject("auth").addProperty("tokenLifetimeSeconds", 10)
        app.launch()
        app.signIn()
        // The account is gone from the sign-in server: it refuses the refresh token.
        app.server.store.list("users").removeAll { (it as JsonObject).get("username").asString == "kari" }
        app.restart()
        app.waitForText(app.string(R.string.session_expired_dialog_content))
    }

    /** The bottom tabs switch the navigation host's screens. */
    @Test
    fun bottomTabsSwitchScreens() {
        app.launch()
        app.signIn()
        app.click(app.string(R.string.messages))
        app.waitForDestination(R.id.messagesTabFragment)
        app.click(app.string(R.string.absence))
        app.waitForDestination(R.id.absencesTabFragment)
    }
}
