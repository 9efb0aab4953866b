/*
 * Turns one API routine into a combined news feed entity tied to a given child. The routine's
 * author and optional editor are copied into the entity, with avatar colours taken from the
 * resource provider. Timestamps are parsed from UTC strings with fallbacks, and the related lists
 * stay empty.
 */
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
     * The child id goes into the item key, so one routine mapped for two children yields two
     * distinct items, e.g. routine "42" and child "7" give "427routine".
     */
    class Params(val childId: String)

    override fun map(from: RoutineApiModel, params: Params): NewsFeedItemEntityCombined {
        /**
         * An unparsable created time falls back to now, and the start time falls back to the
         * created time, so it stays null only if both fail. Editor fields become null when
         * editedBy is absent, yet getAvatarColor is still called with those nulls.
         */
        val routine = NewsFeedItemEntity(
            "${from.id}${params.childId}routine",
            from.id,
            params.childId,
            null,
            "routine",
            null,
            from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
            from.employee.id,
            from.employee.firstName,
            from.employee.lastName,
            from.employee.alias,
            resourceProvider.getAvatarColor(from.employee.alias, from.employee.firstName, from.employee.lastName),
            from.type.routineTypeKey,
            "routine",
            from.comment.orEmpty(),
            from.startTime.parseUTCTime() ?: from.createdAt.parseUTCTime(),
            from.endTime.parseUTCTime(),
            0,
            from.isSeen,
            from.editedBy?.id,
            from.editedBy?.firstName,
            from.editedBy?.lastName,
            from.editedBy?.alias,
            resourceProvider.getAvatarColor(from.editedBy?.alias, from.editedBy?.firstName, from.editedBy?.lastName),
            null,
            null,
            from.employee.profilePicture?.url,
            from.editedBy?.profilePicture?.url
        )
        /**
         * Routine items carry no attachments, plan parts or custom fields, so these lists are always
         * empty.
         */
        return NewsFeedItemEntityCombined(
            routine,
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
