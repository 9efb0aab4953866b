/*
 * Reports whether a PIN has been registered by returning AuthRepository.isPinRegistered directly;
 * it needs no parameters.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class IsPinRegisteredUseCase @Inject constructor(private val authRepository: AuthRepository) :
    UseCaseWithoutParams<Boolean>() {

    override suspend fun buildUseCase() = authRepository.isPinRegistered()
}
