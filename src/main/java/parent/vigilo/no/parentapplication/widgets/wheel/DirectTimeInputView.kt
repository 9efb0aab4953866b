/*
 * Shows an hour field and a minute field, split by a colon, for typing a time directly. Both
 * fields display the zero-padded hour and minute of timeInfo.time, so what they show always comes
 * from the parent. Each edit goes through a section field that keeps at most two characters. It
 * then goes through a per-section check that clamps the number and decides whether the entry is
 * complete. Only then is onTimeChanged called with timeInfo.time changed in that one unit.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalTime
import parent.vigilo.no.parentapplication.ui.absences.create.details.TimeSelectionType
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeInfo

@Composable
fun DirectTimeInputView(
    modifier: Modifier = Modifier,
    timeSelectionType: TimeSelectionType,
    timeInfo: TimeInfo,
    onTimeChanged: (LocalTime) -> Unit
) {
    val (hourFocus, minuteFocus) = FocusRequester.createRefs()
    // Keyed on timeSelectionType, so the hour field takes focus on first composition and again
    // each time that value changes.
    LaunchedEffect(key1 = timeSelectionType, block = {
        hourFocus.requestFocus()
    })
    val hourInput = String.format("%02d", timeInfo.time.hour)
    val minuteInput = String.format("%02d", timeInfo.time.minute)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DirectTimeSectionInputView(
            modifier = Modifier
                .width(50.dp)
                .focusRequester(hourFocus),
            input = hourInput,
            onTextChanged = { hours ->
                val hour = hours.toIntOrNull()?.coerceIn(0, 23) ?: 0
                // Apply once two digits are typed, or a single digit that cannot start a two-digit hour
                if (hours.length == 2 || hour > 2) {
                    // For example "1" waits for a second digit while "3" sets hour 3 at once, and
                    // an emptied field is never applied; withHour keeps the minutes and seconds.
                    onTimeChanged(timeInfo.time.withHour(hour))
                }
            }
        )
        Text(text = ":")
        DirectTimeSectionInputView(
            modifier = Modifier
                .width(50.dp)
                .focusRequester(minuteFocus),
            input = minuteInput,
            onTextChanged = { minutes ->
                val minute = minutes.toIntOrNull()?.coerceIn(0, 59) ?: 0
                if (minutes.length == 2 || minute > 5) {
                    // A single 6–9 is applied at once because no minute starts with it, while "4"
                    // waits.
                    onTimeChanged(timeInfo.time.withMinute(minute))
                }
            }
        )
    }
}

/**
 * Shows one numeric field of up to two characters; its text mirrors input, while the cursor and
 * selection live in local state.
 */
@Composable
fun DirectTimeSectionInputView(
    modifier: Modifier = Modifier,
    input: String,
    onTextChanged: (String) -> Unit
) {
    var textField by remember { mutableStateOf(TextFieldValue(text = input)) }
    // The text follows the parent's input whenever that input changes; only the selection is kept
    // locally.
    LaunchedEffect(input) {
        textField = textField.copy(text = input)
    }
    // Every edit is cut to its first two characters, so "123" becomes "12" before it is stored and
    // forwarded. Done forwards the current text again, so that text passes the same checks.
    BasicTextField(
        value = textField,
        onValueChange = { value ->
            val newValue = value.text.take(2)
            textField = value.copy(text = newValue)
            onTextChanged(newValue)
        },
        modifier = modifier.onFocusChanged { focusState ->
            if (focusState.isFocused) {
                // Select the whole text so typing replaces it
                textField = textField.copy(
                    selection = TextRange(0, textField.text.length)
                )
            }
        },
        textStyle = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = 32.sp
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = {
            onTextChanged(textField.text)
        })
    )
}
