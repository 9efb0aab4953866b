/*
 * Submits a parent's selected choices for one registration on behalf of one child. It does this by
 * passing the fields of Params straight to the meetings-and-registrations repository.
 */
package parent.vigilo.no.parentapplication.domain.registrations.interactor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.user.UserRepository

@Singleton
class SaveRegistrationResponseUseCase @Inject constructor(
  private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
  private val userRepository: UserRepository
) : UseCase<Unit, SaveRegistrationResponseUseCase.Params>() {

  /**
   * The with block makes childId, registration and selectedChoices resolve against params. The
   * repository call's result becomes the method's result.
   */
  override suspend fun buildUseCase(params: Params) = with(params) {
    meetingsAndRegistrationsRepository.submitRegistrationResponse(
      childId,
      registration,
      selectedChoices
    )
  }

  /**
   * Params is a plain class, not a data class, so two instances with equal fields are not equal.
   */
  class Params(
    val registration: Registration,
    val childId: String,
    val selectedChoices: List<RegistrationChoice>
  )
}
