/*
 * Marks one post read for a child and then lowers that child's news badge, making the two
 * repository calls in that order.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

class MarkPostReadUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val badgesRepository: BadgesRepository
) : UseCase<Unit, MarkPostReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        newsFeedRepository.markPostRead(params.childId, params.postId)
        // Runs only after markPostRead returns. If that call throws, the badge is left as it was.
        badgesRepository.reduceBadge(params.childId, BadgeType.NEWS)
    }

    class Params(val postId: String, val childId: String)
}
