/*
 * Edits either the hour or the minute of a TimeInfo's time in a two-digit text field and reports
 * each changed LocalTime through onTimeSet. The field's text starts from the current value.
 * Whenever timeState changes, the text is reset and fully selected. Every edit is cut to two
 * characters. Reaching two characters and pressing Done both go through commitTime, which parses
 * and clamps the value and reports it only if the time differs.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

import java.time.LocalTime

import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeInfo

@Composable
fun DirectTimeInput(
  modifier: Modifier = Modifier,
  timeState: TimeInfo,
  isHour: Boolean,
  onTimeSet: (LocalTime) -> Unit,
  onImeAction: (() -> Unit)? = null,
) {
  // remember has no keys, so this state survives recomposition unchanged; refreshing it from a new
  // timeState is left to the LaunchedEffect below.
  val input =
    remember {
      val text = if (isHour) {
        "%02d".format(timeState.time.hour)
      } else {
        "%02d".format(timeState.time.minute)
      }
      mutableStateOf(TextFieldValue(text))
    }

  var textValue by input

  LaunchedEffect(timeState) {
    val text = if (isHour) {
      "%02d".format(timeState.time.hour)
    } else {
      "%02d".format(timeState.time.minute)
    }
    // Selecting the whole text lets the next typed digit replace the shown value rather than
    // append to it.
    textValue = TextFieldValue(text, TextRange(0, text.length))
  }

  val textStyle = MaterialTheme.typography.body1.copy(
    color = MaterialTheme.colors.onSurface,
    fontSize = 32.sp,
  )

  BasicTextField(
    modifier = modifier.onFocusChanged { focusState ->
      if (focusState.isFocused) {
        // The same full selection is applied on focus, so typing overwrites both digits.
        textValue = textValue.copy(selection = TextRange(0, textValue.text.length))
      }
    },
    value = textValue,
    onValueChange = onInputChanged(input, isHour, timeState, onTimeSet),
    textStyle = textStyle,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Done,
    ),
    keyboardActions = KeyboardActions(
      onDone = onDoneAction(onImeAction, isHour, timeState, onTimeSet, input),
    ),
  )
}

/**
 * Committing first means the caller's onImeAction runs after the time has already been reported.
 */
private fun onDoneAction(
  onImeAction: (() -> Unit)?,
  isHour: Boolean,
  timeState: TimeInfo,
  onTimeSet: (LocalTime) -> Unit,
  inputDelegate: MutableState<TextFieldValue>,
): KeyboardActionScope.() -> Unit = {
  commitTime(isHour, timeState, onTimeSet, inputDelegate)
  onImeAction?.invoke()
}

private fun onInputChanged(
  inputDelegate: MutableState<TextFieldValue>,
  isHour: Boolean,
  timeState: TimeInfo,
  onTimeSet: (LocalTime) -> Unit,
): (TextFieldValue) -> Unit =
  {
    // Keep at most two digits; commit as soon as both are entered
    inputDelegate.value = it.copy(text = it.text.take(2))
    if (inputDelegate.value.text.length == 2) {
      // A single digit such as "7" is only committed when Done is pressed.
      commitTime(isHour, timeState, onTimeSet, inputDelegate)
    }
  }

private fun commitTime(
  isHour: Boolean,
  info: TimeInfo,
  onTimeSet: (LocalTime) -> Unit,
  state: MutableState<TextFieldValue>,
) {
  // Empty or non-numeric text parses as 0, so clearing the field and pressing Done sets the hour
  // or minute to zero.
  val hour = state.value.text.toIntOrNull() ?: 0
  val time = if (isHour) {
    // Values are clamped to the valid range: typing "75" in the hour field commits 23, and "75" in
    // the minute field commits 59.
    info.time.withHour(hour.coerceIn(0, 23))
  } else {
    info.time.withMinute(hour.coerceIn(0, 59))
  }
  // Only a real change is reported; entering "08" when the hour is already 8 calls nothing.
  if (time != info.time) {
    onTimeSet(time)
  }
}
