/*
 * Holds one registration item for the news feed: its choices, the choices already selected, an
 * optional deadline, attachments, author and the org unit it belongs to.
 */
package parent.vigilo.no.parentapplication.domain.registrations

import java.time.LocalDate
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.routine.Employee

data class Registration(
    val id: String,
    val title: String?,
    val type: RegistrationChoiceType,
    val description: String?,
    val choices: List<RegistrationChoice>,
    val selectedChoices: List<RegistrationChoice>,
    val registrationDeadline: ZonedDateTime?,
    val attachments: List<Attachment>,
    val author: Employee,
    val createdAt: ZonedDateTime,
    val orgUnitName: String,
    val orgUnitId: String,
): NewsFeedItem {
    /**
     * Uses the calendar date of createdAt in its own zone, so a post made late in the evening
     * keeps that local day.
     */
    override val date: LocalDate
        get() = createdAt.toLocalDate()
}
