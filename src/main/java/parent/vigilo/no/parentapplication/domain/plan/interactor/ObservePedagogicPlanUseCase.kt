/*
 * Use case that exposes a pedagogical plan for a child as a Flow by forwarding its Params to
 * observePedagogicalPlanById.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

class ObservePedagogicPlanUseCase @Inject constructor(
    private val repository: PedagogicalPlanRepository
) : UseCase<Flow<PedagogicPlan>, ObservePedagogicPlanUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) = repository.observePedagogicalPlanById(params.planId, params.childId)

    /**
     * Unlike the other plan use cases, Params is a plain class, so it has no value equality or
     * generated toString.
     */
    class Params(
        val planId: String,
        val childId: String
    )
}
