/*
 * Builds the pieces of the checkout-note creation screen: a list of reasons to choose from, a time
 * chip that opens hour and minute wheels, and a start-date selector with an optional end-date
 * toggle. The sections hold no business state. Selected reasons, times and date-selection types
 * are passed up through callbacks, and the caller sends back new values to render. The time
 * section owns only whether its wheel panel is open. The wheels edit a private copy of the time,
 * which goes up only when the approve button is pressed.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.wheel.HoursTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig

/**
 * Renders the date range with fixed sample strings so its layout can be checked without a date
 * source.
 */
@Preview
@Composable
private fun DateRangeViewPreview() {
    MaterialTheme {
        // The type is set to None, so neither date button shows the active border.
        DateRangeView(
            startDateText = "04/09/23",
            endDateText = "20/09/23",
            onDateSelectionStateChanged = {},
            dateSelectionType = DateSelectionType.None,
            isSelected = true
        )
    }
}

/**
 * Draws one row per entry in data.types and keeps no selection state, so the caller must send back
 * data with the chosen item's isChecked updated. The row's toggleable only forwards a change to
 * true, so tapping an already checked row does nothing and a row can't be deselected that way. The
 * RadioButton's onClick forwards on every tap, so tapping a checked radio button calls the
 * callback again with the same item.
 */
@Composable
private fun CheckoutNoteReasonSection(
    modifier: Modifier = Modifier,
    data: CheckoutNoteTypeData,
    onCheckoutNoteTypeSelected: (CheckoutNoteTypeData) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = data.textSectionTitleRes),
            fontWeight = FontWeight.Bold,
            color = lightColors.tertiary,
            style = MaterialTheme.typography.subtitle2
        )
        // A Spacer with only bottom padding acts as an 8dp vertical gap under the title.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        data.types.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(
                        value = item.isChecked,
                        onValueChange = {
                            if (it) {
                                onCheckoutNoteTypeSelected(item)
                            }
                        },
                    )
                    .padding(vertical = 8.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon's content description is null, so screen readers get the selection from
                // the RadioButton and the label text instead.
                Icon(
                    imageVector = if (item.isChecked)
                        Icons.Default.CheckCircle
                    else
                        Icons.Default.Circle,
                    tint = if (item.isChecked)
                        lightColors.tertiary
                    else
                        MaterialTheme.typography.body1.color,
                    contentDescription = null,
                )
                Spacer(Modifier.padding(horizontal = 8.dp))
                RadioButton(
                    selected = item.isChecked,
                    onClick = {
                        onCheckoutNoteTypeSelected(item)
                    },
                )
                Text(text = stringResource(id = item.textRes))
            }
        }
    }
}

/**
 * The data is held in remembered state so that choosing a reason in interactive preview mode
 * re-renders with whatever the callback returns.
 */
@Preview
@Composable
private fun CheckoutNoteTypePreview() {
    MaterialTheme {
        val data = remember {
            mutableStateOf(CheckoutNoteTypeData.forExcursion())
        }
        CheckoutNoteReasonSection(
            data = data.value,
            onCheckoutNoteTypeSelected = {
                data.value = it
            }
        )
    }
}

/**
 * The caller owns time and must feed back whatever onTimeChangeRequested reports, while this
 * composable owns only the open flag of the wheel panel. For example, tapping the chip while 08:30
 * is shown reports 08:30 unchanged and opens the panel. Approving 09:15 on the wheels reports
 * 09:15 and closes it.
 */
