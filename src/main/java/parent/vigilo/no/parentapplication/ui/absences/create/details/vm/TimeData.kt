/*
 * Groups a start and end TimeInfo with a whole-day flag into one value.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class TimeData(
    val startTime: TimeInfo,
    val endTime: TimeInfo,
    val isWholeDay: Boolean
)
