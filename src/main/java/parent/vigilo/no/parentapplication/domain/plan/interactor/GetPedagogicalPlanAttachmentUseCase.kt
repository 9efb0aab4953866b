/*
 * Use case that fetches a pedagogical plan attachment for a child by unpacking its Params and
 * handing them to the repository, which returns the file state as a Flow.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment

class GetPedagogicalPlanAttachmentUseCase @Inject constructor(
    private val repository: PedagogicalPlanRepository
) : UseCase<Flow<FileStateData>, GetPedagogicalPlanAttachmentUseCase.Params>() {

    /**
     * Takes url, id and name from the attachment in that order to match getAttachment's parameter
     * order.
     */
    override suspend fun buildUseCase(params: Params): Flow<FileStateData> = repository.getAttachment(params.childId, params.attachment.url, params.attachment.id, params.attachment.name)

    data class Params(
        val childId: String,
        val attachment: PedagogicalPlanAttachment
    )
}
