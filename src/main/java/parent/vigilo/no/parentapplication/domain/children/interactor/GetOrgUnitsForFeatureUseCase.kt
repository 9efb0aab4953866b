/*
 * Passes a child id, an SFO flag and a feature to the children repository, and returns that
 * child's org units for the feature with no filtering of its own.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature

class GetOrgUnitsForFeatureUseCase @Inject constructor(
        private val childrenRepository: ChildrenRepository
) : UseCase<List<OrgUnit>, GetOrgUnitsForFeatureUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): List<OrgUnit> =
            childrenRepository.getOrgUnitsByFeature(
                    params.childId,
                    params.includeSFO,
                    params.feature
            )

    /**
     * The fields go to getOrgUnitsByFeature in declaration order: child id, SFO flag, then
     * feature.
     */
    class Params(
            val childId: String,
            val includeSFO: Boolean,
            val feature: OrgUnitFeature
    )
}
