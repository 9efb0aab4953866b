/*
 * Connects the shared calendar date selector to the absence form by showing the model's start and
 * end dates in the current selection mode. Each picked date goes to the view model together with
 * its mode, and then the mode steps from Start to End to None.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelector

@Composable
internal fun DateSelectorContent(
    uiModelState: State<CreateAbsenceUiModel>,
    dateSelectionType: MutableState<DateSelectionType>,
    viewModel: CreateAbsenceViewModel,
    coroutineScope: CoroutineScope,
) = DateSelector(
    modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
    uiModelState.value.startDate.date,
    uiModelState.value.endDate.date,
    dateSelectionType.value,
) { date, type ->
    viewModel.updateDates(date, type)

    // The mode lives in caller-owned MutableState, so setting it here recomposes the selector in
    // its new mode; picking a start date moves straight to End, so the next tap sets the end date.
    when (type) {
        DateSelectionType.Start -> dateSelectionType.value = DateSelectionType.End
        DateSelectionType.End ->
            // Clear the selection mode a moment after the end date is picked
            coroutineScope.launch {
                // The delay runs in the caller's scope, so if that scope is cancelled first the
                // mode stays at End.
                delay(1000L)
                dateSelectionType.value = DateSelectionType.None
            }

        // With no active mode the selection mode is left unchanged.
        DateSelectionType.None -> return@DateSelector
    }
}
