/*
 * Sends a message's text and attachments into an existing thread for a given child. Blank text is
 * rejected before the repository is ever called.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.ui.messagethread.MessageIsEmpty

class SendMessageUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : UseCase<Unit, SendMessageUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // isBlank is true for an empty or whitespace-only string, so "  " throws MessageIsEmpty
        // and nothing is sent, even when attachments are present.
        if (params.message.isBlank()) {
            throw MessageIsEmpty
        }

        messagesRepository.sendMessage(
            params.childId,
            params.threadId,
            SimpleMessageBody(params.message, params.attachments)
        )
    }

    data class Params(
        val threadId: String,
        val message: String,
        val attachments: List<AttachmentRequest>,
        val childId: String
    )
}
