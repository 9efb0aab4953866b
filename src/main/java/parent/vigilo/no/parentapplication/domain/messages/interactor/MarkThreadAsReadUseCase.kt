/*
 * Marks one thread as read for a child, then lowers that child's message badge so the unread
 * indicator matches.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

class MarkThreadAsReadUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val badgesRepository: BadgesRepository
) : UseCase<Unit, MarkThreadAsReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The badge is reduced only after this call returns. If marking the thread throws, the
        // badge stays as it was.
        messagesRepository.markThreadAsRead(params.child, params.threadUid)
        badgesRepository.reduceBadge(params.child.id, BadgeType.MESSAGES)
    }

    data class Params(
        val child: Child,
        val threadUid: String
    )
}
