/*
 * Gathers the title, body, organizational unit id, attachments and recipients that Gson serializes
 * to create a message; every field is non-null.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

data class CreateMessageRequestApiModel(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("attachments") val attachments: List<CreateAttachmentApiModel>,
        @SerializedName("organizationalUnitId") val organizationalUnitId: String,
        @SerializedName("recipients") val recipients: List<CreateMessageRecipientApiModel>
)
