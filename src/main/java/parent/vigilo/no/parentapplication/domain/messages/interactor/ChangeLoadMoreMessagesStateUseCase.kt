/*
 * Forwards a request to load more messages for one child to the messages repository. The work runs
 * on the main dispatcher.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

@Singleton
class ChangeLoadMoreMessagesStateUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : UseCase<Unit, ChangeLoadMoreMessagesStateUseCase.Params>() {
    /**
     * Runs on the main dispatcher instead of the inherited IO one.
     */
    override fun getContext(): CoroutineContext = Dispatchers.Main
    /**
     * Only the child id is passed on, and what loading more means is left to
     * loadMoreMessagesRequested.
     */
    override suspend fun buildUseCase(params: Params) {
        messagesRepository.loadMoreMessagesRequested(params.childId)
    }

    class Params(val childId: String)
}
