/*
 * Returns a one-off snapshot of badge entries by passing the optional child and badge types
 * straight to the repository. No filtering or mapping is applied here.
 */
package parent.vigilo.no.parentapplication.domain.home.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.routine.NewsStatsEntry

class GetBadgesUseCase @Inject constructor(
    private val badgesRepository: BadgesRepository,
) : UseCase<List<NewsStatsEntry>, GetBadgesUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): List<NewsStatsEntry> {
        return badgesRepository.getBadgesData(params.child, params.badgeTypes)
    }

    /**
     * Both fields default to null, and how null narrows the query is up to the repository.
     */
    class Params(val child: Child? = null, val badgeTypes: List<BadgeType>? = null)
}
