package parent.vigilo.no.parentapplication.ui.consents

import android.widget.TextView
import com.google.gson.JsonParser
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

/** Job 12 (shared/JOBS.md): leaving a consent form with an unsent answer asks first. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ConsentsExitConfirmationTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    private val photos = "Pictures of your child may be shared with the other parents of the group."
    private val trips = "Your child may go on trips outside the kindergarten."

    private fun kariConsent(formId: String) = app.server.store.find("consentForms", "id", formId)!!
        .getAsJsonArray("consents").map { it.asJsonObject }
        .first { it.getAsJsonObject("legalGuardian").getAsJsonObject("person")["id"].asString == "p-kari" }["status"].asString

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
        app.server.store.list("requiredActions").add(JsonParser.parseString(
            """{"personIds":["p-kari"],"type":"fillConsentForm","properties":{"childId":"c-emma","childFirstName":"Emma",
               "childLastName":"Nordmann","organizationalUnitId":"ou-kindergarten","organizationalUnitName":"Solstua barnehage"}}"""
        ))
        LDClient.setFlag("consents-android", true)
        app.signIn()
        app.click(app.string(R.string.feed_list_consent_item_title))
        app.waitForDestination(R.id.consentFormsFragment)
        app.waitForText(photos)

        answerAndLeave(photos)
        app.clickView(R.id.btnConsentExitCancel)
        app.waitForDestination(R.id.consentFormsFragment)

        answerAndLeave(trips)
        app.clickView(R.id.btnConsentExitSend)
        app.waitUntil("the consent withdrawn") { kariConsent("cf-trips") == "revoked" }
        app.waitForDestination(R.id.consentFormsFragment)
        assertEquals("noResponse", kariConsent("cf-photos"))
    }
}
