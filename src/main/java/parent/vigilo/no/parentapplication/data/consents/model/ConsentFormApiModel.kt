package parent.vigilo.no.parentapplication.data.consents.model

import com.google.gson.annotations.SerializedName

/**
 * One form with its consents; the SerializedName keys, not the property names, must match the
 * JSON.
 */
data class ConsentFormApiModel(
    @SerializedName("id")val id: String,
    @SerializedName("description")val description: String,
    @SerializedName("consents")val consents: List<ConsentApiModel>,
    @SerializedName("isRead")val isRead: Boolean,
    @SerializedName("status")val status: String,
    @SerializedName("updatedAt") val updatedAt: String
)
