/*
 * Turns a stored recurrence pattern into the domain form. The type string becomes WEEKLY or DAILY,
 * each stored day becomes the matching java.time DayOfWeek, and the interval is copied unchanged.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes

import java.time.DayOfWeek
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRecurrencePattern

class CheckoutNoteRecurrencePatternMapper @Inject constructor() : Mapper<RecurrencePatternEntity, CheckoutNoteRecurrencePattern> {
    override fun map(from: RecurrencePatternEntity): CheckoutNoteRecurrencePattern {
        // Only the exact string "daily" gives DAILY. "weekly" and every other value, including
        // unknown or differently cased ones, give WEEKLY.
        return CheckoutNoteRecurrencePattern(
            recurrencePatternType = when (from.recurrenceType) {
                "weekly" -> CheckoutNoteRecurrencePattern.RecurrencePatternType.WEEKLY
                "daily" -> CheckoutNoteRecurrencePattern.RecurrencePatternType.DAILY
                else -> CheckoutNoteRecurrencePattern.RecurrencePatternType.WEEKLY
            },
            recurrenceDays = from.recurrenceDays.map { days ->
                when (days) {
                    // This when has no else, so it compiles only while it covers every
                    // RecurrenceDays value. A new value must get a branch here. toSet drops
                    // repeats, so a list holding MONDAY twice yields a one-element set.
                    RecurrencePatternEntity.RecurrenceDays.MONDAY -> DayOfWeek.MONDAY
                    RecurrencePatternEntity.RecurrenceDays.TUESDAY -> DayOfWeek.TUESDAY
                    RecurrencePatternEntity.RecurrenceDays.WEDNESDAY -> DayOfWeek.WEDNESDAY
                    RecurrencePatternEntity.RecurrenceDays.THURSDAY -> DayOfWeek.THURSDAY
                    RecurrencePatternEntity.RecurrenceDays.FRIDAY -> DayOfWeek.FRIDAY
                    RecurrencePatternEntity.RecurrenceDays.SATURDAY -> DayOfWeek.SATURDAY
                    RecurrencePatternEntity.RecurrenceDays.SUNDAY -> DayOfWeek.SUNDAY
                }
            }.toSet(),
            interval = from.interval
        )
    }

    companion object {

    }
}
