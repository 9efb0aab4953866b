/*
 * Reports whether anyone is signed in by asking the session keeper for its active sessions,
 * returning true when at least one exists.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

class IsUserAuthenticatedUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper,
) : UseCaseWithoutParams<Boolean>() {
    override suspend fun buildUseCase(): Boolean {
        return sessionKeeper.getAllActiveSessions().isNotEmpty()
    }
}
