/*
 * Callback for a download tap, passing URL, attachment path and type.
 */
package parent.vigilo.no.parentapplication.ui.base

interface DownloadAttachmentListener {
    fun onDownloadAttachmentClick(url: String, attachmentPath: String, attachmentType: String)
}
