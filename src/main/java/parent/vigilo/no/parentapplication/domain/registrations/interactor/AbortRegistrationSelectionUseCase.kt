/*
 * Asks the shared meetings-and-registrations repository to abort a child's selection on one
 * registration and returns nothing.
 */
package parent.vigilo.no.parentapplication.domain.registrations.interactor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.user.UserRepository

@Singleton
class AbortRegistrationSelectionUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val userRepository: UserRepository
) : UseCase<Unit, AbortRegistrationSelectionUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // Passes the child id first and the registration id second, in the repository method's
        // parameter order; both are Strings, so swapping them would still compile but send the
        // wrong ids.
        meetingsAndRegistrationsRepository.abortRegistrationSelection(
            params.childId,
            params.registrationId
        )
    }

    class Params(
        val childId: String,
        val registrationId: String
    )
}
