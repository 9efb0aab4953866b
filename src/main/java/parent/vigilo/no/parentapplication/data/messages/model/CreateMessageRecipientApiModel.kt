/*
 * Names one message recipient by type and external id for Gson serialization.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

data class CreateMessageRecipientApiModel(
        @SerializedName("type") val type: String,
        @SerializedName("externalId") val externalId: String
)
