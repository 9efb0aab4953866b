/*
 * Renders the schedule step of checkout note creation as a full-width column with a schedule
 * selector above a divider. The selector shows the days from the state passed in. Its two
 * callbacks go through private helpers that forward the chosen repeat frequency or day set to the
 * view model. Nothing is stored here, so any change to the selection shows up only when that state
 * changes.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel

@Composable
internal fun CheckoutNotesScheduleContent(
    state: State<Set<DayOfWeek>>,
    model: CheckoutNotesCreateViewModel,
    @Suppress("unused") animatedVisibilityScope: AnimatedVisibilityScope,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Reading state.value here makes this composable recompose whenever the selected-day state
        // changes.
        ScheduleSelector(
            modifier = Modifier.fillMaxWidth(),
            selectedDays = state.value,
            onRepeatFrequencyChanged = { onRepeatFrequencyChanged(model, it) },
            onRepeatedDaysChanged = { onRepeatedDaysChanged(model, it) },
        )
        StandardDivider()
    }
}

private fun onRepeatFrequencyChanged(
    viewModel: CheckoutNotesCreateViewModel,
    repeatFrequency: CheckoutNoteRepeatFrequency,
) {
    viewModel.updateRepeatFrequency(repeatFrequency)
}

private fun onRepeatedDaysChanged(
    viewModel: CheckoutNotesCreateViewModel,
    repeatedDays: Set<DayOfWeek>,
) {
    viewModel.updateRepeatedDays(repeatedDays)
}
