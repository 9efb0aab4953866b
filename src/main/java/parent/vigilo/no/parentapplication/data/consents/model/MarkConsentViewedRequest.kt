/*
 * Gson request body listing the consent form ids to mark as viewed for one child.
 */
package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

class MarkConsentViewedRequest(
    @SerializedName("consentFormIds")
    val ids: List<String>,
    @SerializedName("clientPersonId")
    val childId: String
)