@Composable
fun CheckoutNoteTimeSection(
    modifier: Modifier = Modifier,
    time: LocalTime,
    hoursWheelConfig: HoursTimeWheelConfig,
    minutesWheelConfig: MinutesTimeWheelConfig,
    onTimeChangeRequested: (LocalTime) -> Unit,
) {
    // Starts collapsed. Plain remember keeps the flag across recompositions, but not across
    // configuration changes.
    val isExpanded = remember { mutableStateOf(false) }
    // Creates the formatter once per entry into composition rather than on every recomposition.
    val dateFormatter = remember { DateFormatter() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.semantics {
                // The heading is hidden from screen readers, and the time chip announces the time
                // itself through its own content description.
                hideTitleFromAccessibility()
            },
            text = stringResource(R.string.checkout_note_create_time_section),
            color = lightColors.black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )
        Surface(
            modifier = Modifier
                .semantics {
                    // Screen readers get the spoken-form time instead of the visible formatted
                    // text.
                    contentDescription = dateFormatter.formatTimeForTalkBack(time)
                }
                .clickable {
                    // Reports the current, unchanged time and flips the panel, so the same tap
                    // both opens and closes the wheels.
                    onTimeSelected(onTimeChangeRequested, time, isExpanded)
                },
            shape = RoundedCornerShape(16.dp),
            color = lightColors.superLightGrey,
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 24.dp),
                text = dateFormatter.formatTime(localTime = time),
                color = lightColors.textColorSecondary,
                style = MaterialTheme.typography.body2,
            )
        }

        // Entering expands down from the top over 300ms while scaling in over 100ms from the top
        // centre. Exiting shrinks toward the top over 250ms, and its scale-out starts after a
        // 100ms delay, runs for 50ms and pivots 20% down.
        AnimatedVisibility(
            visible = isExpanded(isExpanded),
            enter = expandVertically(
                animationSpec = tween(durationMillis = 300),
                expandFrom = Alignment.Top
            ) + scaleIn(
                transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f),
                animationSpec = tween(durationMillis = 100)
            ),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 250), shrinkTowards = Alignment.Top)
                    + scaleOut(
                animationSpec = tween(delayMillis = 100, durationMillis = 50),
                transformOrigin = TransformOrigin(
                    pivotFractionX = 0.5f,
                    pivotFractionY = 0.2f
                )
            )
        ) {
            // time goes in only as the initial value, which TimeWheels captures once. Changes to
            // time don't reset the wheels while the panel is visible, but content removed after
            // the exit animation reads the time afresh when reopened.
            TimeWheels(
                initialTime = time,
                hoursTimeWheelConfig = hoursWheelConfig,
                minutesTimeWheelConfig = minutesWheelConfig,
                onTimeSelected = { selectedTime ->
                    onTimeSelected(onTimeChangeRequested, selectedTime, isExpanded)
                }
            )
        }
    }
}

/**
 * Reads the flag through a helper so onTimeSelected and the AnimatedVisibility call read it the
 * same way.
 */
private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the flag as a Unit-returning expression.
 */
