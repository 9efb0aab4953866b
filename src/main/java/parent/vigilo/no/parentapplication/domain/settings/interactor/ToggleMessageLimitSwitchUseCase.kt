/*
 * A singleton use case that takes the message limit switch state as Params and returns Unit. Its
 * only injected dependency is the app preferences.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.messages.MessagesLimit

@Singleton
class ToggleMessageLimitSwitchUseCase @Inject constructor(
    private val preferences: AppPreferences
): UseCase<Unit, ToggleMessageLimitSwitchUseCase.Params>() {

    /**
     * Carries only the requested switch state; no user or device id is involved.
     */
    class Params(val isEnabled: Boolean)

    override suspend fun buildUseCase(params: Params) {
        // The limit is computed but not stored in the preferences.
        params.isEnabled
        val limit = MessagesLimit.ALL
    }

}
