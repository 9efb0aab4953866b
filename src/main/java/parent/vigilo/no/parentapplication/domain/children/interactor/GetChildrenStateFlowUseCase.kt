package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.ChildrenState
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

/**
 * Use case for observing the state of children, including the currently selected child.
 */
class GetChildrenStateFlowUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository,
    private val childSelectionManager: ChildSelectionManager
) : UseCaseWithoutParams<Flow<ChildrenState>>() {

    /**
     * Observes the [ChildrenState] combining the list of defined children with the current child selection.
     *
     * @return a flow emitting the state whenever it changes
     */
    override suspend fun buildUseCase(): Flow<ChildrenState> {
        // Undefined children are dropped before combining, so the state never lists them.
        val flow = childrenRepository.observeChildren()
        // The selection is passed through unchanged. It may be null or refer to a child removed by
        // the filter.
        return flow
            .map { children -> children.filter { !it.isUndefined } }
            .combine(childSelectionManager.childSelectionFlow) { children, child ->
                ChildrenState(allChildren = children, selectedChild = child)
            }
    }
}
