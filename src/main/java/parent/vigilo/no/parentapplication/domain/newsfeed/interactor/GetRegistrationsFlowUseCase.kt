/*
 * Supplies a child's registrations as a flow, gated by the meetings-and-registrations feature flag
 * for the user who owns that child. The flag is checked once, when the use case is built, and is
 * not checked again on later emissions.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetRegistrationsFlowUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : UseCase<Flow<List<Registration>>, GetRegistrationsFlowUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<List<Registration>> {
        // The flag is per user, so the child's id is mapped to a user id first.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.child.id))
        if (!launchDarklyManager.isMeetingsAndRegistrationsEnabled(userId)) {
            // emptyFlow completes without emitting, so collectors receive no list at all rather
            // than an empty list.
            return emptyFlow()
        }

        // The repository receives the whole Child, not just its id.
        return meetingsAndRegistrationsRepository.getRegistrationsFlow(params.child)
    }

    class Params(
        val child: Child,
    )
}
