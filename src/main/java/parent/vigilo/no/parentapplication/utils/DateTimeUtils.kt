/*
 * Collects the date and time patterns the app uses, along with extensions that format dates, pick
 * the earlier or later of two nullable dates, read the device locale and parse server timestamps.
 * Server strings are read as UTC and returned in the device's time zone, while outgoing values are
 * written with the server patterns. The two parsing functions share the same steps and return null
 * instead of throwing when the input is empty or malformed.
 */
package parent.vigilo.no.parentapplication.utils

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import timber.log.Timber

const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * Has no separator between date and time because the parsers strip it before parsing.
 */
const val SERVER_DATE_TIME_FORMAT_NEW = "yyyy-MM-ddHH:mm:ss"
const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
const val EDIT_ABSENCE_DATE_FORMAT = "EEE, dd.MM.yyyy"
const val EDIT_ABSENCE_DATE_FORMAT_SEND = "yyyy-MM-dd"
const val FORMAT_TIME = "HH:mm"
const val DDMMYYYY_HHMM = "dd.MM.yyyy HH:mm"
const val ABSENCE_DATE_FORMAT_API = "dd.MM.yyyy"

@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate.format(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

@RequiresApi(Build.VERSION_CODES.O)
fun ZonedDateTime.formatConsentDate(): String = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(this)

@RequiresApi(Build.VERSION_CODES.O)
fun ZonedDateTime?.formatTime(): String? = this?.format(DateTimeFormatter.ofPattern(FORMAT_TIME))

/**
 * Uses the first configured locale list entry on API 24 and later, and the single legacy locale
 * field below that.
 */
fun Context.locale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.resources.configuration.locales[0]
    } else {
        this.resources.configuration.locale
    }
}

/**
 * Null on one side returns the other, and two nulls give null.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate?.maxWith(other: LocalDate?): LocalDate? = when {
    this == null -> other
    other == null -> this
    else -> maxOf(this, other)
}

@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate?.minWith(other: LocalDate?): LocalDate? = when {
    this == null -> other
    other == null -> this
    else -> minOf(this, other)
}

@RequiresApi(Build.VERSION_CODES.O)
fun String?.parseUTCTime(): ZonedDateTime? {
    var convertedTime: ZonedDateTime? = null
    try {
        if (!isNullOrEmpty()) {
            val formatter = DateTimeFormatter.ISO_DATE_TIME
            val localDateTime = LocalDateTime.parse(
                this.replace("T", "").replace("Z", ""),
                DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT_NEW)
            )

            convertedTime = localDateTime
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault()) // Converts to the device's time zone
        }
    } catch (e: Exception) {
        Timber.d(e)
        if (e is CancellationException) {
            //ignored
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(e.message ?: "")
            crashlytics.recordException(e)
            PlutoLog.e(tag = "Pluto", message = "", throwable = e)
        }
    }
    return convertedTime
}

@RequiresApi(Build.VERSION_CODES.O)
fun parseUTCTimeJava(time: String?): ZonedDateTime? {
    var convertedTime: ZonedDateTime? = null
    try {
        if (!time.isNullOrEmpty()) {
            val formatter = DateTimeFormatter.ISO_DATE_TIME
            val localDateTime = LocalDateTime.parse(
                time.replace("T", "").replace("Z", ""),
                DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT_NEW)
            )

            convertedTime = localDateTime
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault()) // Converts to the device's time zone
        }
    } catch (e: Exception) {
        Timber.d(e)
        if (e is CancellationException) {
            //ignored
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(e.message ?: "")
            crashlytics.recordException(e)
            PlutoLog.e(tag = "Pluto", message = "", throwable = e)
        }
    }
    return convertedTime
}

@RequiresApi(Build.VERSION_CODES.O)
fun ZonedDateTime?.toServerFormat(): String? = this?.let { DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT).format(this) }

@RequiresApi(Build.VERSION_CODES.O)
fun YearMonth?.toServerFormat(): String? = this?.let { DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT).format(this) }

/**
 * Turns the Date's epoch milliseconds into a calendar date in the device's default zone.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate =
    Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()

@RequiresApi(Build.VERSION_CODES.O)
fun ZonedDateTime.format(pattern: String): String = this.format(DateTimeFormatter.ofPattern(pattern))

@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate?.toServerFormat(): String? =
    this?.let { DateTimeFormatter.ofPattern(SERVER_DATE_FORMAT).format(this) }
