/*
 * Renders the repeat-frequency options as a centred vertical list inside a popup. invoke builds
 * the LazyColumn and passes its scope to buildRepeatFrequencyItems, which adds one clickable row
 * per option in list order. A tap reports the chosen frequency to the caller and then hides the
 * popup by writing false to the shared visibility state.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency

class RepeatPeriodSelectionContent(
    private val options: List<CheckoutNoteRepeatFrequency>,
    private val onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit,
    private val isPopupVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            buildRepeatFrequencyItems(this)
        }
    }
    
    private fun buildRepeatFrequencyItems(lazyListScope: LazyListScope) {
        // No key is given, so rows are identified by position, and a repeated option shows up as a
        // repeated row.
        lazyListScope.items(options) { option ->
            Box(
                modifier = Modifier.clickable {
                    // The callback runs before the popup is hidden, so the handler still sees the
                    // popup marked visible.
                    onRepeatFrequencyChanged(option)
                    isPopupVisible.value = false
                },
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = when (option) {
                        CheckoutNoteRepeatFrequency.EVERY_WEEK -> stringResource(R.string.checkout_note_repeat_every_week_text)
                        CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> stringResource(R.string.checkout_note_repeat_every_2_weeks_text)
                    },
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
