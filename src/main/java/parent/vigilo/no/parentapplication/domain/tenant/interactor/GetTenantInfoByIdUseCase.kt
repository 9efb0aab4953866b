/*
 * Fetches one tenant's info by asking UserRepository for a one-element id list.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.user.UserRepository

class GetTenantInfoByIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<TenantInfo, GetTenantInfoByIdUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): TenantInfo {
        // first() throws NoSuchElementException if the repository returns an empty list. If it
        // returns several tenants, only the first is used.
        return userRepository.getTenantsById(listOf(params.tenantId)).first()
    }

    data class Params(
        val tenantId: String
    )
}
