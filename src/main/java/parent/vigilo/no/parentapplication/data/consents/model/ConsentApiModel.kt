package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * One guardian's consent within a form; id and updatedAt may be absent.
 */
data class ConsentApiModel(
    @SerializedName("id") val id: String?,
    @SerializedName("legalGuardian")val legalGuardian: LegalGuardianApiModel,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("status") val status: String
)
