/*
 * Holds one org unit's deadline settings for a note category: a day offset, a time of day, minimum
 * and maximum times, and two earliest dates that may be null.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

import java.time.LocalTime
import java.time.ZonedDateTime

data class CheckoutNoteRegistrationDeadlineConfiguration(
    val orgUnitId: String,
    val noteCategory: String,
    val numberOfDaysBefore: Int,
    val timeOfDay: LocalTime,
    val maxTime: LocalTime,
    val minTime: LocalTime,
    val earliestAllowedDate: ZonedDateTime?,
    val earliestAllowedDateDeadline: ZonedDateTime?
)
