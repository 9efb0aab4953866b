/*
 * Maps a routine into a feed entry wrapper and into a flat display model. Both methods keep no
 * state and do not depend on each other.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsFeedItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RoutineUiModel

class RoutineToUiMapper @Inject constructor() {
    
    fun mapToFeedItem(routine: Routine): NewsFeedItemType.RoutineItem {
        // The routine is wrapped as-is, and no field is read.
        return NewsFeedItemType.RoutineItem(routine)
    }
    
    /**
     * Every field is copied straight across except the employee fields. A missing employee leaves
     * name, abbreviation, avatar colour and picture null, and the abbreviation takes alias first,
     * then abbreviation.
     */
    fun mapToUiModel(routine: Routine): RoutineUiModel {
        return RoutineUiModel(
            id = routine.id,
            title = routine.title,
            iconRes = routine.iconRes,
            employeeName = routine.employee?.fullName,
            employeeAbbreviation = routine.employee?.alias ?: routine.employee?.abbreviation,
            employeeAvatarColor = routine.employee?.avatarColor,
            employeeProfilePictureUrl = routine.employee?.profilePictureUrl,
            startTime = routine.startTime,
            endTime = routine.endTime,
            duration = routine.duration,
            routineType = routine.routineType,
            comment = routine.comment,
            createdAt = routine.createdAt,
            isSeen = routine.isSeen,
            feedItemType = routine.feedItemType
        )
    }
}
