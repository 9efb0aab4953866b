/*
 * Produces a flow of one meeting for a child, gated by a feature flag that is looked up for the
 * user linked to that child. When the flag is off, the flow completes without emitting anything,
 * so collectors receive neither a meeting nor null.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

@Singleton
class ObserveMeetingByIdUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<Meeting?>, ObserveMeetingByIdUseCase.Params>() {
    class Params(val id: String, val childId: String)

    override suspend fun buildUseCase(params: Params): Flow<Meeting?> {
        /**
         * The user id must be resolved first, because the flag is checked per user, not per child.
         */
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.childId))
        if(!launchDarklyManager.isMeetingsAndRegistrationsEnabled(userId)){
            return emptyFlow()
        }
        /**
         * The repository's flow is returned as is; its values may be null, which collectors must
         * handle.
         */
        return meetingsAndRegistrationsRepository.observeMeetingById(params.id, params.childId)
    }
}
