/*
 * Decides whether a sign-in to a tenant may start by asking SessionKeeper for the session under
 * the user id and also under the tenant id.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase

class CheckIfAbleToSignInToTenantUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper
) : UseCase<Boolean, CheckIfAbleToSignInToTenantUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Boolean {
        val sessionByUserId = sessionKeeper.getSession(params.userId)

        val sessionByTenantId = sessionKeeper.getSessionByTenantId(params.tenantId)

        // True only if neither lookup is SESSION_OK. A missing session (null) counts as not OK, so
        // two absent sessions give true.
        return sessionByUserId?.sessionState != SessionState.SESSION_OK && sessionByTenantId?.sessionState != SessionState.SESSION_OK
    }

    data class Params(
        val tenantId: String,
        val userId: String
    )
}
