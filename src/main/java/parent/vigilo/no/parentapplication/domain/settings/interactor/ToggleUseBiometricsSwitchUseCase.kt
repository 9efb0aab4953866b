/*
 * A singleton use case that writes the biometrics switch state straight into the app preferences
 * and returns Unit.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase

@Singleton
class ToggleUseBiometricsSwitchUseCase @Inject constructor(
    private val preferences: AppPreferences
): UseCase<Unit, ToggleUseBiometricsSwitchUseCase.Params>() {

    class Params(val isEnabled: Boolean)

    override suspend fun buildUseCase(params: Params) {
        /**
         * Stored exactly as given; a failure reaches callers only as an exception from this call.
         */
        preferences.setBiometricsEnabled(params.isEnabled)
    }

}
