/*
 * Creates a Session from an auth code by passing Params.code to
 * AuthRepository.initSessionFromAuthCode; unlike processSignInUrl, the result type is non-null.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class InitSessionFromAccessCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : UseCase<Session, InitSessionFromAccessCodeUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Session =
        authRepository.initSessionFromAuthCode(params.code)

    class Params(val code: String)
}
