/*
 * Passes the attachment to a caller-supplied suspending loader and returns its flow of file states
 * unchanged, so the caller decides how the file is fetched.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileStateData

object RegistrationDetailsAttachmentLoader {

    suspend fun loadAttachment(
        viewModel: suspend (Attachment) -> Flow<FileStateData>,
        attachment: Attachment
    ): Flow<FileStateData> {
        return viewModel(
            attachment
        )
    }
}
