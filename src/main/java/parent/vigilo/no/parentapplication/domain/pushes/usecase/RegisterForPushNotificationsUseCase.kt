/*
 * Registers one push token with the backend for every active session, tagging it with a platform
 * string chosen from the services provider. Afterwards the token is saved in AppPreferences, where
 * GetLastRegisteredPushTokenUseCase reads it back.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.ServicesProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository

class RegisterForPushNotificationsUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val preferences: AppPreferences,
    private val sessionKeeper: SessionKeeper
) : UseCase<Unit, RegisterForPushNotificationsUseCase.Params>() {

    companion object

    class Params(
        val token: String,
        val provider: ServicesProvider
    )

    /**
     * With no active sessions nothing is sent, but the token is still saved.
     */
    override suspend fun buildUseCase(params: Params) {

        /**
         * Google Play services map to "Android" and Huawei services to "HMS"; this string becomes
         * the platform of each registration.
         */
        val platform = when (params.provider) {
            ServicesProvider.GOOGLE_PLAY_SERVICES -> "Android"
            ServicesProvider.HUAWEI_MOBILE_SERVICES -> "HMS"
        }

        // Assign the token to all the logged in sessions

        sessionKeeper.getAllActiveSessions()
            .forEach { session ->
                val userId = session.userId
                // Registrations run one after another; if one throws, the remaining sessions are
                // skipped and the token is not saved as the last one.
                pushRepository.registerForNotifications(
                    userId = userId,
                    pushToken = params.token,
                    platform = platform
                )
            }

        // Save the push token

        preferences.setLastPushToken(params.token)
    }
}
