/*
 * Turns a picked content Uri into an AttachmentRequest that carries the file name, MIME type and
 * encoded file data. The name and the extension-based MIME type are resolved first. An empty name
 * or an UNDEFINED type stops the conversion with a localized PickFileException before any content
 * is encoded.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.ui.messages.details.PickFileException
import parent.vigilo.no.parentapplication.utils.FileUtils

class ConvertUriToAttachmentRequestUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider
) : UseCase<AttachmentRequest, ConvertUriToAttachmentRequestUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): AttachmentRequest = toAttachmentRequest(params.uri)

    private fun toAttachmentRequest(uri: Uri): AttachmentRequest =
        with(FileUtils.getAttachmentFileName(uri, context)!!) {
            val mimeType = FileUtils.getMimeType(
                split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().lastOrNull().orEmpty()
                    .lowercase(Locale.getDefault())
            )
            // This check comes before encoding, so a rejected type never has its content read.
            if (isEmpty() || mimeType == AttachmentMimeTypeApiModel.UNDEFINED)
                throw PickFileException(resourceProvider.get(R.string.attach_type_error))
            // An empty encoded result is reported with the file-error text. A null result throws
            // NullPointerException through !! rather than PickFileException.
            val fileData = FileUtils.encodeImageBlocking(uri, context)!!
                .takeIf { it.isNotEmpty() } ?: throw PickFileException(
                resourceProvider.get(R.string.attach_file_error)
            )
            AttachmentRequest(this, mimeType!!, fileData)
        }

    class Params(
        val uri: Uri
    )
}
