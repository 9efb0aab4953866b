/*
 * Renders a month-by-month picker for the start or end of a date range, built on the
 * HorizontalCalendar component. DateSelector holds the shown month as state. The arrow buttons in
 * CalendarControls and an effect keyed on the selection type both write that month, and a second
 * effect scrolls the calendar to it, since swiping is turned off. Day draws each cell from flags
 * computed against startDate, endDate and the earliest allowed date, and it reports taps through
 * onDateSelected. The range is not kept here, so the caller must pass the updated dates back in.
 */
package parent.vigilo.no.parentapplication.widgets.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.theme.lightBlueBackground
import parent.vigilo.no.parentapplication.utils.locale

@Composable
fun CalendarControls(
    modifier: Modifier = Modifier.fillMaxWidth(),
    currentMonth: YearMonth,
    minMonth: YearMonth,
    maxMonth: YearMonth,
    onMonthChanged: (YearMonth) -> Unit,
) {
    // Lays out the previous button, the month title and the next button. Each button is disabled
    // at its bound, and the step helpers also check the bound, so a step past minMonth or maxMonth
    // reports the unchanged month.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = { goToPreviousMonth(currentMonth, minMonth, onMonthChanged) },
            enabled = currentMonth > minMonth,
            content = ComposableSingletonsCalendar.previousMonthIcon
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // examples:
            // - November 2024
            // - December 2024
            // - January 2025
            val context = LocalContext.current
            val locale = context.locale()
            // Some locales return month names in lowercase, so the first letter is capitalized
            // with the current LocaleList before the year is appended.
            val monthText = "${currentMonth.month.getDisplayName(TextStyle.FULL, locale)
                .capitalize(LocaleList.current)} ${currentMonth.year}"
            Text(text = monthText)
        }

        IconButton(
            onClick = { goToNextMonth(currentMonth, maxMonth, onMonthChanged) },
            enabled = currentMonth < maxMonth,
            content = ComposableSingletonsCalendar.nextMonthIcon
        )
    }
}

@Composable
fun DateSelector(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    dateSelectionType: DateSelectionType,
    date: LocalDate? = null,
    onDateSelected: (LocalDate, DateSelectionType) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weeks start on Monday whatever the locale. The same value feeds both the calendar state
        // and the header row, which keeps the columns aligned.
        val firstDayOfWeek = remember { DayOfWeek.MONDAY }

        // This is captured once when DateSelector enters composition. The range runs from this
        // month to the same month two years later, for example 2024-11 to 2026-11.
        val currentMonth = remember { YearMonth.now() }
        val maxMonth = remember { currentMonth.plusYears(2) }

        // The first month shown is the month of the field being edited, or the current month for
        // any other selection type. The remember has no key, so later switches reach this value
        // only through the effect below.
        var selectedMonth by remember {
            mutableStateOf(
                when (dateSelectionType) {
                    DateSelectionType.Start -> startDate.yearMonth
                    DateSelectionType.End -> endDate.yearMonth
                    else -> currentMonth
                }
            )
        }

        // Runs again whenever dateSelectionType changes and jumps to the month of the date now
        // being edited. For any other type it keeps the shown month, so the remembered value does
        // not stay on the first choice.
        LaunchedEffect(dateSelectionType) {
            val newSelectedMonth = when (dateSelectionType) {
                DateSelectionType.Start -> startDate.yearMonth
                DateSelectionType.End -> endDate.yearMonth
                else -> selectedMonth
            }
            selectedMonth = newSelectedMonth
        }

        // The arrows write straight into selectedMonth, and the scroll effect below then moves the
        // calendar.
        CalendarControls(
            modifier = Modifier.fillMaxWidth(),
            currentMonth = selectedMonth,
            minMonth = currentMonth,
            maxMonth = maxMonth,
        ) {
            selectedMonth = it
        }

        // firstVisibleMonth gives only the starting position. Later changes to selectedMonth reach
        // the calendar through animateScrollToMonth.
        val calendarState = rememberCalendarState(
            startMonth = currentMonth,
            endMonth = maxMonth,
            firstVisibleMonth = selectedMonth,
            firstDayOfWeek = firstDayOfWeek,
            outDateStyle = OutDateStyle.EndOfRow,
        )
        // User scrolling is disabled, so this effect is what moves the calendar. It runs on every
        // change to selectedMonth, whether that change comes from the arrows or from the
        // selection-type effect.
        LaunchedEffect(selectedMonth) {
            calendarState.animateScrollToMonth(selectedMonth)
        }

        // A day can be tapped only if it falls on or after date, or on or after today when date is
        // null. For example, with date null on 2024-11-10, the cell for 2024-11-09 is grey and
        // cannot be clicked.
        HorizontalCalendar(
            state = calendarState,
            // Swiping is off, so no fling; calendar 2.5.0 builds its paged fling on Compose 1.6 classes
            calendarScrollPaged = false,
            userScrollEnabled = false,
            dayContent = { day ->
                Day(
                    day,
                    isStartLockedInCurrentView = day.date == startDate,
                    isEndLockedInCurrentView = day.date == endDate,
                    isInDisplayedRange = day.date in startDate..endDate,
                    isInValidRange = day.date >= (date ?: LocalDate.now()),
                    dateSelectionType = dateSelectionType,
                    onDateSelected,
                )
            },
            monthHeader = {
                DaysOfWeekTitle(daysOfWeek(firstDayOfWeek))
            },
        )
    }
}

