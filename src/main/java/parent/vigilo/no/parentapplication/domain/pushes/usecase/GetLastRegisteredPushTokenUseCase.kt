/*
 * Reads back the push token that RegisterForPushNotificationsUseCase saved to AppPreferences after
 * registering; it can be null.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

class GetLastRegisteredPushTokenUseCase @Inject constructor(
    private val preferences: AppPreferences
) : UseCaseWithoutParams<String?>() {

    override suspend fun buildUseCase(): String? {
        return preferences.lastPushToken
    }
}
