/*
 * Describes one time slot of a meeting, with its start, end and availability.
 */
package parent.vigilo.no.parentapplication.domain.meetings

import java.time.ZonedDateTime

class MeetingOccurrence(
    val id: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val isAvailable: Boolean
)
