/*
 * Turns a check-out push payload into a combined news feed entity for one child, so the check-out
 * appears as a feed item. One map call builds the entity from the payload and the child id passed
 * in Params. The title comes from a string resource, and the avatar colour is derived from the
 * employee's alias and names. The three trailing lists are always empty, and no state is kept
 * between calls.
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

class CheckOutApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : MapperWithParams<CheckInOutApiModel, NewsFeedItemEntityCombined, CheckOutApiModelMapper.Params> {

    /**
     * The item id joins payload id, child id and "checkOut", so one check-out sent for two
     * children gives two distinct items: "42" and "c7" give "42c7checkOut". If createdAt does not
     * parse, the first timestamp falls back to the current time, while the later one stays null.
     * Employee fields are null when there is no employee.
     */
    override fun map(from: CheckInOutApiModel, params: Params) = NewsFeedItemEntityCombined (
        NewsFeedItemEntity(
            from.id + params.childId + "checkOut",
            from.id,
            params.childId,
            resourceProvider.getString(R.string.routine_title_checkout),
            "checkOut",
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
            "checkOut",
            "checkOut",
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
        ),
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * The child this item belongs to, which also becomes part of the item id.
     */
    class Params(
        val childId: String
    )
}
