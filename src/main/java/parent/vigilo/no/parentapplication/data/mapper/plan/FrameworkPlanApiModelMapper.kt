/*
 * Converts framework plans between the API model and the domain model, field for field in the same
 * way as ActivityCardApiModelMapper. Text fields are defaulted only on the way into the domain,
 * and attachments are delegated to the shared attachment mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.plan.model.FrameworkPlanApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.FrameworkPlan

class FrameworkPlanApiModelMapper @Inject constructor(
    private val attachmentApiModelMapper: PedagogicalPlanAttachmentApiModelMapper
):
    Mapper<FrameworkPlanApiModel, FrameworkPlan> {

    /**
     * A missing title, description or shortText becomes "", while id and number are copied as
     * received.
     */
    override fun map(from: FrameworkPlanApiModel): FrameworkPlan {
        return FrameworkPlan(
            id = from.id,
            title = from.title ?: "",
            number = from.number,
            description = from.description ?: "",
            shortText = from.shortText ?: "",
            attachments = attachmentApiModelMapper.mapNullableSafe(from.attachments)
        )
    }

    /**
     * No empty-to-null conversion happens here, so text that was null in the API model is sent
     * back as "".
     */
    override fun reverse(from: FrameworkPlan): FrameworkPlanApiModel {
        return FrameworkPlanApiModel(
            id = from.id,
            title = from.title,
            number = from.number,
            description = from.description,
            shortText = from.shortText,
            attachments = attachmentApiModelMapper.reverse(from.attachments)
        )
    }

}
