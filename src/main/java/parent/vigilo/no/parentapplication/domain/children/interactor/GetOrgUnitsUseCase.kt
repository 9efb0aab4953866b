/*
 * Fetches all org units of a child from the children repository and filters them by type in
 * memory. UNDEFINED units are always dropped, and AFTERSCHOOL units are dropped unless the SFO
 * flag is set.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType

class GetOrgUnitsUseCase @Inject constructor(
        private val childrenRepository: ChildrenRepository
) : UseCase<List<OrgUnit>, GetOrgUnitsUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): List<OrgUnit> {
        return childrenRepository.getOrgUnits(params.childId).filter {
            when (params.includeSFO) {
                // When includeSFO is true, only UNDEFINED units are removed, so AFTERSCHOOL units
                // stay in the list.
                true -> it.type != OrgUnitType.UNDEFINED
                false -> it.type !in arrayOf(OrgUnitType.AFTERSCHOOL, OrgUnitType.UNDEFINED)
            }
        }
    }

    class Params(
            val childId: String,
            val includeSFO: Boolean
    )

}
