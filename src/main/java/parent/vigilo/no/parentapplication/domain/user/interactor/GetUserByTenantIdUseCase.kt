/*
 * Resolves a tenant id to the user of an active session for that tenant, then streams that user
 * from the repository. It runs without suspending and hands back a flow for the caller to collect.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor

import javax.inject.Inject

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.BlockingUseCase
import parent.vigilo.no.parentapplication.domain.user.User
import parent.vigilo.no.parentapplication.domain.user.UserRepository

import timber.log.Timber

class GetUserByTenantIdUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val sessionKeeper: SessionKeeper
) : BlockingUseCase<Flow<User?>, GetUserByTenantIdUseCase.Params>() {

    override fun execute(params: Params): Flow<User?> {
        // If several active sessions share the tenant, only the first match in the list is used.
        val userId = sessionKeeper.getAllActiveSessions()
            .firstOrNull { session -> session.tenantId == params.tenantId }?.userId
        // With no matching session, the miss is logged to Timber, Crashlytics and Pluto, and a
        // one-value flow of null is returned, so collectors get null rather than an error.
        if (userId == null) {
            Timber.d("Failed to get user id within active sections")
            FirebaseCrashlytics.getInstance().log("Failed to get user id within active sections")
            PlutoLog.d("Pluto", "Failed to get user id within active sections")
            return flowOf(null)
        }
        return userRepository.getUserFlowById(userId)
    }

    class Params(
        val tenantId: String
    )
}
