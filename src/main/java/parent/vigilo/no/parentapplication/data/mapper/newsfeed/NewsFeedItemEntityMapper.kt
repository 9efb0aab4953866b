/*
 * Turns one news-feed item from the API into a NewsFeedItemEntityCombined: a flat
 * NewsFeedItemEntity plus lists of pedagogical plan parts, attachments and custom fields. The
 * item's own fields are copied or normalised in place. Each nested list goes to its own injected
 * mapper, together with the item id, the child id and a composite key built from the item's id,
 * child id and type. All rows produced for one API item and one child therefore carry the same
 * owner key, which ties them back to that item.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedActivityCardEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedFrameworkPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedYearPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanCustomFieldEntityMapper
import parent.vigilo.no.parentapplication.data.newsfeed.NewsItemApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * Only resourceProvider is used directly, to get avatar colours for author and editor. The other
 * five mappers each handle one nested collection. Inside map the composite key is built in five
 * places, and all of them must pass the same id, childId and type so that nested rows point at the
 * owner entity. pedPlanParts concatenates year plans, then framework plans, then activity cards. A
 * null list among these contributes nothing because of orEmpty, instead of stopping the mapping.
 */
class NewsFeedItemEntityMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val postAttachmentsApiModelMapper: PostAttachmentEntityMapper,
    private val newsFeedYearPlanEntityMapper: NewsFeedYearPlanEntityMapper,
    private val newsFeedFrameworkPlanEntityMapper: NewsFeedFrameworkPlanEntityMapper,
    private val newsFeedActivityCardEntityMapper: NewsFeedActivityCardEntityMapper,
    private val pedagogicPlanCustomFieldsMapper: PedagogicPlanCustomFieldEntityMapper,
) : MapperWithParams<NewsItemApiModel, NewsFeedItemEntityCombined, NewsFeedItemEntityMapper.Params> {

    /**
     * createdAt is required: if parsing it yields null, the whole item fails with
     * WhatTheHellException, while the other dates simply stay null. startTime falls back to the
     * createdAt time. For type "checkIn", routineTypeId and routineType are both "checkIn". For
     * type "routine" with routine key K, both are K. If that routineType is missing, routineTypeId
     * is null and routineType falls back to "routine". Other types get a null routineTypeId. A
     * null text becomes an empty string. Missing author or editor leaves their id, name and
     * picture fields null, and resourceProvider is still asked for a colour with those nulls.
     */
    override fun map(from: NewsItemApiModel, params: Params): NewsFeedItemEntityCombined = NewsFeedItemEntityCombined(
        newsFeedItemEntity = NewsFeedItemEntity(
            itemCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            ),
            id = from.id,

            childId = params.childId,

            title = from.title,

            type = from.type,

            routineTypeId = when(from.type) {
                "checkIn" -> from.type
                "checkOut" -> from.type
                "routine" -> from.routineType?.routineTypeKey
                else -> null
            },
            icon = from.icon,
            createdAt = from.createdAt.parseUTCTime() ?: throw WhatTheHellException("No createdAt value provided", null),
            authorId = from.author?.id,
            authorFirstName = from.author?.firstName,
            authorLastName = from.author?.lastName,
            authorAlias = from.author?.alias,
            authorAvatarColor = resourceProvider.getAvatarColor(
                from.author?.alias,
                from.author?.firstName,
                from.author?.lastName
            ),
            routineType = from.routineType?.routineTypeKey ?: from.type,
            text = from.text ?: "",
            startTime = from.startTime.parseUTCTime() ?: from.createdAt.parseUTCTime(),
            endTime = from.endTime.parseUTCTime(),
            numberOfChildren = from.numberOfChildren,
            isSeen = from.isSeen,
            editedById = from.editedBy?.id,
            editedByFirstName = from.editedBy?.firstName,
            editedByLastName = from.editedBy?.lastName,
            editedByAlias = from.editedBy?.alias,
            editedByAvatarColor = resourceProvider.getAvatarColor(
                from.editedBy?.alias,
                from.editedBy?.firstName,
                from.editedBy?.lastName
            ),
            startDate = from.startDate.parseUTCTime(),
            endDate = from.endDate.parseUTCTime(),
            authorProfilePictureUrl = from.author?.profilePicture?.url,
            editedByAvatarUrl = from.editedBy?.profilePicture?.url
        ),
        pedPlanParts = newsFeedYearPlanEntityMapper.mapNullable(from.yearPlans, NewsFeedYearPlanEntityMapper.Params(
            pedPlanId = from.id,
            ownerCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            ),
            childId = params.childId
        )).orEmpty() + newsFeedFrameworkPlanEntityMapper.mapNullable(from.frameworkPlans, NewsFeedFrameworkPlanEntityMapper.Params(
            pedPlanId = from.id,
            ownerCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            ),
            childId = params.childId
        )).orEmpty() + newsFeedActivityCardEntityMapper.mapNullable(from.activityCards, NewsFeedActivityCardEntityMapper.Params(
            pedPlanId = from.id,
            ownerCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            ),
            childId = params.childId
        )).orEmpty(),
        attachments = postAttachmentsApiModelMapper.mapNullableSafe(from.attachments, PostAttachmentEntityMapper.Params(
            ownerEntityId = from.id,
            childId = params.childId,
            ownerCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            )
        )),
        pedPlanCustomFields = pedagogicPlanCustomFieldsMapper.mapNullableSafe(from.customFields, PedagogicPlanCustomFieldEntityMapper.Params(
            pedPlanId = from.id,
            childId = params.childId,
            ownerCompositeKey = NewsFeedItemEntity.composeKey(
                id = from.id,
                childId = params.childId,
                type = from.type
            )
        ))
    )

    /**
     * The child this item is stored for. Besides forming the keys, it is also passed as
     * childId to every nested mapper.
     */
    data class Params(
        val childId: String
    )
}
