package parent.vigilo.no.parentapplication.ui.home.settings

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The profile of a signed-in organization. */
@RunWith(AppTestRunner::class)
class SettingsProfileJobTest {

    @get:Rule
    val app = AppTestRule()

    /** Ending the session of the tenant from its profile leads back to the sign-in screen. */
    @Test
    fun endingTheTenantSessionSignsOut() {
        app.openSettings()
        app.click("Fjellvik kommune")
        app.click(app.string(R.string.settings_profile_screen_end_session_button))
        app.click(app.string(R.string.log_out))
        app.waitForDestination(R.id.signInFragment)
    }
}
