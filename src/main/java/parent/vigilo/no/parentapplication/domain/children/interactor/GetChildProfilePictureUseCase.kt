package parent.vigilo.no.parentapplication.domain.children.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository

class GetChildProfilePictureUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : UseCase<String?, GetChildProfilePictureUseCase.Params>() {

    /**
     * The stored picture url of the child, or null when the child has none.
     */
    override suspend fun buildUseCase(params: Params): String? {
        return childrenRepository.getChildProfilePictureUrl(params.childId)
    }

    class Params(val childId: String)
}
