package parent.vigilo.no.parentapplication.data.mapper.routines

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.routines.RoutineApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class RoutineApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : MapperWithParams<RoutineApiModel, NewsFeedItemEntityCombined, RoutineApiModelMapper.Params> {

    /**
     * The child this routine item is built for; it becomes part of the item id.
     */
    class Params(val childId: String)

    override fun map(from: RoutineApiModel, params: Params): NewsFeedItemEntityCombined {
        /**
         * The id joins the routine id, the child id and "routine", so one routine gives a separate
         * item per child, e.g. "42" and "7" give "427routine". An unparseable createdAt becomes
         * the current time. A missing start time falls back to createdAt, and is null if both fail
         * to parse.
         */
        val routine = NewsFeedItemEntity(
            id = "${from.id}${params.childId}routine",
            parentFeedItemId = from.id,
            childId = params.childId,
            profileId = null,
            feedItemType = "routine",
            null,
            createdAt = from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
            employeeId = from.employee.id,
            employeeFirstName = from.employee.firstName,
            employeeLastName = from.employee.lastName,
            employeeName = from.employee.alias,
            employeeColor = resourceProvider.getAvatarColor(from.employee.alias, from.employee.firstName, from.employee.lastName),
            routineType = from.type.routineTypeKey,
            routineFeedItemFeedItemType = "routine",
            routineFeedItemText = from.comment.orEmpty(),
            routineFeedItemFromTime = from.startTime.parseUTCTime() ?: from.createdAt.parseUTCTime(),
            routineFeedItemToTime = from.endTime.parseUTCTime(),
            routineFeedItemInteraction = 0,
            routineFeedItemIsSeen = from.isSeen,
            routineFeedItemEditedById = from.editedBy?.id,
            routineFeedItemEditedByFirstName = from.editedBy?.firstName,
            routineFeedItemEditedByLastName = from.editedBy?.lastName,
            routineFeedItemEditedByName = from.editedBy?.alias,
            routineFeedItemEditedByColor = resourceProvider.getAvatarColor(from.editedBy?.alias, from.editedBy?.firstName, from.editedBy?.lastName),
            null,
            null,
            employeePictureUrl = from.employee.profilePicture?.url,
            editedByProfilePictureUrl = from.editedBy?.profilePicture?.url
        )
        /**
         * Routine items carry no hashtags, images or mentions, so these lists are always empty.
         */
        return NewsFeedItemEntityCombined(
            routine = routine,
            hashTags = emptyList(),
            images = emptyList(),
            mentions = emptyList()
        )
    }
}
