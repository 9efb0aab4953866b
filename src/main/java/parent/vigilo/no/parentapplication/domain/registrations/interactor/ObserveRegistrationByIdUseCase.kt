/*
 * Produces a flow of one registration for a child, gated by a per-user feature flag. The child id
 * is first mapped to a user id through another use case. That user id is checked with
 * LaunchDarklyManager. Only if the check passes is the repository's observation flow returned.
 */
package parent.vigilo.no.parentapplication.domain.registrations.interactor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

@Singleton
class ObserveRegistrationByIdUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<Registration?>, ObserveRegistrationByIdUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<Registration?> {
        // Resolved first because the flag is checked per user, not per child; this suspends until
        // the lookup finishes.
        val userId =
            getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.childId))

        return if (launchDarklyManager.isMeetingsAndRegistrationsEnabled(userId)) {
            meetingsAndRegistrationsRepository.observeRegistrationById(params.id, params.childId)
        } else {
            // Completes at once without emitting, so collectors see no value, not even null, when
            // the flag is off.
            emptyFlow()
        }
    }

    class Params(
        val id: String,
        val childId: String
    )
}
