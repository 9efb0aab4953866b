/*
 * Converts a year plan from the API into a stored pedagogic plan content row with its attachment
 * rows, and back again. The forward map builds the content entity first. It then hands that
 * entity's composite key to PedagogicPlanAttachmentEntityMapper, so each attachment row points at
 * this content row. The caller's Params supply the plan id, child id and owner key, which the API
 * model does not carry.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentWithAttachments
import parent.vigilo.no.parentapplication.data.plan.model.YearPlanApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class NewsFeedYearPlanEntityMapper @Inject constructor(
    private val attachmentEntityMapper: PedagogicPlanAttachmentEntityMapper,
) : MapperWithParams<YearPlanApiModel, PedagogicPlanContentWithAttachments, NewsFeedYearPlanEntityMapper.Params> {
    override fun map(from: YearPlanApiModel, params: Params):
            PedagogicPlanContentWithAttachments {
        val entity = PedagogicPlanContentEntity(
            itemCompositeKey = from.id + params.ownerCompositeKey,
            id = from.id,
            pedPlanId = params.pedPlanId,
            title = from?.title ?: "",
            number = from.number,
            shortText = from?.shortText ?: "",
            text = from?.description ?: "",
            type = "year_plan",
            childId = params.childId,
            ownerCompositeKey = params.ownerCompositeKey
        )

        return PedagogicPlanContentWithAttachments(
            entity,
            attachmentEntityMapper.mapNullableSafe(
                from.attachments,
                PedagogicPlanAttachmentEntityMapper.Params(
                    from.id,
                    params.childId,
                    entity.itemCompositeKey,
                )
            )
        )
    }

    /**
     * Params is not read here. The attachment mapper's reverse ignores its own params, so the
     * values passed to it below do not change the result.
     */
    override fun reverse(
        from: PedagogicPlanContentWithAttachments,
        params: Params
    ): YearPlanApiModel {
        return YearPlanApiModel(
            id = from.pedPlanContentPart.id,
            title = from.pedPlanContentPart.title,
            number = from.pedPlanContentPart.number,
            description = from.pedPlanContentPart.text,
            shortText = from.pedPlanContentPart.shortText,
            attachments = attachmentEntityMapper.reverseNullableSafe(
                from.attachments,
                PedagogicPlanAttachmentEntityMapper.Params(
                    from.pedPlanContentPart.pedPlanId,
                    "",
                    ""
                )
            )
        )
    }

    class Params(
        val pedPlanId: String,
        val ownerCompositeKey: String,
        val childId: String
    )
}
