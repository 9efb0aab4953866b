/*
 * Reports whether an attachment is already stored locally, without fetching it. buildUseCase asks
 * FileManager for a file under the attachment's fileName and wraps a found file in FileAvailable;
 * when getFile returns null the state is Idle. Params carries only the attachment.
 */
package parent.vigilo.no.parentapplication.domain.attachments

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.Idle

@Singleton
class GetAttachmentStateUseCase @Inject constructor(
    private val fileManager: FileManager
) : UseCase<AttachmentWithState, GetAttachmentStateUseCase.Params>() {

    class Params(val attachment: Attachment)


    override suspend fun buildUseCase(params: Params): AttachmentWithState {
        return AttachmentWithState(
            params.attachment,
            fileManager.getFile(params.attachment.fileName)?.let(::FileAvailable) ?: Idle
        )
    }
}