@Composable
fun Day(
    day: CalendarDay,
    isStartLockedInCurrentView: Boolean,
    isEndLockedInCurrentView: Boolean,
    isInDisplayedRange: Boolean,
    isInValidRange: Boolean,
    dateSelectionType: DateSelectionType,
    onDateSelected: (LocalDate, DateSelectionType) -> Unit
) {
    // A cell is selected only when it holds the date of the field being edited. The other end of
    // the range is still locked and outlined, but it is not selected.
    val isSelected = (isStartLockedInCurrentView && dateSelectionType == DateSelectionType.Start) ||
            (isEndLockedInCurrentView && dateSelectionType == DateSelectionType.End)
    // The border goes on both ends of the range whichever field is active. clip comes before
    // clickable, so the touch feedback stays inside the circle.
    Box(
        modifier = Modifier
            .aspectRatio(1f, false)
            .animatableBorder(
                isStartLockedInCurrentView || isEndLockedInCurrentView,
                MaterialTheme.colors.primary,
                CircleShape,
            )
            .clip(CircleShape)
            .clickable(
                enabled = isInValidRange,
                onClick = { onDayClicked(onDateSelected, day, dateSelectionType) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (isInDisplayedRange) {
            // Only the outer side of each range end is rounded, so adjacent cells read as one
            // band. Start rounds its leading edge and end rounds its trailing edge. A one-day
            // range, where start equals end, becomes a full circle.
            val shape = when {
                isStartLockedInCurrentView && isEndLockedInCurrentView -> CircleShape
                isStartLockedInCurrentView -> RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)
                isEndLockedInCurrentView -> RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
                else -> RectangleShape
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = lightBlueBackground,
                        shape = shape,
                    )
                    .clip(shape),
            )
        }
        val context = LocalContext.current
        val locale = remember { context.locale() }
        val fontStyle = if (isStartLockedInCurrentView || isEndLockedInCurrentView || isSelected) FontWeight.Bold else FontWeight.Normal
        Text(
            text = day.date.dayOfMonth.toString(),
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Screen readers hear the day and month, such as "05 November", instead of the
                // bare day number.
                describeDaySemantics(day, locale, this)
            },
            color = when {
                // The order matters here. A selected date takes the primary color even before the
                // valid range, valid days keep the default color, and a locked end outside the
                // valid range still shows primary instead of grey.
                isSelected -> MaterialTheme.colors.primary
                isInValidRange -> Color.Unspecified
                isStartLockedInCurrentView || isEndLockedInCurrentView -> MaterialTheme.colors.primary
                else -> Color.Gray
            },
            fontWeight = fontStyle,
        )
    }
}

@Composable
fun DaysOfWeekTitle(daysOfWeek: List<DayOfWeek>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        daysOfWeek.forEach { dayOfWeek ->
            val context = LocalContext.current
            // Short names are cut to two letters and uppercased, so "Mon" becomes "MO". The header
            // is hidden from screen readers, and each day cell announces its own date.
            val title = dayOfWeek.getDisplayName(TextStyle.SHORT, context.locale()).take(2).uppercase()
            Text(
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) { hideFromScreenReader() },
                text = title,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Steps back one month, or reports currentMonth unchanged if that step would fall below minMonth.
 * For example, 2024-11 with a minimum of 2024-11 reports 2024-11.
 */
private fun goToPreviousMonth(
    currentMonth: YearMonth,
    minMonth: YearMonth,
    onMonthChanged: (YearMonth) -> Unit
) {
    val result = currentMonth.minusMonths(1)
    if (result < minMonth) {
        onMonthChanged(currentMonth)
    } else {
        onMonthChanged(result)
    }
}

/**
 * Steps forward one month, or reports currentMonth unchanged if that step would pass maxMonth. For
 * example, 2026-11 with a maximum of 2026-11 reports 2026-11.
 */
private fun goToNextMonth(
    currentMonth: YearMonth,
    maxMonth: YearMonth,
    onMonthChanged: (YearMonth) -> Unit
) {
    val result = currentMonth.plusMonths(1)
    if (result > maxMonth) {
        onMonthChanged(currentMonth)
    } else {
        onMonthChanged(result)
    }
}

/**
 * Passes the tapped date along with the active selection type, so the caller knows which end of
 * the range to update.
 */
private fun onDayClicked(
    onDateSelected: (LocalDate, DateSelectionType) -> Unit,
    day: CalendarDay,
    dateSelectionType: DateSelectionType
) {
    onDateSelected(day.date, dateSelectionType)
}

/**
 * Wraps the experimental invisibleToUser call so that the opt-in stays on this one function.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.hideFromScreenReader() {
    invisibleToUser()
}

private fun describeDaySemantics(
    day: CalendarDay,
    locale: Locale,
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
    semanticsPropertyReceiver.contentDescription =
        day.date.format(DateTimeFormatter.ofPattern("dd MMMM", locale))
}
