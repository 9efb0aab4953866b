package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import `j$`.time.DayOfWeek
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor

private fun getNoteType(state: MutableState<CheckoutNoteType>): CheckoutNoteType = state.value
private fun getDeadlineConfiguration(state: State<CheckoutNoteRegistrationDeadlineConfiguration>): CheckoutNoteRegistrationDeadlineConfiguration = state.value
private fun getSelectedDates(state: MutableState<Set<DayOfWeek>>): Set<DayOfWeek> = state.value
private fun setNoteType(state: MutableState<CheckoutNoteType>, type: CheckoutNoteType) { state.value = type }
private fun hasOrgUnits(allOrgUnitsDelegate: State<List<*>>): Boolean = readListState(allOrgUnitsDelegate).isNotEmpty()
private fun setSelectedDates(state: MutableState<Set<DayOfWeek>>, set: Set<DayOfWeek>) { state.value = set }
private fun getItemList(state: MutableState<List<*>>): List<*> = state.value
private fun isEnabled(state: State<Boolean>): Boolean = state.value
private fun isDaySelected(week: DayOfWeek?, selectedDatesState: MutableState<Set<DayOfWeek>>): Boolean = getSelectedDates(selectedDatesState).contains(week)
private fun setItemList(state: MutableState<List<*>>, list: List<*>) { state.value = list }
private fun getDateValidationError(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNotesCreateUiModel.ValidationErrors? = getUiModel(uiState)?.dateValidationError
private fun isSelected(state: State<Boolean>): Boolean = state.value
private fun getText(state: MutableState<String>): String = state.value
private fun getValidationErrors(state: State<CheckoutNotesCreateUiModel.ValidationErrors>): CheckoutNotesCreateUiModel.ValidationErrors = state.value
private fun getBorderColor(state: State<Color>): Color = state.value

// Weekday selector (Monday to Friday) followed by the repeat frequency options.
@Composable
private fun ScheduleSelector(
    modifier: Modifier = Modifier,
    selectedDays: Set<DayOfWeek>,
    frequency: CheckoutNoteRepeatFrequency = CheckoutNoteRepeatFrequency.EVERY_WEEK,
    onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit,
    onDaySelectionChanged: (DayOfWeek) -> Unit,
) {
    val dayMap = remember {
        mapOf(
            DayOfWeek.MONDAY.ordinal to DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY.ordinal to DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY.ordinal to DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY.ordinal to DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY.ordinal to DayOfWeek.FRIDAY,
        )
    }

    val selectedDatesState = remember { mutableStateOf(selectedDays) }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            (DayOfWeek.MONDAY.ordinal..DayOfWeek.FRIDAY.ordinal).forEach { day ->
                val week = dayMap[day]
                val isSelected = remember { derivedStateOf { isDaySelected(week, selectedDatesState) } }
                val borderColorState = animateColorAsState(if (isSelected.value) MaterialTheme.colors.primary else inactiveBorderColor)
                val tintColorState = animateColorAsState(if (isSelected.value) MaterialTheme.colors.primary else inactiveBackgroundColor)

                val onClick = remember(week, onDaySelectionChanged) { { onDaySelected(week, onDaySelectionChanged, isSelected, selectedDatesState) } }

                val day = when (week) {
                    DayOfWeek.MONDAY -> stringResource(R.string.day_of_week_monday)
                    DayOfWeek.TUESDAY -> stringResource(R.string.day_of_week_tuesday)
                    DayOfWeek.WEDNESDAY -> stringResource(R.string.day_of_week_wednesday)
                    DayOfWeek.THURSDAY -> stringResource(R.string.day_of_week_thursday)
                    DayOfWeek.FRIDAY -> stringResource(R.string.day_of_week_friday)
                    else -> null
                }

                val itemModifier = Modifier
                    .size(50.dp)
                    .aspectRatio(1f) // to keep the ratio of height and width to 1:1
                    .clip(CircleShape)
                    .clickable(onClick = onClick)
                    .border(1.dp, getBorderColor(borderColorState), CircleShape)
                    .background(getTintColor(tintColorState), CircleShape)

                // Day of week
                Box(itemModifier) {
                    // Calculate a suitable color based on whether the circle is within the selection.
                    val selectionColor = animateColorAsState(if (isSelected.value) Color.White else inactiveBorderColor)

                    // Add the first letters of the days of the week on top of the circle
                    Text(
                        text = day?.take(2)?.uppercase() ?: "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp)
                            .clearAndSetSemantics(
                                remember<SemanticsPropertyReceiver.() -> Unit>(day) {
                                    { setSelectableSemantics(day, isSelected, this) }
                                }
                            ),
                        color = getAccentColor(selectionColor),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        val repeatFrequencyState = remember { mutableStateOf(frequency) }

        // Repeat frequency options
        val onFrequencySelected = remember(onRepeatFrequencyChanged) { { selectedFrequency: CheckoutNoteRepeatFrequency ->
            onRepeatFrequencySelected(onRepeatFrequencyChanged, repeatFrequencyState, selectedFrequency) } }
        RepeatPeriodSelection(
            modifier = Modifier,
            frequency = getRepeatFrequency(repeatFrequencyState),
            options = listOf(CheckoutNoteRepeatFrequency.EVERY_WEEK, CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS),
            onFrequencySelected = onFrequencySelected
        )
    }
}
