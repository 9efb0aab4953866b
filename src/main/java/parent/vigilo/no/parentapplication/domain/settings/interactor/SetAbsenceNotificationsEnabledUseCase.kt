/*
 * Turns absence push notifications on or off for a user on this device. It passes the stored
 * device id as the token id, which may be null, and returns the requested state. Repository errors
 * propagate to the caller.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository

class SetAbsenceNotificationsEnabledUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val settingsRepository: SettingsRepository
) : UseCase<Boolean, SetAbsenceNotificationsEnabledUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Boolean {
        pushRepository.setAbsencePushNotificationsEnabled(
            enabled = params.isEnabled,
            tokenId = settingsRepository.getDeviceId(),
            userId = params.userId
        )
        // Echoes the input rather than a server value, and is reached only if the repository call
        // did not throw.
        return params.isEnabled
    }

    class Params(
        val isEnabled: Boolean,
        val userId: String
    )
}
