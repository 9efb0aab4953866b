/*
 * Checks an entered PIN by passing it to AuthRepository.validatePinCode and returning that Boolean
 * unchanged; Params only wraps the PIN so the check fits the generic UseCase signature.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class AuthenticatePinCodeUseCase @Inject constructor(private val authRepository: AuthRepository) :
    UseCase<Boolean, AuthenticatePinCodeUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Boolean =
        authRepository.validatePinCode(params.pinCode)

    class Params(val pinCode: String)
}