private fun setExpanded(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run { state.value = value }

/**
 * An extension on the semantics receiver so it can be called inside the semantics block of the
 * title.
 */
private fun SemanticsPropertyReceiver.hideTitleFromAccessibility(): Unit =
    hideFromAccessibility()

// Reports the time and toggles the wheel panel.
private fun onTimeSelected(
    onTimeChangeRequested: (LocalTime) -> Unit,
    selectedTime: LocalTime,
    stateExpanded: MutableState<Boolean>,
) {
    // The time is reported before the flag flips. Called from the closed chip, this opens the
    // panel, and called from the open wheels' approve, it closes it.
    onTimeChangeRequested(selectedTime)
    setExpanded(stateExpanded, !isExpanded(stateExpanded))
}

/**
 * Keeps a local copy of the time, and each wheel replaces only its own field through withHour or
 * withMinute, keeping the other field. Starting from 08:30, moving the hour wheel to 9 gives
 * 09:30, and then moving minutes to 15 gives 09:15. Nothing goes up until approve is pressed.
 * withHour and withMinute throw for values outside 0–23 and 0–59, so the wheel configs must keep
 * their items in those ranges.
 */
@Composable
private fun TimeWheels(
    initialTime: LocalTime,
    hoursTimeWheelConfig: HoursTimeWheelConfig,
    minutesTimeWheelConfig: MinutesTimeWheelConfig,
    onTimeSelected: (LocalTime) -> Unit,
) {
    val time = remember { mutableStateOf(initialTime) }
    // The transition runs for as long as the wheels are composed. It animates a scale from 0.9 to
    // 1 over 1000ms and back again, repeating without end.
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")
    val size by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "size"
    )

    Column(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            CircularWheel(
                modifier = Modifier
                    .padding(bottom = 6.dp),
                config = hoursTimeWheelConfig,
                onItemChanged = {
                    val newTime = time.value.withHour(it)
                    time.value = newTime
                },
                value = time.value.hour,
            )
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = ":",
                color = lightColors.black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h4,
            )
            Spacer(modifier = Modifier.width(8.dp))

            CircularWheel(
                modifier = Modifier
                    .padding(bottom = 6.dp),
                config = minutesTimeWheelConfig,
                onItemChanged = {
                    val newTime = time.value.withMinute(it)
                    time.value = newTime
                },
                value = time.value.minute,
            )
        }

        // onClick sends the locally edited time rather than initialTime, so wheel moves that are
        // never approved are discarded when the panel closes.
        ButtonWithSizeAnimation(
            minSize = 0.95f,
            maxSize = 1f,
            clickable = true,
            onClick = { onTimeSelected(time.value) },
            transformOrigin = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 0f),
        ) {
            Box(
                modifier = Modifier
                    .background(lightColors.auroraYellow)
                    .width(136.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The pulsing scale applies only to the label, so the 136dp yellow box keeps its
                // size while the text grows and shrinks inside it.
                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 8.dp)
                        .scale(
                            scale = size
                        ),
                    text = stringResource(R.string.button_approve),
                    color = lightColors.black,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * A null end date becomes an empty string, which DateRangeView treats as "no end date" and leaves
 * out. The end-date toggle appears only when canEnableRange is true. Both children share
 * onDateSelectionStateChanged and the checkbox flag.
 */
@Composable
fun DateSelector(
    modifier: Modifier = Modifier,
    dateSelectionType: DateSelectionType = DateSelectionType.None,
    startDateText: String,
    endDateText: String?,
    isCheckboxSelected: Boolean,
    canEnableRange: Boolean,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DateRangeView(
            modifier = Modifier
                .weight(1f),
            startDateText = startDateText,
            endDateText = endDateText.orEmpty(),
            dateSelectionType = dateSelectionType,
            isSelected = isCheckboxSelected,
            onDateSelectionStateChanged = onDateSelectionStateChanged
        )
        // Without this flag no toggle is composed, so the user has no way from this row to start
        // choosing an end date.
        if (canEnableRange) {
            EndDateToggle(
                dateSelectionType = dateSelectionType,
                onDateSelectionStateChanged = onDateSelectionStateChanged,
                isChecked = isCheckboxSelected
            )
        }
    }
}

@Composable
private fun EndDateToggle(
    dateSelectionType: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
    isChecked: Boolean,
) {
    val context = LocalContext.current
    // The border is green while End is the active selection type and light grey otherwise.
    // isChecked decides whether animatableBorder draws it at all, through its enabled parameter.
    val color =
        if (dateSelectionType == DateSelectionType.End) lightColors.weirdGreen else lightColors.lightGrey

    // clickable comes before padding, so the touch area includes the 16dp horizontal and 8dp
    // vertical padding. The semantics block supplies the description a screen reader announces for
    // this otherwise textless box.
    Box(
        modifier = Modifier
            .clickable {
                onEndDateToggled(dateSelectionType, onDateSelectionStateChanged)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics {
                setEndDateContentDescription(context)
            }.animateContentSize()
            .animatableBorder(color = color, enabled = isChecked)
            .clip(CircleShape)
            .background(lightColors.superLightGrey)
    )
}

/**
 * The start date is always rendered through SelectDateView with weight 1, so it takes the width
 * left over. The end date is plain, non-interactive text. isSelected is passed on as
 * isFirstAvailableDate.
 */
@Composable
private fun DateRangeView(
    modifier: Modifier = Modifier,
    startDateText: String,
    endDateText: String,
    dateSelectionType: DateSelectionType,
    isSelected: Boolean,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SelectDateView(
            modifier = Modifier
                .weight(1f),
            date = startDateText,
            type = dateSelectionType,
            isFirstAvailableDate = isSelected,
            onDateSelectionStateChanged = onDateSelectionStateChanged
        )
        // An empty string stands for "no end date", so the null that DateSelector turns into an
        // empty string leaves out the end text entirely.
        if (endDateText.isNotEmpty()) {
            Text(text = endDateText)
        }

    }
}
