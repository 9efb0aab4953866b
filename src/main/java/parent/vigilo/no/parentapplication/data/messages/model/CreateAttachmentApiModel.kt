/*
 * Describes one attachment for CreateMessageRequestApiModel: its name, its MIME type, and the file
 * contents as base64 text, which Gson writes under dataBase64.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

data class CreateAttachmentApiModel(
    @SerializedName("name")     val name: String,
    @SerializedName("mimeType") val mimeType: AttachmentMimeTypeApiModel,
    @SerializedName("dataBase64") val data: String
)
