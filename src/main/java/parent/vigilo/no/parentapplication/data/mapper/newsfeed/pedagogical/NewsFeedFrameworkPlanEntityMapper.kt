/*
 * Converts a framework plan from the plan API into a stored plan-content row with attachment rows,
 * and converts it back. map builds the content entity first, then gives its composite key to
 * PedagogicPlanAttachmentEntityMapper so the attachments are grouped under this plan. reverse
 * rebuilds the API model from the stored entity and turns the stored attachments back through the
 * same mapper. Params supplies the owning plan id, the owner composite key and the child id, none
 * of which the API model carries.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentWithAttachments
import parent.vigilo.no.parentapplication.data.plan.model.FrameworkPlanApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class NewsFeedFrameworkPlanEntityMapper @Inject constructor(
    private val attachmentEntityMapper: PedagogicPlanAttachmentEntityMapper
) : MapperWithParams<FrameworkPlanApiModel, PedagogicPlanContentWithAttachments, NewsFeedFrameworkPlanEntityMapper.Params> {
    /**
     * Context from the caller. Each value is written onto the content entity, and childId also
     * goes to the attachment mapper.
     */
    class Params(
        val pedPlanId: String,
        val ownerCompositeKey: String,
        val childId: String
    )

    override fun map(from: FrameworkPlanApiModel, params: Params): PedagogicPlanContentWithAttachments {
        /**
         * The key joins the framework plan id and the owner key with no separator, so "9" and
         * "feed3" give "9feed3". Missing text fields are stored as empty strings, and the type is
         * always "framework_plan".
         */
        val parentPedPlanPart = PedagogicPlanContentEntity(
            itemCompositeKey = "${from.id}${params.ownerCompositeKey}",
            id = from.id,
            pedPlanId = params.pedPlanId,
            title = from.title.orEmpty(),
            number = from.number,
            shortText = from.shortText.orEmpty(),
            text = from.description.orEmpty(),
            type = "framework_plan",
            childId = params.childId,
            ownerCompositeKey = params.ownerCompositeKey
        )
        /**
         * The attachments need the content entity's itemCompositeKey, so they are mapped only
         * after that entity exists.
         */
        val children = attachmentEntityMapper.mapNullableSafe(
            from.attachments,
            PedagogicPlanAttachmentEntityMapper.Params(
                from.id, params.childId, parentPedPlanPart.itemCompositeKey
            )
        )
        return PedagogicPlanContentWithAttachments(
            pedPlanContentPart = parentPedPlanPart,
            attachments = children,
        )
    }

    override fun reverse(from: PedagogicPlanContentWithAttachments, params: Params): FrameworkPlanApiModel {
        // The content fields are passed by position, so their order has to match the
        // FrameworkPlanApiModel constructor. The Params argument is ignored.
        return FrameworkPlanApiModel(
            from.pedPlanContentPart.id,
            from.pedPlanContentPart.title,
            from.pedPlanContentPart.number,
            from.pedPlanContentPart.text,
            from.pedPlanContentPart.shortText,
            attachmentEntityMapper.reverseNullableSafe(
                from.attachments,
                PedagogicPlanAttachmentEntityMapper.Params(
                    ownerEntityId = from.pedPlanContentPart.pedPlanId,
                    childId = "",
                    ownerCompositeKey = ""
                )
            )
        )
    }
}
