/*
 * Converts news-feed entities to Routine objects and back for any routine type, with the child id
 * passed in through Params. map looks up the entity's routine key through
 * RoutineTypeApiModelMapper and uses the resulting RoutineType to pick a title and an icon.
 * reverse asks the same mapper for the key of a Routine's type and rebuilds a flat entity from it.
 * The two directions are not exact inverses, because several entity fields come back as null or
 * zero.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.routines.RoutineTypeApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutineType

class NewsFeedRoutineMapper @Inject constructor(
    private val routineTypeMapper: RoutineTypeApiModelMapper,
    private val resourceProvider: ResourceProvider
) : MapperWithParams<NewsFeedItemEntity, Routine, NewsFeedRoutineMapper.Params> {

    override fun map(from: NewsFeedItemEntity, params: Params): Routine {
        // A missing routineType becomes an empty key, so the type mapper always gets a non-null
        // string. What it returns for an empty or unknown key is up to RoutineTypeApiModelMapper.
        val finalType = routineTypeMapper.map(
            RoutineTypeApiModel(
                routineTypeKey = from.routineType ?: ""
            )
        )

        // startTime falls back to createdAt when the entity has none. The author's avatar colour
        // falls back to one computed from the alias and names.
        return Routine(
            id = from.id,
            title = getTitle(finalType),
            iconRes = getIconRes(finalType),
            employee = Employee(
                id = from.authorId.orEmpty(),
                firstName = from.authorFirstName.orEmpty(),
                lastName = from.authorLastName.orEmpty(),
                alias = from.authorAlias,
                avatarColor = from.authorAvatarColor ?: resourceProvider.getAvatarColor(from.authorAlias, from.authorFirstName, from.authorLastName),
                profilePictureUrl = from.authorProfilePictureUrl
            ),
            startTime = from.startTime ?: from.createdAt,
            endTime = from.endTime,
            routineType = finalType,
            comment = from.text,
            createdAt = from.createdAt,
            isSeen = from.isSeen,
            editedBy = from.editedById?.let {
                // An editor Employee is built only when editedById is non-null. Its names then
                // default to empty strings, and its avatar colour is computed when missing.
                Employee(
                    id = it,
                    firstName = from.editedByFirstName.orEmpty(),
                    lastName = from.editedByLastName.orEmpty(),
                    alias = from.editedByAlias,
                    avatarColor = from.editedByAvatarColor ?: resourceProvider.getAvatarColor(from.editedByAlias, from.editedByFirstName, from.editedByLastName),
                    profilePictureUrl = from.editedByAvatarUrl
                )
            },
            feedItemType = from.type
        )
    }

    override fun reverse(from: Routine, params: Params): NewsFeedItemEntity {
        with(from) {
            // reverseNullable may give null. The key then stays null and feedType falls to
            // "routine".
            val routineTypeKey = routineTypeMapper.reverseNullable(routineType)?.routineTypeKey
            // Check-in and check-out keep their own feed type, everything else is a generic routine
            val feedType = when (routineTypeKey) {
                "checkIn" -> "checkIn"
                "checkOut" -> "checkOut"
                else -> "routine"
            }
            // The arguments are positional, so their order must match the NewsFeedItemEntity
            // constructor. The first value joins the Routine id and childId: id "42" with childId
            // "7" gives "427". routineTypeKey fills two slots, a null comment becomes an empty
            // string, and one numeric slot is always 0.
            return NewsFeedItemEntity(
                "$id${params.childId}",
                id,
                params.childId,
                null,
                routineTypeKey,
                null,
                createdAt,
                employee?.id,
                employee?.firstName,
                employee?.lastName,
                employee?.alias,
                employee?.avatarColor,
                routineTypeKey,
                feedType,
                comment.orEmpty(),
                startTime,
                endTime,
                0,
                isSeen,
                editedBy?.id,
                editedBy?.firstName,
                editedBy?.lastName,
                editedBy?.alias,
                editedBy?.avatarColor,
                null,
                null,
                employee?.profilePictureUrl,
                editedBy?.profilePictureUrl
            )
        }
    }

    private fun getTitle(type: RoutineType): String {
        val titleRes = when (type) {
            // UNKNOWN reuses the check-out title, so an unrecognised key shows as a check-out. The
            // when has no else branch, so a new RoutineType value must be added here before this
            // compiles.
            RoutineType.UNKNOWN -> R.string.routine_checkout_title
            RoutineType.CHECK_IN -> R.string.routine_checkin_title
            RoutineType.CHECK_OUT -> R.string.routine_checkout_title
            RoutineType.NAPPIES -> R.string.routine_nappies_title
            RoutineType.SLEEPING -> R.string.routine_sleeping_title
            RoutineType.POTTY_TRAINING -> R.string.routine_potty_training_title
            RoutineType.CREAMS -> R.string.routine_creams_title
            RoutineType.MEALS -> R.string.routine_meal_title
            RoutineType.LAUNDRY -> R.string.routine_laundry_title
        }
        return resourceProvider.getString(titleRes)
    }

    private fun getIconRes(type: RoutineType): Int {
        val iconRes = when (type) {
            // UNKNOWN likewise gets the check-out icon. The drawable id is returned as is, while
            // getTitle resolves its string.
            RoutineType.UNKNOWN -> R.drawable.ic_routine_checkout
            RoutineType.CHECK_IN -> R.drawable.ic_routine_checkin
            RoutineType.CHECK_OUT -> R.drawable.ic_routine_checkout
            RoutineType.NAPPIES -> R.drawable.ic_routine_nappies
            RoutineType.SLEEPING -> R.drawable.ic_routine_sleeping
            RoutineType.POTTY_TRAINING -> R.drawable.ic_routine_potty_training
            RoutineType.CREAMS -> R.drawable.ic_routine_creams
            RoutineType.MEALS -> R.drawable.ic_routine_meal
            RoutineType.LAUNDRY -> R.drawable.ic_routine_laundry
        }
        return iconRes
    }

    /**
     * Only reverse reads childId, for the entity key and the child slot. map ignores it.
     */
    class Params(val childId: String)
}
