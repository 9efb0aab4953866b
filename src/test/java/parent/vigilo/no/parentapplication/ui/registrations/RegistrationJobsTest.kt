/*
 * Walks a registration from the news tab to a stored reply. The sample registration in the
 * server's store becomes a multiple-choice one, and the registration flag is set. The test then
 * signs in, picks the child, opens the registration, ticks two choices and confirms. After that it
 * polls the store for the reply and checks the chosen texts and the return to the news tab.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.selectChild

/** Jonas's registration for the spring activities. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RegistrationJobsTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    /**
     * A getter, so each use looks the record up in the store again; `!!` stops the test at once if
     * the sample data lacks it.
     */
    private val registration get() = app.server.store.find("registrations", "id", "registration-1")!!

    @Test
    fun multipleChoicesAreAnsweredAndSaved() {
        // The sample registration asked as one where several activities may be chosen
        registration.addProperty("registrationType", "multipleChoices")
        LDClient.setFlag("meetings-and-registrations-android", true)
        app.signIn()
        app.selectChild("Jonas")
        app.waitForRow("Spring activities at SFO")
        app.click("Spring activities at SFO")
        app.waitForDestination(R.id.registrationDetailsFragment)
        app.click("Chess")
        app.click("Drawing")
        app.click(app.string(R.string.btn_confirm_text))
        // An absent key or a non-object value keeps the wait going, so the check only passes once
        // the app's confirm has reached the store.
        app.waitUntil("the reply stored") { registration["reply"]?.takeIf { it.isJsonObject } != null }
        val chosen = registration.getAsJsonObject("reply").getAsJsonArray("selectedRegistrationChoices").map { it.asJsonObject["choiceText"].asString }
        // The order is the click order, since Chess is ticked before Drawing.
        assertEquals(listOf("Chess", "Drawing"), chosen)
        app.waitForDestination(R.id.newsTabFragment)
    }
}
