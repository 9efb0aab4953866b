/*
 * Marks a child's routine as read and then lowers that child's NEWS badge, in that order. Both
 * steps run in one suspend call, so if the first step throws, the badge is left as it was.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository

/**
 * Mark the routine as read.
 *
 * @see RoutinesRepository
 */
class MarkRoutineAsReadUseCase @Inject constructor(
    private val routinesRepository: RoutinesRepository,
    private val badgesRepository: BadgesRepository
) : UseCase<Unit, MarkRoutineAsReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        routinesRepository.markRoutineAsRead(childId = params.childId, routineId = params.routineId)
        // Nothing checks whether the routine was already read, so marking the same routine again
        // still lowers the NEWS badge once more.
        badgesRepository.reduceBadge(childId = params.childId, type = BadgeType.NEWS)
    }

    /**
     * As a data class, two Params with the same child and routine ids compare equal.
     */
    data class Params(val childId: String, val routineId: String)
}
