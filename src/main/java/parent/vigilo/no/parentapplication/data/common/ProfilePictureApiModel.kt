/*
 * Carries a profile picture's name, URL and optional MIME type, read by Gson from the matching
 * JSON keys.
 */
package parent.vigilo.no.parentapplication.data.common

import com.google.gson.annotations.SerializedName

data class ProfilePictureApiModel(
    @SerializedName("name") val name: String,

    @SerializedName("mimeType") val mimeType: AttachmentMimeTypeApiModel?,

    @SerializedName("url") val url: String,
)
