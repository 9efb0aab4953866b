/*
 * Reports a successful biometric login to AuthRepository.biometricLoginSucceeded; it takes no
 * parameters and produces Unit.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class BiometricsAuthenticationPassedUseCase @Inject constructor(private val authRepository: AuthRepository) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() = authRepository.biometricLoginSucceeded()
}
