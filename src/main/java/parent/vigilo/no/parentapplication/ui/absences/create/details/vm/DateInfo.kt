/*
 * Pairs a date with its display text so the two always describe the same day.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import java.time.LocalDate
import parent.vigilo.no.parentapplication.date.DateFormatter

data class DateInfo(
    val date: LocalDate,
    val dateText: String,
) {
    companion object {
        /**
         * Builds the text with formatDDMMYYYY, and a null result becomes an empty string.
         */
        fun fromDate(formatter: DateFormatter, date: LocalDate): DateInfo {
            return DateInfo(
                date = date,
                dateText = formatter.formatDDMMYYYY(date).orEmpty()
            )
        }
    }
}
