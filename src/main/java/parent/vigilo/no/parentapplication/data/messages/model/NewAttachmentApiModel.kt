/*
 * Gson model for an attachment, holding its id, MIME type, display name and URL.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

/**
 * Id, type and name are var, so they can be changed after parsing; the URL cannot.
 */
data class NewAttachmentApiModel(
    @SerializedName("id")
    var id: String,
    @SerializedName("mimeType")
    var mimeType: AttachmentMimeTypeApiModel,
    @SerializedName("name")
    var name: String,
    @SerializedName("url")
    val url: String
)
