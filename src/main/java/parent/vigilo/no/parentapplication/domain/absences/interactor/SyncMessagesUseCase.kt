/*
 * Syncs messages for a list of children, then refreshes only the messages badge for that same
 * list, with the badge update started after the sync call returns.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

class SyncMessagesUseCase @Inject constructor(
        private val messagesRepository: MessagesRepository,
        private val childrenRepository: ChildrenRepository,
        private val badgesRepository: BadgesRepository
) : UseCase<Unit, SyncMessagesUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // A null list falls back to the repository's children, but an empty list is kept as is, so
        // the sync and the badge update then both run with no children.
        val childrenList = params.children ?: childrenRepository.getChildren()
        messagesRepository.syncMessages(childrenList)
        badgesRepository.updateBadgesData(childrenList, listOf(BadgeType.MESSAGES))
    }

    class Params(val children: List<Child>? = null)
}
