/*
 * Shows hour and minute wheels side by side, each repeating its config's labels over many rows so
 * it can scroll far in both directions. When time changes, both wheels scroll onto the middle copy
 * of their labels. Snapshot flows of the two current indices are combined, reduced modulo the
 * label counts, turned into durations and reported as a LocalTime through onTimeChanged.
 * hourItemCount is shared by the effect that resizes it when the hours config changes, the scroll
 * target and the hour wheel's row count.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import parent.vigilo.no.parentapplication.ui.absences.create.details.TimeSelectionType

/**
 * For example, 24 hour labels give the hour wheel 240 rows.
 */
const val HOURS_ITEMS_COUNT_MULTIPLIER = 10

/**
 * The minute wheel has this row count whatever the label count; a row's label is its index modulo
 * the label count, so 60 labels repeat ten times.
 */
const val MINUTE_ITEMS_COUNT = 600

/**
 * Renders two wheels picker for Hours:Minutes selection.
 *
 * @param modifier Modifier for customizing layout.
 * @param time time to show.
 * @param onTimeChanged (time: LocalTime) -> Unit.
 * @param hours wheel config for hours.
 * @param minutes wheel config for minutes.
 * @param type type of the pickers; a change restarts listening for wheel changes.
 */
@Composable
fun TimePickerWheel(
    modifier: Modifier = Modifier,
    time: LocalTime,
    type: TimeSelectionType? = TimeSelectionType.None,
    hours: HoursTimeWheelConfig,
    minutes: MinutesTimeWheelConfig,
    onTimeChanged: (LocalTime) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kept in state so the hour wheel recomposes with a new row count when the hours config
        // changes.
        var hourItemCount by remember { mutableStateOf(hours.values.size * HOURS_ITEMS_COUNT_MULTIPLIER) }

        val hourState = rememberFWheelPickerState(hours.hourIndex(time))
        val minuteState = rememberFWheelPickerState(MINUTE_ITEMS_COUNT / 2)

        // Remembered so each wheel has one flow, which emits whenever the current index changes.
        val hourIndexFlow = remember { snapshotFlow { hourState.currentIndex } }
        val minuteIndexFlow = remember { snapshotFlow { minuteState.currentIndex } }

        LaunchedEffect(key1 = hours) {
            hourItemCount = hours.values.size * HOURS_ITEMS_COUNT_MULTIPLIER
        }
        LaunchedEffect(key1 = time) {
            // Targets the middle copy: with 240 rows and an hour index of 8, this scrolls to 128,
            // leaving 120 rows of room each way.
            val hourIndex = hourItemCount / 2 + hours.hourIndex(time)
            val minuteIndex = minutes.minuteIndex(time) + MINUTE_ITEMS_COUNT / 2
            hourState.scrollToIndex(hourIndex)
            minuteState.scrollToIndex(minuteIndex)
        }
        // The collector reads the latest configs and callback, not those of its first composition.
        val currentHours by rememberUpdatedState(hours)
        val currentMinutes by rememberUpdatedState(minutes)
        val currentOnTimeChanged by rememberUpdatedState(onTimeChanged)
        LaunchedEffect(key1 = type) {
            // Maps each index pair to label positions; for example, minute row 305 with 60 labels
            // gives 5. drop(1) skips the pair present when collection starts, so starting or
            // restarting for a new type reports no time.
            combine(hourIndexFlow, minuteIndexFlow) { hourIndex, minuteIndex ->
                hourIndex % currentHours.values.size to minuteIndex % currentMinutes.values.size
            }.drop(1)
                .collectLatest {
                    // LocalTime.of throws if the hour is outside 0..23 or the minute is outside
                    // 0..59.
                    val hour = currentHours.getDuration(it.first).toHours().toInt()
                    val minute = currentMinutes.getDuration(it.second).toMinutes().toInt()
                    currentOnTimeChanged(LocalTime.of(hour, minute))
                }
        }

        val selectedStyle = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.primary,
            fontSize = 32.sp
        )

        FVerticalWheelPicker(
            modifier = Modifier.width(50.dp),
            count = hourItemCount,
            state = hourState,
            itemHeight = 50.dp,
            focus = {}
        ) { index ->
            val hourString = hours.values[index % hours.values.size]
            // Only the row at the wheel's current index gets the larger primary-coloured style.
            if (hourState.currentIndexSnapshot == index) {
                Text(text = hourString, style = selectedStyle)
            } else {
                Text(text = hourString)
            }
        }

        Text(text = ":")

        FVerticalWheelPicker(
            modifier = Modifier.width(50.dp),
            count = MINUTE_ITEMS_COUNT,
            state = minuteState,
            itemHeight = 50.dp,
            focus = {}
        ) { index ->
            val minuteString = minutes.values[index % minutes.values.size]
            if (minuteState.currentIndexSnapshot == index) {
                Text(text = minuteString, style = selectedStyle)
            } else {
                Text(text = minuteString)
            }
        }
    }
}
