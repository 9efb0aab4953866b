/*
 * Declares the contract for turning java.time values, a Duration or a pedagogic plan's dates into
 * display strings, plus one method that returns a DateTimeFormatter instead of text.
 */
package parent.vigilo.no.parentapplication.date

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

interface DateFormatter {
    fun formatTime(time: LocalTime): String
    fun formatTimeForTalkBack(time: LocalTime): String
    /**
     * The methods taking a nullable value also return String?, so callers have to deal with a
     * missing input coming back as a missing or empty result.
     */
    fun formatDDMMYYYY(date: LocalDate?): String?
    fun formatDDMMYYYY(time: ZonedDateTime?): String?
    fun formatRoutineDate(time: ZonedDateTime): String
    fun formatRoutineTime(time: ZonedDateTime?): String?
    fun formatPostTime(time: ZonedDateTime): String
    fun formatPostSendTime(dateTime: ZonedDateTime): String
    fun formatAbsenceCreationDate(time: ZonedDateTime?): String?
    fun formatAbsencePeriodString(fromDate: ZonedDateTime, toDate: ZonedDateTime, isOneDayAbsence: Boolean): String
    fun formatDuration(duration: Duration, format: String): String
    fun formatCheckoutNoteDate(date: LocalDate): String
    fun formatCheckoutNoteItemDate(date: LocalDate): String
    /**
     * Returns a DateTimeFormatter rather than text, so a caller can apply the checkout-note
     * pattern itself.
     */
    fun checkoutNotesDateInputFormatter(): DateTimeFormatter
    fun formatNewsFeedDate(localDate: LocalDate): String
    fun formatPedagogicalPlanPeriod(pedagogicalPlan: PedagogicPlan): String
    fun formatMessageThreadTime(time: ZonedDateTime?): String?
    fun formatMessageTime(time: ZonedDateTime): String
}
