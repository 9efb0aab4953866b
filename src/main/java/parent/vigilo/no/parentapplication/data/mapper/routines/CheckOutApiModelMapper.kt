package parent.vigilo.no.parentapplication.data.mapper.routines

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.fcm.model.CheckInOutApiModel
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class CheckOutApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : MapperWithParams<CheckInOutApiModel, NewsFeedItemEntityCombined, CheckOutApiModelMapper.Params> {

    /**
     * The id joins the activity id, the child id and "checkOut", so one check-out sent for several
     * children gives each child its own feed row. For example, activity "a1" for child "c7"
     * becomes "a1c7checkOut".
     */
    override fun map(from: CheckInOutApiModel, params: Params) = NewsFeedItemEntityCombined (
        NewsFeedItemEntity(
            id = from.id + params.childId + "checkOut",
            activityId = from.id,
            childId = params.childId,
            activityTitle = resourceProvider.getString(R.string.routine_title_checkout),
            activityType = "checkOut",
            activityTitleDetail = null,
            createdAt = from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
            actorId = from.employee?.id,
            actorFirstName = from.employee?.firstName,
            actorLastName = from.employee?.lastName,
            actorAlias = from.employee?.alias,
            avatarColor = resourceProvider.getAvatarColor(
                from.employee?.alias,
                from.employee?.firstName,
                from.employee?.lastName
            ),
            actorType = "checkOut",
            activityRawData = "checkOut",
            routineItemTags = "",
            updatedAt = from.createdAt.parseUTCTime(),
            null,
            0,
            isRoutineCheckIn = true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            actorProfilePicture = from.employee?.profilePicture?.url,
            null
        ),
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * The child id is not part of CheckInOutApiModel, so the caller supplies it.
     */
    class Params(
        val childId: String
    )
}
