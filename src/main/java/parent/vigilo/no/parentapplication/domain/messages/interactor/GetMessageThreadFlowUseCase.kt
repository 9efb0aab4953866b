/*
 * Exposes a message thread for a child as an observable stream, so callers can collect updates
 * over time instead of loading the details once. The repository supplies the flow unchanged.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

class GetMessageThreadFlowUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
) : UseCase<Flow<MessageThreadDetails?>, GetMessageThreadFlowUseCase.Params>() {

    /**
     * Returns a flow instead of a single result; it emits null while the thread has no details.
     */
    override suspend fun buildUseCase(params: Params): Flow<MessageThreadDetails?> {
        return messagesRepository.getMessageThreadFlow(child = params.child, threadId = params.threadId)
    }

    /**
     * Unlike the single-load thread details use case, this takes the whole Child object rather
     * than only its id.
     */
    class Params(val child: Child, val threadId: String)
}
