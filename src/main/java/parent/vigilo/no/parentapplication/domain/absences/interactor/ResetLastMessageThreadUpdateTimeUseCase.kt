/*
 * Passes a child id and a thread id to the messages repository, which resets that thread's last
 * update time; nothing is checked first.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

class ResetLastMessageThreadUpdateTimeUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
) : UseCase<Unit, ResetLastMessageThreadUpdateTimeUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        messagesRepository.resetMessageThreadLastUpdateTime(params.childId, params.threadId)
    }

    /**
     * Both ids are passed on unchanged, child id first.
     */
    class Params(
        val childId: String,
        val threadId: String,
    )
}
