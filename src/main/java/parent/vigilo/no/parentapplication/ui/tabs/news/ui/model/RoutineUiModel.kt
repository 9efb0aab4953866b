/*
 * Holds display-ready data for one routine entry: an icon resource, optional employee details, an
 * optional time range or duration, and the seen state. Derived flags tell the view which optional
 * parts to show.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.model

import androidx.annotation.DrawableRes
import java.time.Duration
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.domain.routine.RoutineType

data class RoutineUiModel(
    val id: String,
    val title: String,
    @param:DrawableRes val iconRes: Int,
    val employeeName: String?,
    val employeeAbbreviation: String?,
    val employeeAvatarColor: Int?,
    val employeeProfilePictureUrl: String?,
    val startTime: ZonedDateTime?,
    val endTime: ZonedDateTime?,
    val duration: Duration?,
    val routineType: RoutineType,
    val comment: String?,
    val createdAt: ZonedDateTime,
    val isSeen: Boolean,
    val feedItemType: String
) {
    /**
     * True only when both ends are set, so a start time without an end counts as no range.
     */
    val hasTimeRange: Boolean get() = startTime != null && endTime != null
    val hasDuration: Boolean get() = duration != null
    /**
     * A comment of only spaces counts as absent, just like null.
     */
    val hasComment: Boolean get() = !comment.isNullOrBlank()
}
