/*
 * Holds a file's name, MIME type and URI, and flags two image types case-insensitively.
 */
package parent.vigilo.no.parentapplication.domain.attachments

data class AttachmentData(
    val fileName: String,
    val mimeType: String,
    val uri: String
) {

    val isImage = mimeType.lowercase() in arrayOf("image_png", "image_jpeg")

    companion object
}
