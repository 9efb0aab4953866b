/*
 * Fetches a single child by id straight from ChildrenRepository, and the result is null when no
 * child matches.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child

class GetChildByIdUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : UseCase<Child?, GetChildByIdUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Child? {
        return childrenRepository.getChildById(params.id)
    }

    /**
     * Holds the id passed on unchanged to getChildById.
     */
    class Params(val id: String)
}
