/*
 * Sends the user's on/off choice for routine push notifications to the push repository together
 * with the device id from the settings repository. It then returns the requested state.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository

class SetRoutineNotificationsEnabledUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val settingsRepository: SettingsRepository
): UseCase<Boolean, SetRoutineNotificationsEnabledUseCase.Params>() {

    class Params(val isEnabled: Boolean, val userId: String)

    override suspend fun buildUseCase(params: Params): Boolean {
        /**
         * Unlike the post variant, the device id is passed on without a null assertion, so a
         * missing id reaches the repository as is.
         */
        pushRepository.setRoutinePushNotificationsEnabled(
            params.userId,
            params.isEnabled,
            settingsRepository.getDeviceId()
        )

        /**
         * The input flag is returned, not a state read back from the repository, and only when the
         * call above did not throw.
         */
        return params.isEnabled
    }

}
