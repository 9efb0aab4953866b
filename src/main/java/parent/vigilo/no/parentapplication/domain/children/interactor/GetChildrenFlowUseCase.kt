/*
 * Gives callers a flow of the child list taken from ChildrenRepository.observeChildren, with
 * undefined children removed.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.base.useCase.BlockingUseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child

class GetChildrenFlowUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : BlockingUseCaseWithoutParams<Flow<List<Child>>>() {

    /**
     * Not suspending, so it can be called outside a coroutine. The map step runs again on each
     * list the repository emits. An emitted list made only of undefined children reaches
     * collectors as an empty list.
     */
    override fun execute(): Flow<List<Child>> {
        return childrenRepository
            .observeChildren()
            .map { children -> children.filter { !it.isUndefined } }
    }
}
