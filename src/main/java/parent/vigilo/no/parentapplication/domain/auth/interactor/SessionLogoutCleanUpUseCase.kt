/*
 * Clears local data tied to a user's session at logout. buildUseCase works out a tenant id, first
 * from the params and then from the stored session. Without a tenant id it only clears session
 * data. With one, it removes the tenant's children and their absences, then the user and the
 * tenant records, and clears session data last. Failures in the child and absence cleanup are
 * logged and swallowed so the remaining steps still run, but cancellation is rethrown.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.user.UserRepository
import timber.log.Timber

class SessionLogoutCleanUpUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val sessionKeeper: SessionKeeper,
    private val childrenRepository: ChildrenRepository,
    private val absencesRepository: AbsencesRepository
) : UseCase<Unit, SessionLogoutCleanUpUseCase.Params>() {

    class Params(val userId: String, val tenantId: String?)

    override suspend fun buildUseCase(params: Params) {
        /**
         * An explicit tenant id takes priority over the session's. For example, Params(u, null)
         * with a stored session for u uses that session's tenantId.
         */
        val tenantId = params.tenantId ?: sessionKeeper.getSession(params.userId)?.tenantId

        /**
         * With no tenant known, none of the tenant-scoped deletes can be addressed, so only the
         * session data is cleared.
         */
        if (tenantId == null) {
            authRepository.clearSessionRelatedData(params.userId)
            return
        }

        /**
         * Errors other than cancellation are caught inside this call, so the user, tenant and
         * session cleanup below runs.
         */
        cleanupUserSpecificAppData(tenantId)
        userRepository.deleteUserById(params.userId)
        userRepository.deleteTenantsById(listOf(tenantId))
        userRepository.removeTenantInfoById(tenantId)
        authRepository.clearSessionRelatedData(params.userId)
    }

    private suspend fun cleanupUserSpecificAppData(tenantId: String) {
        try {
            val children = childrenRepository.getChildrenForTenant(tenantId)
            val childIds = children.map { it.id }
            // An empty child list skips both deletes.
            if (childIds.isNotEmpty()) {
                // Absences are deleted before the children they belong to.
                absencesRepository.deleteAbsencesForChildren(childIds)
                childrenRepository.deleteChildren(childIds)
            }
        } catch (e: Exception) {
            val message = "SESSION_CLEANUP: Failed to cleanup app data for tenant $tenantId"
            Timber.e(e, message)
            // Cancellation is logged through Timber but is not sent to Crashlytics or Pluto, and
            // it is rethrown.
            if (e !is CancellationException) {
                // Crashlytics'e raporla
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(
                    e.message ?: message
                )
                FirebaseCrashlytics.getInstance().recordException(e)
                PlutoLog.d("Pluto", message, e)
            }
            // Rethrowing lets cancellation propagate out of buildUseCase, so the user, tenant and
            // session cleanup after the call does not run.
            if (e is CancellationException) throw e
        }
    }
}
