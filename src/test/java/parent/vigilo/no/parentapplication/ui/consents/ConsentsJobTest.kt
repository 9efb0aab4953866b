package parent.vigilo.no.parentapplication.ui.consents

import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** Emma's kindergarten asks for two consents; Kari has given one of them. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ConsentsJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun formsOfTheChildAreListedAndAConsentGivenAndWithdrawn() {
        app.openConsentForms()

        // Consent given to the photos
        app.click(PHOTOS)
        app.waitForDestination(R.id.consentDetailsFragment)
        app.clickView(R.id.cbConsentAnswer)
        app.click(app.string(R.string.send))
        app.waitUntil("the consent given") { app.kariConsentStatus("cf-photos") == "accepted" }
        app.waitForDestination(R.id.consentFormsFragment)

        // Consent to the trips withdrawn
        app.click(TRIPS)
        app.waitForDestination(R.id.consentDetailsFragment)
        app.clickView(R.id.cbConsentAnswer)
        app.click(app.string(R.string.send))
        app.waitUntil("the consent withdrawn") { app.kariConsentStatus("cf-trips") == "revoked" }
        assertEquals("partlyConsentsAccepted", app.server.store.find("consentForms", "id", "cf-trips")!!["status"].asString)
    }

    /** Dates read day first, as the app's other dates: the information of 15 January 2025 (not 01.15.2025). */
    @Test
    fun consentDatesAreShownDayFirst() {
        app.openConsentForms()
        app.waitForText("15.01.2025")
    }

    /** The loaded list stays shown: the org unit selector doesn't load the forms again and again. */
    @Test
    fun formsListStaysShownOnceLoaded() {
        app.openConsentForms()
        val idleUntil = System.currentTimeMillis() + 3_000
        app.waitUntil("some idle time") { System.currentTimeMillis() > idleUntil }
        val loads = app.server.requests.count { it == "GET api/consent-forms" }
        assertTrue("$loads loads of the forms", loads <= 2)
        assertTrue(app.findView<View>(R.id.recyclerViewConsentForms)!!.isShown && !app.findView<View>(R.id.progressBar)!!.isShown)
    }

    /** A form created while the list is shown comes into it with its push. */
    @Test
    fun aFormCreatedMeanwhileComesIntoTheShownList() {
        app.openConsentForms()
        val form = app.server.store.find("consentForms", "id", "cf-photos")!!.deepCopy()
        form.addProperty("id", "cf-swim")
        form.addProperty("description", SWIM)
        synchronized(app.server.store) { app.server.store.list("consentForms").add(form) }
        Robolectric.setupService(ParentFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "messageType" to "CONSENT_FORM_PUBLISHED", "id" to "cf-swim", "description" to SWIM,
            "childId" to "c-emma", "organizationalUnitId" to "ou-kindergarten")).build())
        app.waitForText(SWIM)
    }
}

private const val SWIM = "Your child may take part in the swimming lessons."
