/*
 * Looks up a child's tenant through ChildrenRepository, using the child id.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

class GetTenantInfoForChildUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : UseCase<TenantInfo?, GetTenantInfoForChildUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): TenantInfo? {
        // The nullable result is passed through unchanged, so callers must handle a child with no
        // known tenant.
        return childrenRepository.getChildTenantInfoByChildId(params.childId)
    }

    class Params(val childId: String)
}
