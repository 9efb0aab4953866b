/*
 * Hands out UserRepository's tenant list Flow directly, with no use-case base class.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.user.UserRepository

@Singleton
class GetTenantsFlowUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    /**
     * Not suspending. Each collector sees whatever the repository's flow emits.
     */
    fun execute(): Flow<List<TenantInfo>> {
        return userRepository.getTenantsFlow()
    }
}
