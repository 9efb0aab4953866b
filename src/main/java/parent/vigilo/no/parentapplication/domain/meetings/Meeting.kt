/*
 * Holds one meeting as an immutable domain value that can appear in a news feed, where its feed
 * date is derived from when it was created rather than from its occurrences.
 */
package parent.vigilo.no.parentapplication.domain.meetings

import java.time.LocalDate
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.routine.Employee

data class Meeting(
    val id: String,
    val title: String?,
    val description: String?,
    val location: String,
    val occurrences: List<MeetingOccurrence>,
    val selectedOccurrences: List<MeetingOccurrence>,
    val registrationDeadline: ZonedDateTime?,
    val attachments: List<Attachment>,
    val author: Employee,
    val createdAt: ZonedDateTime,
    val orgUnitName: String,
    val orgUnitId: String,
    val type: MeetingType
) : NewsFeedItem {
    /**
     * Takes the calendar date in createdAt's own time zone, so 23:30 at +01:00 on the 4th stays
     * the 4th instead of becoming the 4th's UTC time.
     */
    override val date: LocalDate
        get() = createdAt.toLocalDate()
}
