/*
 * Download callback that can also open a list of gallery images full screen, starting at the image
 * given by index.
 */
package parent.vigilo.no.parentapplication.ui.newsdetails

import parent.vigilo.no.parentapplication.ui.base.DownloadAttachmentListener
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams

interface NewsAttachmentListener : DownloadAttachmentListener {

    fun openAttachmentOnFullScreen(images: List<GalleryParams>, index: Int)
}
