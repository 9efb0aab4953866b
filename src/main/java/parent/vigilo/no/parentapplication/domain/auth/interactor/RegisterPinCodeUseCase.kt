/*
 * Registers a PIN that was entered twice. If the two entries differ, PinErrors.PinsDoNotMatch is
 * thrown before the repository is called; otherwise the boolean result comes from the repository.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.ui.pin.PinErrors

class RegisterPinCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) : UseCase<Boolean, RegisterPinCodeUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Boolean {
        // The comparison is exact string equality, so any difference in characters, including
        // whitespace, counts as a mismatch.
        return if (params.pin1 != params.pin2)
            throw PinErrors.PinsDoNotMatch
        else authRepository.registerPinCode(pinCode = params.pin1)
    }

    class Params(val pin1: String, val pin2: String)
}
