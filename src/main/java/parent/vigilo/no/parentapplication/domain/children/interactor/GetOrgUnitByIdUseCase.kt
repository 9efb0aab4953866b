/*
 * Fetches one org unit by id from the children repository, for the UseCase base class to run.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

class GetOrgUnitByIdUseCase @Inject constructor(
        private val childrenRepository: ChildrenRepository
) : UseCase<OrgUnit, GetOrgUnitByIdUseCase.Params>() {
    /**
     * A null from the repository becomes WhatTheHellException naming the id, so the result is
     * never null.
     */
    override suspend fun buildUseCase(params: Params): OrgUnit =
            childrenRepository.getOrgUnitById(params.orgUnitId) ?: throw WhatTheHellException("Org unit ${params.orgUnitId} not found", null)

    class Params(val orgUnitId: String)

}
