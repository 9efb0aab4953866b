/*
 * Gson reads a consent forms summary JSON object into two counts and a list of per-form view
 * stats.
 */
package parent.vigilo.no.parentapplication.domain.consents.model

import com.google.gson.annotations.SerializedName

data class ConsentFormsViewStats(
    @SerializedName("totalConsentFormsCount") val totalConsentFormsCount: Int,
    @SerializedName("unreadConsentFormsCount") val readConsentFormsCount: Int,
    @SerializedName("consentForms") val entries: List<ConsentFormViewStats>
)
