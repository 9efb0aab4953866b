/*
 * Lowers the badge count for one child and badge type by delegating straight to
 * BadgesRepository.reduceBadge. Unlike the other use cases in this package, it schedules no
 * WorkManager job.
 */
package parent.vigilo.no.parentapplication.domain.sync

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository

class ReduceBadgeUseCase @Inject constructor(
    private val badgesRepository: BadgesRepository
): UseCase<Unit, ReduceBadgeUseCase.Params>() {
    class Params(val childId: String, val badgeType: BadgeType)

    override suspend fun buildUseCase(params: Params) {
        badgesRepository.reduceBadge(params.childId, params.badgeType)
    }
}
