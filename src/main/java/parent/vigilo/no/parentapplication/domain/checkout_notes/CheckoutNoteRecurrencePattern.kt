/*
 * Parcelable repetition rule for a checkout note: a daily or weekly type, a set of weekdays, and
 * an integer interval.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

import android.os.Parcelable
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNoteRecurrencePattern(
    val recurrencePatternType: RecurrencePatternType,
    val recurrenceDays: Set<DayOfWeek>,
    val interval: Int
) : Parcelable {
    /**
     * A when over this enum must handle exactly these two cases.
     */
    enum class RecurrencePatternType {
        DAILY, WEEKLY
    }
}
