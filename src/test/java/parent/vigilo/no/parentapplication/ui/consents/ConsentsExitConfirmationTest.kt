package parent.vigilo.no.parentapplication.ui.consents

import android.widget.TextView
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

/** Leaving a consent form with an unsent answer asks first. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ConsentsExitConfirmationTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    /** Opens the form, changes the answer and goes back. */
    private fun answerAndLeave(form: String) {
        app.click(form)
        app.waitForDestination(R.id.consentDetailsFragment)
        app.waitUntil("the form's answers") { app.findView<TextView>(R.id.tvConsentUpdateDate)?.text?.isNotEmpty() == true }
        app.clickView(R.id.cbConsentAnswer)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForText(app.string(R.string.dialog_consent_exit_title))
    }

    /** Cancel leaves the photo form without sending the consent; Send sends the withdrawal of the trips. */
    @Test
    fun leavingWithAnUnsentAnswerAsksFirst() {
        app.openConsentForms()

        answerAndLeave(PHOTOS)
        app.clickView(R.id.btnConsentExitCancel)
        app.waitForDestination(R.id.consentFormsFragment)

        answerAndLeave(TRIPS)
        app.clickView(R.id.btnConsentExitSend)
        app.waitUntil("the consent withdrawn") { app.kariConsentStatus("cf-trips") == "revoked" }
        app.waitForDestination(R.id.consentFormsFragment)
        assertEquals("noResponse", app.kariConsentStatus("cf-photos"))
    }
}
