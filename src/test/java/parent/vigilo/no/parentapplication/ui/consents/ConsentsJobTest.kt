package parent.vigilo.no.parentapplication.ui.consents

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

/** Job 12 (shared/JOBS.md): Emma's kindergarten asks for two consents; Kari has given one of them. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ConsentsJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    private fun kariConsent(formId: String) = app.server.store.find("consentForms", "id", formId)!!
        .getAsJsonArray("consents").map { it.asJsonObject }
        .first { it.getAsJsonObject("legalGuardian").getAsJsonObject("person")["id"].asString == "p-kari" }

    @Test
    fun formsOfTheChildAreListedAndAConsentGivenAndWithdrawn() {
        // The kindergarten's request to answer its consent forms, on the news tab
        app.server.store.list("requiredActions").add(JsonParser.parseString(
            """{"personIds":["p-kari"],"type":"fillConsentForm","properties":{"childId":"c-emma","childFirstName":"Emma",
               "childLastName":"Nordmann","organizationalUnitId":"ou-kindergarten","organizationalUnitName":"Solstua barnehage"}}"""
        ))
        LDClient.setFlag("consents-android", true)
        app.signIn()
        app.click(app.string(R.string.feed_list_consent_item_title))
        app.waitForDestination(R.id.consentFormsFragment)
        app.waitForText("Pictures of your child may be shared with the other parents of the group.")
        app.waitForText("Your child may go on trips outside the kindergarten.")

        // Consent given to the photos
        app.click("Pictures of your child may be shared with the other parents of the group.")
        app.waitForDestination(R.id.consentDetailsFragment)
        app.clickView(R.id.cbConsentAnswer)
        app.click(app.string(R.string.send))
        app.waitUntil("the consent given") { kariConsent("cf-photos")["status"].asString == "accepted" }
        app.waitForDestination(R.id.consentFormsFragment)

        // Consent to the trips withdrawn
        app.click("Your child may go on trips outside the kindergarten.")
        app.waitForDestination(R.id.consentDetailsFragment)
        app.clickView(R.id.cbConsentAnswer)
        app.click(app.string(R.string.send))
        app.waitUntil("the consent withdrawn") { kariConsent("cf-trips")["status"].asString == "revoked" }
        assertEquals("partlyConsentsAccepted", app.server.store.find("consentForms", "id", "cf-trips")!!["status"].asString)
    }
}
