/*
 * Converts an activity card from the plan API into a stored plan-content row with its attachment
 * rows, and converts it back. map builds the content entity first. It then passes that entity's
 * composite key to PedagogicPlanAttachmentEntityMapper, so the attachments are keyed under this
 * card. reverse rebuilds the API model from the stored entity and asks the same attachment mapper
 * to turn the stored attachments back. Params carries context the API card lacks: the owning plan
 * id, the owner composite key and the child id.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentWithAttachments
import parent.vigilo.no.parentapplication.data.plan.model.ActivityCardApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class NewsFeedActivityCardEntityMapper @Inject constructor(
    private val attachmentEntityMapper: PedagogicPlanAttachmentEntityMapper
) : MapperWithParams<ActivityCardApiModel, PedagogicPlanContentWithAttachments, NewsFeedActivityCardEntityMapper.Params> {

    /**
     * Caller-supplied context the card itself does not hold. All three values are copied onto the
     * content entity, and childId is also handed to the attachment mapper.
     */
    class Params(
        val pedPlanId: String,
        val ownerCompositeKey: String,
        val childId: String
    )


    override fun map(from: ActivityCardApiModel, params: Params): PedagogicPlanContentWithAttachments {
        /**
         * The item key is the card id followed directly by the owner key, so id "42" with owner
         * "post7" gives "42post7". A null title, short text or description becomes an empty
         * string, and the type is fixed to "activity_card".
         */
        val parentPedPlanPart = PedagogicPlanContentEntity(
            itemCompositeKey = "${from.id}${params.ownerCompositeKey}",
            id = from.id,
            pedPlanId = params.pedPlanId,
            title = from.title.orEmpty(),
            number = from.number,
            shortText = from.shortText.orEmpty(),
            text = from.description.orEmpty(),
            type = "activity_card",
            childId = params.childId,
            ownerCompositeKey = params.ownerCompositeKey
        )
        /**
         * This runs after the content entity is built because the attachments are keyed by its
         * itemCompositeKey.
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

    override fun reverse(from: PedagogicPlanContentWithAttachments, params: Params): ActivityCardApiModel {
        // The arguments are positional, so their order must follow the ActivityCardApiModel
        // constructor. The Params argument is not read here.
        return ActivityCardApiModel(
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
