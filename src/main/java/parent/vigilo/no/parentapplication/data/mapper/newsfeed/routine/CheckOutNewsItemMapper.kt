/*
 * Turns a news-feed entity into a Routine that always shows as a check-out. The title and icon are
 * fixed to check-out no matter what the entity's own routine type says. The author fields become
 * an Employee, with a null id or name replaced by an empty string.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutineType

class CheckOutNewsItemMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<NewsFeedItemEntity, Routine> {

    override fun map(from: NewsFeedItemEntity): Routine {
        // The start time is the creation time. End time, comment and editor are left to Routine's
        // defaults. The item is always marked seen. A null author avatar colour is replaced by one
        // that ResourceProvider works out from the alias and names.
        return Routine(
            id = from.id,
            title = resourceProvider.getString(R.string.routine_checkout_title),
            iconRes = R.drawable.ic_routine_checkout,
            employee = Employee(
                id = from.authorId.orEmpty(),
                firstName = from.authorFirstName.orEmpty(),
                lastName = from.authorLastName.orEmpty(),
                alias = from.authorAlias,
                avatarColor = from.authorAvatarColor ?: resourceProvider.getAvatarColor(from.authorAlias, from.authorFirstName, from.authorLastName),
                profilePictureUrl = from.authorProfilePictureUrl
            ),
            startTime = from.createdAt,
            routineType = RoutineType.CHECK_OUT,
            createdAt = from.createdAt,
            isSeen = true,
            feedItemType = "checkOut"
        )
    }
}
