/*
 * Carries an upload as JSON: name, MIME type as its annotated string, and Base64 content.
 */
package parent.vigilo.no.parentapplication.data.common

import com.google.gson.annotations.SerializedName

data class AttachmentRequest(
		@SerializedName("name")
		val name: String,
		@SerializedName("mimeType")
		val mimeType: AttachmentMimeTypeApiModel,
		@SerializedName("dataBase64")
		val dataBase64: String
)
