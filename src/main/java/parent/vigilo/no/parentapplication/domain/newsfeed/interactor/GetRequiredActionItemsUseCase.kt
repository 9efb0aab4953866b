/*
 * Supplies a child's required-action news items as a flow, and drops consent items for users whose
 * consents flag is off. The user id is resolved once, and then the repository flow is mapped one
 * emission at a time.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetRequiredActionItemsUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<List<NewsFeedItem>>, GetRequiredActionItemsUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<List<NewsFeedItem>> {
        // Resolved once, when the flow is built. Every later emission reuses this id for the flag
        // check.
        val uid = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.child.id))
        val flow = newsFeedRepository.getRequiredActions(params.child)
        // The flag is read again for each emitted list, so a change takes effect on the next
        // emission. For example, a list of three items, one a ConsentAction, emits two items while
        // the flag is off.
        return flow.map { newsFeedItems ->
            if (!launchDarklyManager.isConsentsEnabled(uid)) {
                // Exclude ConsentAction items
                newsFeedItems.filter { it !is ConsentAction }
            } else {
                newsFeedItems
            }
        }
    }

    class Params(val child: Child)
}
