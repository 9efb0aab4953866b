/*
 * Builds an AttachmentData for a picked content Uri. It takes the display file name from FileUtils
 * and the MIME type from the lower-cased text after the last dot, and keeps the Uri as a string.
 * The file's bytes are not encoded here.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.utils.FileUtils

class ConvertUriToAttachmentDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : UseCase<AttachmentData, ConvertUriToAttachmentDataUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): AttachmentData =
        with(FileUtils.getAttachmentFileName(params.uri, context)!!) {
            AttachmentData(
                fileName = this,
                mimeType = FileUtils.getMimeType(
                    split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { it.lastOrNull() ?: "" }
                        .lowercase()
                ).toString(),
                uri = params.uri.toString()
            )
        }

    class Params(
        val uri: Uri
    )
}
