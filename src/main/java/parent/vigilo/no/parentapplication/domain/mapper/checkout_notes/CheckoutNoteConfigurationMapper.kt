/*
 * Builds a checkout-note registration deadline configuration from the API model and pairs it with
 * the category passed in Params, so callers can key results by category. Missing values get
 * defaults, the allowed time window is fixed, and the earliest allowed date is moved off weekends.
 * The injected time zone provider is held but not read in this mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationRegistrationDeadlinesApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class CheckoutNoteConfigurationMapper @Inject constructor(
    private val zoneIdProvider: TimeZoneIdProvider
) : MapperWithParams<CheckoutNotesConfigurationRegistrationDeadlinesApiModel, Pair<String, CheckoutNoteRegistrationDeadlineConfiguration>, CheckoutNoteConfigurationMapper.Params> {

    // Moves a date that falls on a weekend forward to the following Monday.
    private fun moveToNextWorkday(time: ZonedDateTime?): ZonedDateTime? {
        // A null time gives a null day, which reaches else and returns null. Example: Saturday
        // 10:00 plus 2 days is Monday 10:00, and Sunday plus 1 day is Monday. The time of day and
        // zone are unchanged.
        return when (time?.dayOfWeek) {
            DayOfWeek.SATURDAY -> time?.plusDays(2)
            DayOfWeek.SUNDAY -> time?.plusDays(1)
            else -> time
        }
    }

    override fun map(
        from: CheckoutNotesConfigurationRegistrationDeadlinesApiModel,
        params: Params
    ): Pair<String, CheckoutNoteRegistrationDeadlineConfiguration> {
        // numberOfDaysBefore defaults to 0 and timeOfDay to 14:00 when null. timeOfDay must be ISO
        // local time text such as "15:30", or LocalTime.parse throws. minTime 06:00 and maxTime
        // 18:00 ignore the input. Only earliestAllowedDate is shifted to a workday;
        // earliestAllowedDateDeadline stays as parsed.
        return params.category to CheckoutNoteRegistrationDeadlineConfiguration(
            orgUnitId = from.orgUnitId,
            noteCategory = from.noteCategory,
            numberOfDaysBefore = from.numberOfDaysBefore ?: 0,
            timeOfDay = from.timeOfDay?.let { LocalTime.parse(it) } ?: LocalTime.of(14, 0),
            maxTime = LocalTime.of(18, 0),
            minTime = LocalTime.of(6, 0),
            earliestAllowedDateDeadline = from.earliestAllowedDateDeadline.parseUTCTime(),
            earliestAllowedDate = from.earliestAllowedDate.parseUTCTime().let(::moveToNextWorkday),
        )
    }

    /**
     * category becomes the first element of the pair that map returns.
     */
    class Params(val category: String)
}
