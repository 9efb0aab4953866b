/*
 * Turns one pedagogical plan from the API into a news-feed storage bundle for a single child. The
 * bundle holds one feed row plus attachment rows, plan-part rows and custom-field rows. map first
 * builds a composite key from the plan id, the child id and the type tag. It then passes that key
 * to every child mapper as the owner key, so each row points back to the same feed item. Dates go
 * through parseUTCTime, and only the feed row's main timestamp falls back to the current time when
 * parsing gives null.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedActivityCardEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedFrameworkPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedYearPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanAttachmentEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanCustomFieldEntityMapper
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * resourceProvider is only used for avatar colours; each of the other five collaborators maps one
 * section of the plan.
 */
class PedagogicPlanEntityMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val attachmentMapper: PedagogicPlanAttachmentEntityMapper,
    private val yearPlanMapper: NewsFeedYearPlanEntityMapper,
    private val frameworkPlanMapper: NewsFeedFrameworkPlanEntityMapper,
    private val activityCardMapper: NewsFeedActivityCardEntityMapper,
    private val customFieldMapper: PedagogicPlanCustomFieldEntityMapper
) : MapperWithParams<PedagogicalPlanApiModel, NewsFeedItemEntityCombined, PedagogicPlanEntityMapper.Params> {
    /**
     * childId scopes the whole result: it goes into the composite key and into the params of every
     * child mapper, so every row built by one map call carries the same child.
     */
    class Params(val childId: String)

    override fun map(from: PedagogicalPlanApiModel, params: Params): NewsFeedItemEntityCombined {
        /**
         * This key is computed once and reused as ownerCompositeKey below; building it again with
         * a different type string would leave the child rows pointing at a key that no feed row
         * has.
         */
        val combinedEntityId = NewsFeedItemEntity.composeKey(
            id = from.id,
            childId = params.childId,
            type = "pedagogicalPlan"
        )

        /**
         * Arguments are positional, so their order must match the entity constructor. publishedAt
         * is parsed twice: the first copy falls back to ZonedDateTime.now() so that slot is never
         * null, and the later copy stays nullable. The "pedagogicalPlan" literals repeat the type
         * used in the key. The publisher's colour comes from alias, first and last name, and a
         * separate getAvatarColor(null) call fills a later slot.
         */
        val feedItemEntity = NewsFeedItemEntity(
            combinedEntityId,
            from.id,
            params.childId,
            from.title,
            "pedagogicalPlan",
            null,
            from.publishedAt.parseUTCTime() ?: ZonedDateTime.now(),
            from.publisher.id,
            from.publisher.firstName,
            from.publisher.lastName,
            from.publisher.alias,
            resourceProvider.getAvatarColor(
                from.publisher.alias,
                from.publisher.firstName,
                from.publisher.lastName
            ),
            null,
            "pedagogicalPlan",
            "",
            from.publishedAt.parseUTCTime(),
            null,
            0,
            false,
            null,
            null,
            null,
            null,
            resourceProvider.getAvatarColor(null),
            from.startDate.parseUTCTime(),
            from.endDate.parseUTCTime(),
            from.publisher.profilePicture?.url,
            null
        )

        /**
         * Attachments get both the raw plan id and the composite key, so each one can be found by
         * either.
         */
        val pedagogicPlanAttachments = attachmentMapper.map(
            from.attachments,
            PedagogicPlanAttachmentEntityMapper.Params(
                ownerEntityId = from.id,
                childId = params.childId,
                ownerCompositeKey = combinedEntityId
            )
        )

        /**
         * The three part lists are joined with + in this order, so pedPlanParts lists year plans
         * first, then framework plans, then activity cards. Each part mapper receives the same
         * ids.
         */
        val feedContent = yearPlanMapper.map(
            from.yearPlans,
            NewsFeedYearPlanEntityMapper.Params(
                pedPlanId = from.id,
                ownerCompositeKey = combinedEntityId,
                childId = params.childId
            )
        ) + frameworkPlanMapper.map(
            from.frameworkPlans,
            NewsFeedFrameworkPlanEntityMapper.Params(
                pedPlanId = from.id,
                ownerCompositeKey = combinedEntityId,
                childId = params.childId
            )
        ) + activityCardMapper.map(
            from.activityCards,
            NewsFeedActivityCardEntityMapper.Params(
                pedPlanId = from.id,
                ownerCompositeKey = combinedEntityId,
                childId = params.childId
            )
        )

        /**
         * Custom fields are mapped inline with the same three ids as the other child mappers.
         */
        return NewsFeedItemEntityCombined(
            newsFeedItemEntity = feedItemEntity,
            attachments = pedagogicPlanAttachments,
            pedPlanParts = feedContent,
            pedPlanCustomFields = customFieldMapper.map(
                from.customFields,
                PedagogicPlanCustomFieldEntityMapper.Params(
                    pedPlanId = from.id,
                    childId = params.childId,
                    ownerCompositeKey = combinedEntityId
                )
            )
        )
    }

}
