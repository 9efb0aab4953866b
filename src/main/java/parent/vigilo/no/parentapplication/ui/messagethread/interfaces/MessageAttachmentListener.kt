/*
 * Callbacks for attachment taps in a message thread: open a full-screen gallery or start a
 * download.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.interfaces

import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams

interface MessageAttachmentListener {
    fun openAttachmentOnFullScreen(
        galleryParams: List<GalleryParams>,
        currentPosition: Int
    )
    fun onDownloadAttachmentClick(attachmentPosition: Int, attachmentId: String, attachmentName: String, attachmentUrl: String)
}
