package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.input.TextFieldValue
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel
import parent.vigilo.no.parentapplication.widgets.calendar.CalendarControls
import parent.vigilo.no.parentapplication.widgets.calendar.DaysOfWeekTitle
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

@Composable
private fun DatesVisualizer(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    startDate: LocalDate,
    endDate: LocalDate,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    contentDescription: String,
    repeatedDays: Set<DayOfWeek>,
) {
    val firstDayOfWeek = remember {
        DayOfWeek.MONDAY
    }
    // Kept across recompositions so the range from this month to five months later stays fixed
    // while the screen is shown.
    val currentYearMonth = remember {
        YearMonth.now()
    }
    val endMonth = remember {
        currentYearMonth.plusMonths(5)
    }
    var selectedMonth by remember {
        mutableStateOf(YearMonth.from(startDate))
    }

    // remember keeps only the first startDate, so the shown month is reset here whenever the date
    // range changes.
    LaunchedEffect(key1 = startDate, key2 = endDate) {
        selectedMonth = YearMonth.from(startDate)
    }

    val weekNumber =
        startDate.get(WeekFields.of(Locale.getDefault()).weekOfYear())

    // The whole calendar is read as one description; the semantics of each day inside are dropped.
    Column(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CalendarControls(
            Modifier.fillMaxWidth(),
            selectedMonth,
            currentYearMonth,
            endMonth
        ) { newDate ->
            selectedMonth = newDate
        }

        // firstVisibleMonth applies only when the state is first created; later month changes come
        // from the scroll effect below.
        val calendarState = rememberCalendarState(
            startMonth = currentYearMonth,
            endMonth = endMonth,
            firstVisibleMonth = selectedMonth,
            firstDayOfWeek = firstDayOfWeek,
            outDateStyle = OutDateStyle.EndOfRow
        )

        // Keep the calendar on the month chosen in the controls
        LaunchedEffect(key1 = selectedMonth) {
            calendarState.scrollToMonth(selectedMonth)
        }

        // User swiping is turned off so the visible month can only change through the controls and
        // always matches selectedMonth.
        HorizontalCalendar(
            state = calendarState,
            userScrollEnabled = false,
            dayContent = { calendarDay ->
                val date = calendarDay.date
                val isInRange = date >= startDate && date <= endDate
                // When enabled, only the chosen weekdays are highlighted
                val isRepeatedDay = repeatedDays.contains(date.dayOfWeek) || !enabled
                val isInFrequency = when (repeatFrequency) {
                    CheckoutNoteRepeatFrequency.EVERY_WEEK -> true
                    // Two-weekly notes highlight weeks whose week-of-year has the same parity as
                    // the start date's week. For example, with the start in week 10, days in weeks
                    // 12 and 8 are shown and days in week 11 are not. Both week numbers use the
                    // same default-locale WeekFields, so they are counted the same way.
                    CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                        val week = calendarDay.date.get(WeekFields.of(Locale.getDefault()).weekOfYear())
                        (weekNumber - week) % 2 == 0
                    }
                }

                VisualizerDay(calendarDay, isInRange && isRepeatedDay && isInFrequency)
            },
            monthHeader = {
                DaysOfWeekTitle(daysOfWeek(firstDayOfWeek))
            }
        )
    }
}

private fun onCommentInputValueChanged(
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    coroutineScope: CoroutineScope,
    input: MutableState<TextFieldValue>,
    bringIntoViewRequester: BringIntoViewRequester,
    value: TextFieldValue
) {
    // Input longer than maxLength is cut, not rejected. For example, pasting "abcdefg" with
    // maxLength 5 keeps "abcde", and the callback gets the cut text.
    val filterParsedInput = value.text.take(maxLength)
    input.value = value.copy(text = filterParsedInput)
    onTextChanged(filterParsedInput)
    // Scroll the input into view after each change
    coroutineScope.launch {
        bringIntoViewRequester.bringIntoView()
    }
}

private fun setDaySemantics(
    day: CalendarDay,
    locale: Locale,
    isSelected: Boolean
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = day.date.format(
        DateTimeFormatter.ofPattern(
            "dd MMMM",
            locale
        )
    )
    selected = isSelected
}

private fun isRepeating(uiModel: State<CheckoutNotesCreateUiModel?>): Boolean {
    // Without a model, the note counts as not repeating.
    val uiModelValue = getUiModel(uiModel) ?: return false
    return uiModelValue.isRepeating
}

private fun getUiModel(uiModel: State<CheckoutNotesCreateUiModel?>): CheckoutNotesCreateUiModel? {
    return uiModel.value
}

/**
 * Without a model, 14:00 is used.
 */
private fun getTimeOrDefault(uiModel: State<CheckoutNotesCreateUiModel?>): LocalTime =
    getUiModel(uiModel)?.time ?: LocalTime.of(14, 0)

private fun getRepeatingDays(uiModel: State<CheckoutNotesCreateUiModel?>): Set<DayOfWeek> =
    getUiModel(uiModel)?.repeatingDays ?: emptySet()

private fun getSelectedChild(uiModel: State<CheckoutNotesCreateUiModel?>): Child? =
    getUiModel(uiModel)?.childrenData?.selectedChild()
