package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so the text and its timestamp may be missing.
 */
data class ConsentInformationApiModel (
    @SerializedName("text") val text: String?,
    @SerializedName("updatedAt") val updatedAt: String?
)
