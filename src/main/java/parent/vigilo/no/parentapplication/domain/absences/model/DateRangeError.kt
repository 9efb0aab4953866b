package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.format

/**
 * Represents the date range of an absence error.
 *
 */
data class DateRangeError(val fromDate: ZonedDateTime?, val toDate: ZonedDateTime?) {

    val stringRepresentation: String
        get() {
            // The end date is exclusive, so the last shown day is the one before it
            val endDateAux = toDate?.minusDays(1)
            val result: String
            result = if (fromDate != null && endDateAux != null && fromDate.isEqual(endDateAux)) {
                fromDate.format("dd.MM.yyyy")
            } else {
                "${fromDate?.format("dd.MM.yyyy")} - ${endDateAux?.format("dd.MM.yyyy")}"
            }
            return result
        }
}
