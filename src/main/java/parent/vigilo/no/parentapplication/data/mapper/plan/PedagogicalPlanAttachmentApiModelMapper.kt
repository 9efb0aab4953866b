/*
 * Copies pedagogical plan attachment fields between the API and domain models one to one. The only
 * difference is the name: a null name becomes an empty string when mapping.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment

class PedagogicalPlanAttachmentApiModelMapper @Inject constructor() :
    Mapper<PedagogicalPlanAttachmentApiModel, PedagogicalPlanAttachment> {
    override fun map(from: PedagogicalPlanAttachmentApiModel): PedagogicalPlanAttachment {
        return PedagogicalPlanAttachment(
            id = from.id,
            mimeType = from.mimeType,
            name = from.name ?: "",
            url = from.url
        )
    }

    override fun reverse(from: PedagogicalPlanAttachment): PedagogicalPlanAttachmentApiModel {
        return PedagogicalPlanAttachmentApiModel(
            id = from.id,
            mimeType = from.mimeType,
            name = from.name,
            url = from.url
        )
    }
}
