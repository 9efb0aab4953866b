package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * Counts for one child and unit; childId is read from the key clientPersonId.
 */
data class ConsentFormViewStatsApiModel(
    @SerializedName("clientPersonId") val childId: String,
    @SerializedName("organizationalUnitId") val organizationalUnitId: String,
    @SerializedName("totalConsentFormsCount") val totalConsentFormsCount: Int,
    @SerializedName("unreadConsentFormsCount") val unreadConsentFormsCount: Int,
)
