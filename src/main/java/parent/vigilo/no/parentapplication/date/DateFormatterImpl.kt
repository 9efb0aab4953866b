/*
 * Implements DateFormatter as an injected singleton that renders dates and times for display. Most
 * patterns are read from string resources through resourceProvider and turned into a new
 * DateTimeFormatter on every call. Only the news feed and post formatters also take the provider's
 * locale, while the others use the JVM default locale. Fixed "HH:mm" patterns serve the time-only
 * outputs, and the two period methods either print one date or join two with " - ".
 */
package parent.vigilo.no.parentapplication.date

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

@Singleton
class DateFormatterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider
) : DateFormatter {

    private fun ddmmyyyyFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.date_format_ddmmyyyy))

    private fun newsFeedDateFormatter() = DateTimeFormatter.ofPattern(
        resourceProvider.getString(R.string.date_format_news_feed_date_item),
        resourceProvider.getLocale()
    )


    private fun postSendTimeFormatter() = DateTimeFormatter.ofPattern("HH:mm")

    private fun postItemFormatter() = DateTimeFormatter.ofPattern(
        resourceProvider.getString(R.string.date_format_post_item),
        resourceProvider.getLocale()
    )

    private fun absenceCreationFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.date_format_absence_creation))

    private fun absencePeriodFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.date_format_absence_period))

    /**
     * This is built once and reused because its fixed pattern needs no resource lookup, and
     * DateTimeFormatter is immutable, so the singleton can share it between calls.
     */
    private val routineTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val talkBackTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private fun checkoutNotesInputFormatter() = DateTimeFormatter.ofPattern(
        resourceProvider.getString(R.string.date_format_checkout_notes_input)
    )

    private fun checkoutNoteListItemFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.checkout_note_list_item_date_format))

    private fun messageThreadFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.message_thread_date_format))

    private fun messageItemFormatter() =
        DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.date_format_message_item))


    /**
     * Each call builds a fresh formatter from the checkout notes input resource, which callers can
     * use to parse or format with the same pattern.
     */
    override fun checkoutNotesDateInputFormatter() = checkoutNotesInputFormatter()

    override fun formatRoutineTime(time: ZonedDateTime?) =
        time?.format(routineTimeFormatter)

    override fun formatAbsenceCreationDate(time: ZonedDateTime?) =
        time?.format(absenceCreationFormatter())

    // The shown period ends on the day before toDate
    override fun formatAbsencePeriodString(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        isOneDayAbsence: Boolean
    ): String =
        if (fromDate.toLocalDate() == toDate.toLocalDate()?.minusDays(1)) {
            // This is the single-day case. With fromDate 3 March and toDate 4 March, only 3 March
            // is shown. With fromDate 3 March and toDate 6 March, the range branch runs and shows
            // 3 March - 5 March. Both results are lowercased.
            absencePeriodFormatter().format(fromDate.toLocalDate())
                .lowercase()
        } else {
            (absencePeriodFormatter().format(fromDate.toLocalDate()) + " - " +
                absencePeriodFormatter().format(toDate.toLocalDate()?.minusDays(1)))
                .lowercase()
        }

    override fun formatTime(time: LocalTime): String =
        time.format(DateTimeFormatter.ofPattern("HH:mm"))

    override fun formatTimeForTalkBack(time: LocalTime): String =
        time.format(talkBackTimeFormatter)

    /**
     * Unlike the ZonedDateTime overload below, a null date yields an empty string instead of null.
     */
    override fun formatDDMMYYYY(date: LocalDate?): String =
        date?.format(ddmmyyyyFormatter()) ?: ""

    override fun formatDDMMYYYY(time: ZonedDateTime?): String? =
        time?.format(ddmmyyyyFormatter())

    override fun formatRoutineDate(time: ZonedDateTime): String =
        formatDDMMYYYY(time) ?: ""

    override fun formatCheckoutNoteDate(date: LocalDate): String = ddmmyyyyFormatter().format(date)

    override fun formatCheckoutNoteItemDate(date: LocalDate): String =
        date.format(checkoutNoteListItemFormatter())

    override fun formatPostTime(time: ZonedDateTime): String = time.format(postItemFormatter())

    override fun formatPostSendTime(dateTime: ZonedDateTime): String = dateTime.format(postSendTimeFormatter())

    /**
     * Splits the duration into whole hours and the minutes left over, then passes them in that
     * order to the caller's format string. For 155 minutes, toHours gives 2 and subtracting 2
     * hours leaves 35, so "%d:%02d" would give "2:35". Seconds are dropped.
     */
    override fun formatDuration(duration: Duration, format: String): String {
        val hours = duration.toHours().toInt()
        val minutes = Duration.ofHours(hours.toLong()).let { duration.minus(it) }.toMinutes().toInt()
        return String.format(resourceProvider.getLocale(), format, hours, minutes)
    }

    /**
     * Capitalizes the first character, since the formatted day or month name can start in
     * lowercase.
     */
    override fun formatNewsFeedDate(localDate: LocalDate): String =
        localDate.format(newsFeedDateFormatter()).capitalize()
    override fun formatPedagogicalPlanPeriod(pedagogicalPlan: PedagogicPlan) : String {
        // Compares calendar dates only, so a plan that starts and ends on the same day at
        // different times prints as one date.
        return if (pedagogicalPlan.startDate.toLocalDate() == pedagogicalPlan.endDate.toLocalDate()) {
            formatDDMMYYYY(pedagogicalPlan.startDate)?.let { it } ?: ""
        } else {
             (formatDDMMYYYY(pedagogicalPlan.startDate) + " - " +
                    formatDDMMYYYY(pedagogicalPlan.endDate))
        }

    }
    override fun formatMessageThreadTime(time: ZonedDateTime?) =
        time?.format(messageThreadFormatter())

    override fun formatMessageTime(time: ZonedDateTime): String = time.format(messageItemFormatter())

    companion object
}
