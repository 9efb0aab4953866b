/*
 * Removes one required-action entry for a child by passing its parameters straight to the news
 * feed repository.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionType
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

class DeleteRequiredActionEntityUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository
) : UseCase<Unit, DeleteRequiredActionEntityUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The Params field orgUnitId is what the repository receives as its id argument.
        newsFeedRepository.deleteRequiredActionItem(
            childId = params.childId,
            type = params.type,
            id = params.orgUnitId
        )
    }

    class Params(
        val childId: String,
        val type: RequiredActionType,
        val orgUnitId: String
    )

}
