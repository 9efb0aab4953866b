/*
 * Room type converters that store ZonedDateTime and LocalDate as epoch milliseconds and read them
 * back in the device's default zone; null maps to null both ways.
 */
package parent.vigilo.no.parentapplication.data.entity

import androidx.room.TypeConverter

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class Converters {
    @TypeConverter
    fun fromMillisToZonedDateTime(value: Long?): ZonedDateTime? {
        return value?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
    }

    @TypeConverter
    fun fromZonedDateTimeToMillis(dateTime: ZonedDateTime?): Long? {
        return dateTime?.toInstant()?.toEpochMilli()
    }

    @TypeConverter
    fun fromLocalDateToMillis(date: LocalDate?): Long? {
        // A date is stored as midnight in the system zone, so reading it under a different zone
        // can shift it by a day.
        return date?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
    }

    @TypeConverter
    fun fromMillisToLocalDate(value: Long?): LocalDate? {
        return fromMillisToZonedDateTime(value)?.toLocalDate()
    }
}
