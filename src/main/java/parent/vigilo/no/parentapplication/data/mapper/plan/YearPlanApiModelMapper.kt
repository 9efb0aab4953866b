/*
 * Converts year plans between API and domain form and hands attachments to the pedagogical plan
 * attachment mapper in both directions.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import parent.vigilo.no.parentapplication.data.plan.model.YearPlanApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.YearPlan
import javax.inject.Inject

class YearPlanApiModelMapper @Inject constructor(
    private val attachmentApiModelMapper: PedagogicalPlanAttachmentApiModelMapper
) : Mapper<YearPlanApiModel, YearPlan> {

    /**
     * A null title, description or short text becomes an empty string. Attachments go through
     * mapNullableSafe.
     */
    override fun map(from: YearPlanApiModel) = YearPlan(
        from.id,
        from.title ?: "",
        from.number,
        from.description ?: "",
        from.shortText ?: "",
        attachmentApiModelMapper.mapNullableSafe(from.attachments)
    )

    /**
     * Fields pass through unchanged, so text that was null on the way in comes back as an empty
     * string rather than null.
     */
    override fun reverse(from: YearPlan) = YearPlanApiModel(
        from.id,
        from.title,
        from.number,
        from.description,
        from.shortText,
        attachmentApiModelMapper.reverse(from.attachments)
    )
}
