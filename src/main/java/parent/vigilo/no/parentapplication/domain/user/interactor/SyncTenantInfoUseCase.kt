/*
 * Goes through every active session and has the repository fetch and cache the tenant key for that
 * session's tenant and user pair.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.user.UserRepository

class SyncTenantInfoUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper,
    private val userRepository: UserRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        sessionKeeper.getAllActiveSessions()
            .forEach {
                userRepository.getAndCacheTenantKey(
                    tenantId = it.tenantId,
                    userId = it.userId
                )
            }
    }
}
