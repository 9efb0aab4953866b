package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle

import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.theme.cbAccepted
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.utils.locale
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelector

@Composable
private fun DatesSection(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    formatter: DateFormatter,
    isVisible: Boolean,
    deadlineConfiguration: CheckoutNoteRegistrationDeadlineConfiguration?,
    isEnabled: Boolean,
    onDateChanged: (LocalDate, DateSelectionType, Boolean) -> Unit,
) {
    // Which end of the range is being picked. None hides the DateSelector below, and any other
    // value shows it.
    var dateSelectionState by remember { mutableStateOf(DateSelectionType.None) }
    // Starts from the first isVisible value. The LaunchedEffect copies later changes into it, so
    // AnimatedContent animates between the range view and the single-date view.
    var isVisibleState by remember { mutableStateOf(isVisible) }
    LaunchedEffect(isVisible) {
        isVisibleState = isVisible
    }

    Column(modifier = Modifier) {
        AnimatedContent(
            targetState = isVisibleState,
        ) { targetState ->
            when (targetState) {
                // When true, both start and end are shown. Otherwise only startDate is shown, and
                // endDate is still passed to DateSelector.
                true -> {
                    DateRangeView(
                        modifier = modifier,
                        startDate = formatter.formatCheckoutNoteDate(startDate),
                        endDate = formatter.formatCheckoutNoteDate(endDate),
                        dateSelectionType = dateSelectionState,
                        isEnabled = isEnabled,
                        onDateSelectionStateChanged = { dateSelectionState = it },
                    )
                }
                else -> {
                    selectDateView(
                        modifier = modifier,
                        date = formatter.formatCheckoutNoteDate(startDate),
                        dateSelectionType = dateSelectionState,
                        isEnabled = isEnabled,
                        onDateSelectionStateChanged = {
                            dateSelectionState = it
                        },
                    )
                }
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // Shown only while a start or end date is being picked.
    AnimatedVisibility(dateSelectionState != DateSelectionType.None) {
        DateSelector(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            startDate = startDate,
            endDate = endDate,
            dateSelectionType = dateSelectionState,
            earliestAllowedDate = deadlineConfiguration?.earliestAllowedDate?.toLocalDate(),
            onDateChanged = { date, selectionType ->
                onDateChanged(date, selectionType, isVisible)
                when (selectionType) {
                    // After a start date is picked, the selector moves on to the end date.
                    DateSelectionType.Start -> {
                        when (isVisible) {
                            true -> dateSelectionState = DateSelectionType.End
                            else -> coroutineScope.launch {
                                dateSelectionState = DateSelectionType.End
                            }
                        }
                    }
                    // Picking the end date closes the selector. This is also done through a
                    // launched coroutine.
                    DateSelectionType.End -> coroutineScope.launch {
                        dateSelectionState = DateSelectionType.None
                    }
                    // A pick with no active selection changes nothing.
                    DateSelectionType.None -> {

                    }
                }
            },
        )
    }
}

@Composable
private fun RepeatDaysSection(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    repeatedDays: Set<DayOfWeek>,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    startDate: LocalDate,
    endDate: LocalDate,
    contentDescription: String,
) {
    DatesVisualizer(
        modifier = modifier,
        isEnabled = isEnabled,
        startDate = startDate,
        endDate = endDate,
        repeatFrequency = repeatFrequency,
        visualizerContentDescription = contentDescription,
        repeatedDays = repeatedDays,
    )
}

/**
 * A square day cell. When selected, it gets the animated circular border and a half-transparent
 * cbAccepted fill.
 */
@Composable
private fun VisualizerDay(
    day: CalendarDay,
    isSelected: Boolean,
) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .animatableBorder(
                isVisible = isSelected,
                notVisibleBorder = inactiveBorderColor,
                invoiceBodyShape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .applyIf(isSelected) { background(cbAccepted.copy(alpha = 0.5f)) }
        )
        val context = LocalContext.current
        // Remembered without a key, so each cell keeps the locale it read first.
        val locale = remember { context.locale() }
        // Shown without zero padding, for example "5" rather than "05".
        val dayOfMonth = day.date.dayOfMonth.toString()
        Text(
            text = dayOfMonth,
            modifier = Modifier
                .semantics {
                    // Only selected days are read out, as the day number and the full month name
                    // in that locale, for example "5 March". Unselected days are hidden from
                    // accessibility services.
                    when (isSelected) {
                        true -> {
                            contentDescription =
                                "${day.date.dayOfMonth} ${day.date.month.getDisplayName(TextStyle.FULL, locale)}"
                        }
                        false -> {
                            invisibleToUser()
                        }
                    }
                },
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
        )
    }
}
