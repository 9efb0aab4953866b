/*
 * Use case that loads one pedagogical plan for a child by passing its Params straight to the
 * repository's getPedagogicalPlanById.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

class GetPedagogicalPlanByIdUseCase @Inject constructor(
    private val repository: PedagogicalPlanRepository
) : UseCase<PedagogicPlan, GetPedagogicalPlanByIdUseCase.Params>() {

    /**
     * shouldRefresh is forwarded unchanged, so the repository alone decides what a refresh does.
     */
    override suspend fun buildUseCase(params: Params): PedagogicPlan = repository.getPedagogicalPlanById(params.planId, params.childId, params.shouldRefresh)

    data class Params(
        val planId: String,
        val childId: String,
        val shouldRefresh: Boolean
    )
}
