/*
 * Fetches a message attachment as a Flow of FileStateData by delegating to
 * MessagesRepository.getAttachment with the child id, URL and a combined name.
 */
package parent.vigilo.no.parentapplication.domain.attachments

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

@Singleton
class GetAttachmentUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : UseCase<Flow<FileStateData>, GetAttachmentUseCase.Params>() {

    class Params(
        val url: String,
        val fileName: String,
        val attachmentId: String,
        val childId: String
    )


    override suspend fun buildUseCase(params: Params): Flow<FileStateData> {
        /**
         * The third argument joins attachmentId and fileName with an underscore, e.g. id 7 and
         * report.pdf give 7_report.pdf, so equal names with different ids differ.
         */
        return messagesRepository.getAttachment(
            params.childId,
            params.url,
            params.attachmentId + "_" + params.fileName
        )
    }
}
