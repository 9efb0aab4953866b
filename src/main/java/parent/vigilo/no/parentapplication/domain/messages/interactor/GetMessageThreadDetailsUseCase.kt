/*
 * Loads the details of one message thread for a given child in a single suspend call, passing both
 * ids straight to the messages repository.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

class GetMessageThreadDetailsUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : UseCase<MessageThreadDetails, GetMessageThreadDetailsUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): MessageThreadDetails {
        return messagesRepository.getMessageThreadDetails(params.threadId, params.childId)
    }

    /**
     * The thread id comes first and the child id second, matching the argument order the
     * repository call receives.
     */
    class Params(val threadId: String, val childId: String)
}
