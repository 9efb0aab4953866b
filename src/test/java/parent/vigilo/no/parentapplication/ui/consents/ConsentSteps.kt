package parent.vigilo.no.parentapplication.ui.consents

import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

// Steps shared by the consent job tests: Emma's kindergarten asks for two consents.

internal const val PHOTOS = "Pictures of your child may be shared with the other parents of the group."
internal const val TRIPS = "Your child may go on trips outside the kindergarten."

/** Signs in and opens the consent forms from the kindergarten's request on the news tab. */
internal fun AppTestRule.openConsentForms() {
    server.store.list("requiredActions").add(JsonParser.parseString(
        """{"personIds":["p-kari"],"type":"fillConsentForm","properties":{"childId":"c-emma","childFirstName":"Emma",
           "childLastName":"Nordmann","organizationalUnitId":"ou-kindergarten","organizationalUnitName":"Solstua barnehage"}}"""
    ))
    LDClient.setFlag("consents-android", true)
    signIn()
    click(string(R.string.feed_list_consent_item_title))
    waitForDestination(R.id.consentFormsFragment)
    waitForText(PHOTOS)
    waitForText(TRIPS)
}

/** The status of Kari's consent in the form [formId] on the server. */
internal fun AppTestRule.kariConsentStatus(formId: String): String = synchronized(server.store) {
    server.store.find("consentForms", "id", formId)!!.getAsJsonArray("consents").map { it.asJsonObject }
        .first { it.getAsJsonObject("legalGuardian").getAsJsonObject("person")["id"].asString == "p-kari" }["status"].asString
}
