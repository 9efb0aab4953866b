/*
 * Builds a paged stream of message threads for a child. The child id is resolved to a user id, and
 * a feature flag for that user decides whether teacher threads are included in the repository's
 * data source.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread

class GetPagedMessageThreadsUseCase @Inject constructor(
    private val launchDarklyManager: LaunchDarklyManager,
    private val messagesRepository: MessagesRepository,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<PagingData<MessageThread>>, GetPagedMessageThreadsUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Flow<PagingData<MessageThread>> {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.child.id))

        // The flag is read once, when the flow is built. A later change to the flag only affects
        // flows built after it.
        return messagesRepository.getMessageThreadsDataSource(
            params.child,
            includeTeachers = launchDarklyManager.isSfoMessagesEnabled(userId)
        )
    }

    class Params(val child: Child)
}
