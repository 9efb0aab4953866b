package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.d0
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.x
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeInfo
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.localDateFormatter
import parent.vigilo.no.parentapplication.widgets.wheel.DirectTimeInput
import parent.vigilo.no.parentapplication.widgets.wheel.HoursTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.TimePickerWheel

@Composable
fun CheckoutNoteTimeSection(
    modifier: Modifier = Modifier,
    time: LocalTime,
    hoursConfig: HoursTimeWheelConfig,
    minutesConfig: MinutesTimeWheelConfig,
    onTimeChangeRequested: (LocalTime) -> Unit,
) {
    // Held with remember, so both flags go back to false whenever this composable leaves
    // composition.
    var isExpanded by remember { mutableStateOf(false) }
    var isDirectInput by remember { mutableStateOf(false) }
    // This is rebuilt from the current time on every recomposition, and both typed fields share
    // the same instance.
    val timeInfo = TimeInfo(time, time.toString())
    val dateFormatter = localDateFormatter.current

    Column(
        modifier = modifier
            .clickable {
                // A tap only expands. It first reports the current time, so the caller gets a
                // change request even if the user then leaves the value as it is. Collapsing
                // happens only through the close button or the minutes field.
                if (!isExpanded) {
                    onTimeChangeRequested(time)
                    isExpanded = true
                }
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.checkout_note_create_time_section_title),
            style = MaterialTheme.typography.f(),
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = stringResource(R.string.checkout_note_create_clock_icon_content_description),
                tint = MaterialTheme.colors.j(),
            )

            Text(
                text = time.toString(),
                modifier = Modifier.semantics {
                    d0(dateFormatter.timeTalkBackDescription(time))
                },
                style = MaterialTheme.typography.g(),
            )
        }

        // One requester for the hours field and one for the minutes field
        val (hoursFocusRequester, minutesFocusRequester) = remember { FocusRequester.createRefs() }

        AnimatedVisibility(visible = isExpanded) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (isDirectInput) {
                    Row {
                        // Keyed on Unit, so this runs once each time the row enters composition.
                        // AnimatedVisibility drops hidden content, so every re-expansion in typed
                        // mode focuses hours again.
                        LaunchedEffect(Unit) {
                            hoursFocusRequester.requestFocus()
                        }

                        DirectTimeInput(
                            Modifier
                                .y(50.dp)
                                .focusRequester(hoursFocusRequester),
                            timeInfo,
                            true,
                            {
                                onTimeChangeRequested(it)
                                // Once the hours are reported, focus moves on to the minutes
                                // field.
                                minutesFocusRequester.requestFocus()
                            },
                        )
                        Text(text = ":")
                        DirectTimeInput(
                            Modifier
                                .y(50.dp)
                                .focusRequester(minutesFocusRequester),
                            timeInfo,
                            false,
                            {
                                onTimeChangeRequested(it)
                            },
                            {
                                // Only the minutes field gets this trailing callback, and it
                                // collapses the whole section.
                                isExpanded = false
                            },
                        )
                    }
                } else {
                    TimePickerWheel(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Tapping the wheel switches between wheel and typed entry. Only
                                // this click changes the mode.
                                isDirectInput = !isDirectInput
                            },
                        time = time,
                        hoursConfig = hoursConfig,
                        minutesConfig = minutesConfig,
                    ) {
                        onTimeChangeRequested(it)
                    }
                }

                // Closing resets isExpanded but not isDirectInput, so the section reopens in the
                // last mode used.
                IconButton(
                    onClick = {
                        isExpanded = false
                    },
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The description is read from this Context's string resources.
 */
private fun Context.applyStartDateContentDescription(semantics: SemanticsPropertyReceiver) {
    semantics.d0(getString(R.string.start_date_content_description))
}

/**
 * Start maps to None, and every other type maps to Start. For example, None gives Start, and Start
 * gives None.
 */
private fun toggleDateSelectionType(
    type: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    onDateSelectionStateChanged(
        if (type == DateSelectionType.Start) {
            DateSelectionType.None
        } else {
            DateSelectionType.Start
        },
    )
}

private fun applySemanticsFlag(semantics: SemanticsPropertyReceiver) {
    semantics.x()
}

/**
 * This gives the same mapping as toggleDateSelectionType: Start gives None, and any other type
 * gives Start.
 */
private fun setDateSelectionType(
    type: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    if (type == DateSelectionType.Start) {
        onDateSelectionStateChanged(DateSelectionType.None)
    } else {
        onDateSelectionStateChanged(DateSelectionType.Start)
    }
}
