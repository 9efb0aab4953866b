/*
 * Supplies a flow of a child's meetings, gated by a per-user feature flag. It first resolves the
 * user id that owns the child, checks the flag for that user, and only then asks the meetings
 * repository for the child's flow.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetMeetingsFlowUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<List<Meeting>>, GetMeetingsFlowUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<List<Meeting>> {
        // The user is resolved first because the flag below is checked per user, not per child.
        val userId = getUserIdByChildIdUseCase.execute(
            GetUserIdByChildIdUseCase.Params(params.child.id)
        )

        if (!launchDarklyManager.isMeetingsAndRegistrationsEnabled(userId)) {
            // The empty flow completes without emitting, so collectors receive no list at all
            // rather than an empty list.
            return emptyFlow()
        }

        return meetingsAndRegistrationsRepository.getMeetingsFlow(params.child)
    }

    /**
     * Wraps the whole Child because the repository call needs the child object, not just its id.
     */
    class Params(val child: Child)
}
