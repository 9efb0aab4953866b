/*
 * Builds a news feed entry from a check-in event so that a child's check-in appears in the feed.
 * The title comes from a string resource, and the author fields and avatar colour come from the
 * employee on the event. The entry is wrapped in a combined item whose three related lists are
 * empty.
 */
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

class CheckInApiModelMapper @Inject constructor(private val resourceProvider: ResourceProvider) :
    MapperWithParams<CheckInOutApiModel, NewsFeedItemEntityCombined, CheckInApiModelMapper.Params> {
    override fun map(from: CheckInOutApiModel, params: Params): NewsFeedItemEntityCombined {
        // The item id joins the event id, the child id and "checkIn", so event "42" and child "7"
        // give "427checkIn", and one event shown for two children makes two items. If parseUTCTime
        // returns null, the first timestamp falls back to now while the later one stays null. A
        // missing employee leaves every author field null.
        val entity = NewsFeedItemEntity(
            from.id + params.childId + "checkIn",
            from.id,
            params.childId,
            resourceProvider.getString(R.string.routine_title_checkin),
            "checkIn",
            null,
            from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
            from.employee?.id,
            from.employee?.firstName,
            from.employee?.lastName,
            from.employee?.alias,
            resourceProvider.getAvatarColor(
                from.employee?.alias,
                from.employee?.firstName,
                from.employee?.lastName
            ),
            "checkIn",
            "checkIn",
            "",
            from.createdAt.parseUTCTime(),
            null,
            0,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            from.employee?.profilePicture?.url,
            null
        )
        return NewsFeedItemEntityCombined(entity, emptyList(), emptyList(), emptyList())
    }

    class Params(val childId: String)
}
