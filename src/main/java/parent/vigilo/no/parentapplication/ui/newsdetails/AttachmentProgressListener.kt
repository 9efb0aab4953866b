/*
 * Callback that hands the listener the Uri of a file once it is available.
 */
package parent.vigilo.no.parentapplication.ui.newsdetails

import android.net.Uri

interface AttachmentProgressListener {

    fun onFileAvailable(uri: Uri)
}
