/*
 * Reads a tenant's session state synchronously, as a blocking use case, from SessionKeeper's
 * tenant-id lookup.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.base.useCase.BlockingUseCase

class GetSessionStateForTenantIdUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper
) : BlockingUseCase<SessionState, GetSessionStateForTenantIdUseCase.Params>() {

    override fun execute(params: Params): SessionState {
        val session = sessionKeeper.getSessionByTenantId(params.tenantId)
        // A missing session maps to NONE, so callers never get null. A null tenantId goes straight
        // to the lookup.
        return session?.sessionState ?: SessionState.NONE
    }

    class Params(val tenantId: String?)
}
