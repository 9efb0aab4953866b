/*
 * Runs as a one-shot migration: the user id comes from the old access token, and legacy storage is
 * cleared only once both old tokens have been found.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

class MigrateOldSessionUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper,
    private val sessionStorage: SessionStorage,
) : UseCaseWithoutParams<Unit>() {
    // Moves a legacy token pair into the session keeper, then clears the legacy storage
    override suspend fun buildUseCase() {
        // If either legacy token is missing, the method returns before clearing, so a lone access
        // or refresh token stays in legacy storage.
        val oldAccessToken = sessionStorage.getOldAccessToken() ?: return
        val oldRefreshToken = sessionStorage.getOldRefreshToken() ?: return

        val userId = sessionKeeper.getUserIdFromAccessToken(oldAccessToken)
        // An existing session for the same user is kept as it is, and the legacy pair is discarded
        // without overwriting it.
        if (sessionKeeper.getSession(userId) == null) {
            sessionKeeper.saveSession(oldAccessToken, oldRefreshToken)
        }
        sessionStorage.clearOldSession()
    }
}
