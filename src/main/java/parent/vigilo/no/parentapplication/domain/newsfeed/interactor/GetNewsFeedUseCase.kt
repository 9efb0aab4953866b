/*
 * Builds the paged news feed for one child. It looks up the user behind the child, then transforms
 * each paging snapshot from the repository. Pedagogic plan items are dropped unless that user's
 * feature flag allows them, and a date header is inserted at the top of the feed and wherever the
 * date changes between neighbours.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.DateFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetNewsFeedUseCase @Inject constructor(
    private val newsRepository: NewsFeedRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : UseCase<Flow<PagingData<NewsFeedItem>>, GetNewsFeedUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<PagingData<NewsFeedItem>> {
        // The user id is resolved once, when the flow is built, and is reused for every page's
        // flag check.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.child.id))
        return newsRepository.getNewsDataSource(params.child.id)
            .map { pagingData ->
                val isPedPlanEnabled = launchDarklyManager.isPedagogicalPlanEnabled(userId)
                val filteredData = if (!isPedPlanEnabled) {
                    pagingData.filter { it !is PedagogicPlan }
                } else {
                    pagingData
                }
                // Insert a date header before the first item and wherever the date changes
                filteredData.insertSeparators { before, after ->
                    when {
                        before == null && after != null -> {
                            DateFeedItem(after.date)
                        }

                        after == null -> {
                            null
                        }

                        before?.date != after.date -> {
                            DateFeedItem(after.date)
                        }

                        else -> null
                    }
                }
            }
    }

    /**
     * The child's id is used both for the user lookup and for the repository query.
     */
    data class Params(
        val child: Child,
    )
}
