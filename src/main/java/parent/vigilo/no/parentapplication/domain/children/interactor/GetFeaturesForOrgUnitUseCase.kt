package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature

/**
 * Use case for fetching the features of an organization unit for a child.
 */
class GetFeaturesForOrgUnitUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : UseCase<List<OrgUnitFeature>, GetFeaturesForOrgUnitUseCase.Params>() {

    /**
     * Parameters for retrieving features.
     *
     * @property orgUnitId identifier of the organization unit
     * @property childId identifier of the child
     */
    class Params(val orgUnitId: String, val childId: String)

    /**
     * Executes the use case and returns the features of the organization unit.
     *
     * @param params parameters containing the organization unit and child ids
     * @return a list of [OrgUnitFeature] models for the organization unit
     */
    override suspend fun buildUseCase(params: Params): List<OrgUnitFeature> {
        /**
         * Both ids are handed to the repository unchanged. Any caching, fetching or filtering of
         * the features is decided there, and this method adds no error handling of its own.
         */
        return childrenRepository.getOrgUnitFeatures(params.orgUnitId, params.childId)
    }
}
