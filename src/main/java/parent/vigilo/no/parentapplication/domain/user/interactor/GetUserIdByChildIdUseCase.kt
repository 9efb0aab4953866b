/*
 * Finds the user id linked to a child through the children repository, logging a warning when
 * there is none and still passing the null on to the caller.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository

import timber.log.Timber

class GetUserIdByChildIdUseCase @Inject constructor(
    private val childrenRepository: ChildrenRepository
) : UseCase<String?, GetUserIdByChildIdUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): String? {
        return childrenRepository.getUserIdByChildId(params.childId).also { userId ->
            if (userId == null) {
                // The warning includes the child id, so a failed lookup can be traced to the
                // specific child.
                Timber.tag("GetUserIdByChildIdUseCa")
                    .w("buildUseCase: Child not found or session expired - childId=${params.childId}")
            }
        }
    }

    companion object

    data class Params(
        val childId: String
    )
}
