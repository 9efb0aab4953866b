/*
 * Converts a cached news-feed pedagogical plan, stored as a combined entity with attachments,
 * content parts and custom fields, to and from the domain PedagogicPlan. Going forward, the entity
 * rows are first rebuilt into the network API model and then handed to
 * PedagogicalPlanApiModelMapper, so API-to-domain rules live in one place. Going back, the domain
 * plan is first turned into an API model so that the per-part entity mappers can produce the child
 * rows. Each child mapper receives the plan id, the child id and an owner key so that the rows
 * stay linked to their parent item.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import java.time.ZoneId

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.mapper.plan.PedagogicalPlanApiModelMapper
import parent.vigilo.no.parentapplication.data.plan.model.CustomFieldApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PublisherApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.utils.toServerFormat

class NewsFeedPedagogicalPlanMapper @Inject constructor(
    private val pedagogicalPlanMapper: PedagogicalPlanApiModelMapper,
    private val attachmentsMapper: PedagogicPlanAttachmentEntityMapper,
    private val yearPlanEntityMapper: NewsFeedYearPlanEntityMapper,
    private val frameworkPlanEntityMapper: NewsFeedFrameworkPlanEntityMapper,
    private val activityCardEntityMapper: NewsFeedActivityCardEntityMapper,
    private val pedagogicPlanCustomFieldEntityMapper: PedagogicPlanCustomFieldEntityMapper
) : MapperWithParams<NewsFeedItemEntityCombined, PedagogicPlan, NewsFeedPedagogicalPlanMapper.Params> {

    /**
     * The child id scopes the cached rows to one child and is part of every owner key built below.
     */
    data class Params(val childId: String)

    /**
     * Missing optional entity values become empty strings so that the API model's non-null fields
     * can be filled; the author alias is passed through as it is.
     */
    override fun map(from: NewsFeedItemEntityCombined, params: Params): PedagogicPlan {
        /**
         * The owner key here is the plain concatenation of item id and child id, for example "p1"
         * and "c9" give "p1c9". This key is handed to the attachment, year plan, framework plan
         * and activity card mappers.
         */
        val rawJson = from.newsFeedItemEntity.id + params.childId
        /**
         * Dates are shifted to UTC before formatting, so 10:00+02:00 is written as 08:00 UTC. A
         * null start or end date becomes "".
         */
        val pedPlanApiModel = PedagogicalPlanApiModel(
            id = from.newsFeedItemEntity.id,
            startDate = from.newsFeedItemEntity.startDate?.withZoneSameInstant(ZoneId.of("UTC")).toServerFormat() ?: "",
            endDate = from.newsFeedItemEntity.endDate?.withZoneSameInstant(ZoneId.of("UTC")).toServerFormat() ?: "",
            title = from.newsFeedItemEntity.title ?: "",
            publisher = PublisherApiModel(
                id = from.newsFeedItemEntity.authorId ?: "",
                firstName = from.newsFeedItemEntity.authorFirstName ?: "",
                lastName = from.newsFeedItemEntity.authorLastName ?: "",
                alias = from.newsFeedItemEntity.authorAlias,
                profilePicture = from.newsFeedItemEntity.authorProfilePictureUrl?.let {
                    // Only the picture URL is cached, so the name is left empty and JPEG is assumed.
                    ProfilePictureApiModel(
                        name = "",
                        mimeType = AttachmentMimeTypeApiModel.IMAGE_JPEG,
                        url = it
                    )
                },
            ),
            attachments = attachmentsMapper.reverseNullableSafe(
                from.attachments,
                PedagogicPlanAttachmentEntityMapper.Params(
                    from.newsFeedItemEntity.id,
                    params.childId,
                    rawJson
                )
            ),
            publishedAt = from.newsFeedItemEntity.createdAt.withZoneSameInstant(ZoneId.of("UTC")).toServerFormat() ?: "",
            customFields = from.pedPlanCustomFields.map { CustomFieldApiModel(it.title, it.text) },
            yearPlans = yearPlanEntityMapper.reverse(
                from.pedPlanParts.filter { it.pedPlanContentPart.type == "year_plan" },
                NewsFeedYearPlanEntityMapper.Params(from.newsFeedItemEntity.id,
                    rawJson, params.childId
                )
            ),
            frameworkPlans = frameworkPlanEntityMapper.reverse(
                from.pedPlanParts.filter { it.pedPlanContentPart.type == "framework_plan" },
                NewsFeedFrameworkPlanEntityMapper.Params(
                    from.newsFeedItemEntity.id,
                    ownerCompositeKey = rawJson,
                    childId = params.childId
                )
            ),
            activityCards = activityCardEntityMapper.reverse(
                from.pedPlanParts.filter { it.pedPlanContentPart.type == "activity_card" },
                NewsFeedActivityCardEntityMapper.Params(
                    from.newsFeedItemEntity.id,
                    ownerCompositeKey = rawJson,
                    params.childId
                )
            ),
        )
        /**
         * The final domain object comes only from the shared API mapper, so any defaults or
         * validation that mapper applies also hold for cached plans.
         */
        return pedagogicalPlanMapper.map(pedPlanApiModel)
    }

    /**
     * Builds the full cache record for one plan and one child: the item row, its attachments, all
     * content parts in one list, and its custom fields.
     */
    override fun reverse(from: PedagogicPlan, params: Params): NewsFeedItemEntityCombined {
        // The key is composed from the plan id, the child id and the type "pedagogicalPlan", the
        // same type string stored in the row below.
        val rawJson = NewsFeedItemEntity.composeKey(from.id, params.childId, "pedagogicalPlan")
        // The domain plan is converted back to the API shape because the attachment, part and
        // custom-field mappers take API models as their input.
        val apiModel = pedagogicalPlanMapper.reverse(from)
        // The profile picture URL fills two columns of the row. The part lists are joined in the
        // order year plans, framework plans, then activity cards, and the map method above splits
        // them again by their type string.
        return NewsFeedItemEntityCombined(
            newsFeedItemEntity = NewsFeedItemEntity(
                rawJson,
                from.id,
                params.childId,
                from.title,
                null,
                null,
                from.createdAt,
                from.publisher.id,
                from.publisher.firstName,
                from.publisher.lastName,
                from.publisher.alias,
                from.publisher.avatarColor,
                null,
                "pedagogicalPlan",
                "",
                null,
                null,
                0,
                true,
                null,
                null,
                null,
                null,
                null,
                from.startDate,
                from.endDate,
                from.publisher.profilePictureUrl,
                from.publisher.profilePictureUrl
            ), attachments = attachmentsMapper.map(
                apiModel.attachments,
                PedagogicPlanAttachmentEntityMapper.Params(from.id, params.childId, rawJson)
            ), pedPlanParts = (yearPlanEntityMapper.map(
                apiModel.yearPlans,
                NewsFeedYearPlanEntityMapper.Params(
                    from.id,
                    rawJson,
                    childId = params.childId
                )
            ) + frameworkPlanEntityMapper.map(
                apiModel.frameworkPlans,
                NewsFeedFrameworkPlanEntityMapper.Params(from.id, rawJson, params.childId)
            ) + activityCardEntityMapper.map(
                apiModel.activityCards,
                NewsFeedActivityCardEntityMapper.Params(from.id, rawJson, params.childId)
            )), pedPlanCustomFields = (pedagogicPlanCustomFieldEntityMapper.map(
                apiModel.customFields,
                PedagogicPlanCustomFieldEntityMapper.Params(from.id, params.childId, rawJson)
            ))
        )
    }
}
