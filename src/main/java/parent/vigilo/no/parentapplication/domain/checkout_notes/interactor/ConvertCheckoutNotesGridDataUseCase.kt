/*
 * Builds a month view of checkout notes as a five-column weekday grid plus a flat list of notes.
 * Mapped notes are grouped by day so that only the newest note on each day stays editable. The
 * grid is then laid out as a row of Monday to Friday titles, padding cells from the previous
 * month, this month's weekdays with their notes or placeholders, and padding from the next month
 * to close the last row. The list keeps every note of the month, optionally narrowed to one date.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import com.kizitonwose.calendar.core.nextMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.MonthDay
import java.time.Year
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNote
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNotesGridItemMapper
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutDateGridItem
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutNoteDaysData

class ConvertCheckoutNotesGridDataUseCase @Inject constructor(
    private val checkoutNotesGridItemMapper: CheckoutNotesGridItemMapper,
    private val resourceProvider: ResourceProvider,
) :
    UseCase<CheckoutNoteDaysData, ConvertCheckoutNotesGridDataUseCase.Params>() {
    @Suppress("MagicNumber", "NestedBlockDepth")
    override suspend fun buildUseCase(params: Params): CheckoutNoteDaysData {
        // The mapper yields nested lists, and flattening gives one list of note items. These are
        // keyed below by month-day only, so the year plays no part in grouping.
        val checkoutNotes: List<CheckoutDateGridItem.DateItem> =
            checkoutNotesGridItemMapper.map(params.data).flatten()

        // Of several notes on the same day, only the most recently updated one is flagged
        val checkoutNotesMonthDates: Map<MonthDay, List<CheckoutDateGridItem.DateItem>> =
            checkoutNotes
                .groupBy { it.dayOfMonth }
                .map { monthDate ->
                    if (monthDate.value.size == 1) {
                        monthDate.key to monthDate.value
                    } else {
                        // reduce keeps the accumulator when timestamps are equal, so a tie goes to
                        // the item that comes first in the group.
                        val firstEditableDate =
                            monthDate.value.reduce { acc, dateItem ->
                                if (acc.lastUpdateDate < dateItem.lastUpdateDate) dateItem else acc
                            }

                        monthDate.key to
                            monthDate.value.map { item ->
                                item.copy(canUpdate = item == firstEditableDate)
                            }
                    }
                }
                .toMap()

        val firstDayOfMonth = params.month.atDay(1)
        val monthVal = firstDayOfMonth.dayOfWeek

        val headerDaysOfTheWeek: List<CheckoutDateGridItem.WeekTitleDayItem> =
            DayOfWeek.entries
                .take(5)
                .map {
                    CheckoutDateGridItem.WeekTitleDayItem(
                        it.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            .capitalize(resourceProvider.getLocale()),
                    )
                }

        // A month starting on Monday needs no padding. A Saturday or Sunday start also needs none,
        // because weekends are left out and its first row begins on the following Monday.
        val datesOfPreviousMonth =
            if (monthVal in arrayOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY)) {
                emptyList()
            } else {
                val previousMonth = params.month.minusMonths(1)
                val year = previousMonth.year
                val previousMonthLastDay = previousMonth.lengthOfMonth()

                (monthVal.ordinal downTo 1).map {
                    // Ordinal counts Monday as 0, so a Friday start gives 4 cells. The index runs
                    // from 4 down to 1, giving days last-3 to last in ascending order, for example
                    // 27 to 30 in a 30-day month.
                    val monthDay = MonthDay.from(previousMonth.atDay(previousMonthLastDay - it + 1))
                    CheckoutDateGridItem.UnavailableDateItem(monthDay.atYear(year), monthDay)
                }
            }

        val thisMonth =
            (1..params.month.lengthOfMonth()).mapNotNull { day ->
                val monthDay = MonthDay.of(params.month.month, day)

                // Saturday (6) and Sunday (7) are dropped, so each entry pairs a weekday with its
                // cell list.
                if (Year.of(params.month.year).atMonthDay(monthDay).dayOfWeek.value > 5) {
                    null
                } else {
                    monthDay to
                        (
                            checkoutNotesMonthDates[monthDay]?.sortedByDescending { it.lastUpdateDate }
                                ?: with(monthDay.atYear(params.month.year)) {
                                    // A day without notes becomes an empty, fillable cell only
                                    // when it is strictly after today. Today and earlier days get
                                    // unavailable cells.
                                    if (isAfter(LocalDate.now())) {
                                        listOf(
                                            CheckoutDateGridItem.EmptyDateItem(
                                                monthDay,
                                                this,
                                            ),
                                        )
                                    } else {
                                        listOf(
                                            CheckoutDateGridItem.UnavailableDateItem(
                                                this,
                                                monthDay,
                                            ),
                                        )
                                    }
                                }
                            )
                }
            }

        // Fill the last row of the five-day grid with days of the next month
        val remainingDaysOfTheWeek = 5 - (datesOfPreviousMonth.size + thisMonth.size) % 5

        // For example, 3 padding days plus 21 weekdays make 24 cells. Since 24 % 5 = 4, one
        // next-month cell is added. When the count divides evenly by 5, the result is 5 and
        // nothing is added.
        val datesOfNextMonth =
            if (remainingDaysOfTheWeek < 5) {
                (1..remainingDaysOfTheWeek).map {
                    val nextMonthYear = params.month.nextMonth.year
                    // Month.plus wraps December to January, and the year comes from the next
                    // YearMonth, so a December grid rolls into the new year.
                    val monthDay = MonthDay.of(params.month.month.plus(1), it)
                    CheckoutDateGridItem.UnavailableDateItem(monthDay.atYear(nextMonthYear), monthDay)
                }
            } else {
                emptyList()
            }

        // Each day shows only its first item, the most recently updated note. listItems keeps
        // every note of this month.
        return CheckoutNoteDaysData(
            calendarItems = headerDaysOfTheWeek + datesOfPreviousMonth + thisMonth.mapNotNull { it.second.firstOrNull() } + datesOfNextMonth,
            listItems = thisMonth.map { it.second }.flatten().filterIsInstance<CheckoutDateGridItem.DateItem>().filter {
                // A null date keeps every note of the month; otherwise only notes on that exact
                // date remain. filterIsInstance has already removed the empty and unavailable
                // cells.
                params.date?.let { date -> it.date == date } ?: true
            },
        )
    }

    class Params(
        val data: List<CheckoutNote>,
        val month: YearMonth,
        val date: LocalDate? = null,
    )
}
