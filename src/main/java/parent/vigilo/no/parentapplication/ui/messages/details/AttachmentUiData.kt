/*
 * Pairs an attachment request with the Uri of its content.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import android.net.Uri
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest

data class AttachmentUiData(
    val request: AttachmentRequest,
    val uri: Uri
)
