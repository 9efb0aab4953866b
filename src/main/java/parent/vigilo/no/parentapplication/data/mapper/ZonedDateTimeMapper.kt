package parent.vigilo.no.parentapplication.data.mapper

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper

class ZonedDateTimeMapper @Inject constructor(private val timeZoneIdProvider: TimeZoneIdProvider) : Mapper<String?, ZonedDateTime?> {

    override fun map(from: String?): ZonedDateTime? {
        // Only ISO date-time strings are supported. Null or empty input
        // gives null; the parsed time is read as UTC and converted to the
        // current time zone.
        return if (from.isNullOrEmpty()) {
            null
        } else {
            // Any offset or zone in the string is dropped, and text that does not parse throws.
            // For example, 12:00 becomes 13:00 in a zone at +01:00.
            val date = LocalDateTime.parse(from, DateTimeFormatter.ISO_DATE_TIME)

            date
                .atZone(timeZoneIdProvider.utcTimeZone).withZoneSameInstant(timeZoneIdProvider.currentTimeZone)
        }
    }

}
