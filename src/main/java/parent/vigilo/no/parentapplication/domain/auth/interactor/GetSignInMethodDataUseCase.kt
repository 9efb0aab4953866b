/*
 * Returns the sign-in method and URL for a given Environment by delegating to
 * AuthRepository.getSignInMethodData; Params only carries the environment, and the repository call
 * itself is not suspending even though buildUseCase is.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData

class GetSignInMethodDataUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : UseCase<SignInMethodData, GetSignInMethodDataUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): SignInMethodData =
        authRepository.getSignInMethodData(params.environment)

    class Params(val environment: Environment)
}
