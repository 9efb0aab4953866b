/*
 * Describes a downloadable attachment read from JSON.
 */
package parent.vigilo.no.parentapplication.data.common

import com.google.gson.annotations.SerializedName

data class Attachment(
		@SerializedName("id")
		var id: String,
		@SerializedName("mimeType")
		var mimeType: AttachmentMimeTypeApiModel,
		@SerializedName("name")
		var name: String,
		@SerializedName("url")
		val url: String
) {
	/**
	 * Prefixes the id, so id 7 and name a.pdf give 7_a.pdf.
	 */
	val fileName: String get() = "${id}_${name}"
}
