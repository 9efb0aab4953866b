package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * Overall counts plus per-child entries, read from the JSON key consentForms.
 */
data class ConsentFormsViewStatsApiModel(
    @SerializedName("totalConsentFormsCount") val totalConsentFormsCount: Int,
    @SerializedName("unreadConsentFormsCount") val unreadConsentFormsCount: Int,
    @SerializedName("consentForms") val entries: List<ConsentFormViewStatsApiModel>
)
