/*
 * Renders the per-unit part of an absence form: one block per org unit, each with a checkbox row,
 * an optional contacts button, an SFO note, an absence-code dropdown and error text. Checked
 * school units also get a whole-day switch, start and end time buttons, and a time editor that is
 * either a wheel or keyboard entry. Selections, times, codes and errors all come from the caller
 * and changes go back only through callbacks, so nothing changes on screen until the caller passes
 * updated sets and maps. The only local state is which time is being edited, whether keyboard
 * entry is on, and whether the code popup is open.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import java.time.LocalTime

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.absences.create.details.TimeSelectionType
import parent.vigilo.no.parentapplication.ui.absences.create.details.WholeDaySwitch
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.OrgUnitErrorData
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.OrgUnitSelectionUiData
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeData
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.utils.isScreenReaderOn
import parent.vigilo.no.parentapplication.widgets.wheel.DirectTimeInput
import parent.vigilo.no.parentapplication.widgets.wheel.HoursTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.TimePickerWheel

/**
 * Builds one block per entry of orgUnits, in list order. For each unit it derives the checked
 * state, the unit's time data and its first matching error, and turns the error flags into item
 * flags. With no error the item is clickable and shows contacts. For example, an error with
 * isContactsAvailable true and isDatePickerAvailable false keeps the checkbox showing as checked
 * and keeps contacts visible, but disables clicking. It also hides the whole-day switch.
 */
@Composable
fun OrgUnitSelector(
    modifier: Modifier = Modifier,
    orgUnits: List<OrgUnitSelectionUiData>,
    selectedOrgUnits: Set<OrgUnit>,
    orgUnitTimeData: Map<OrgUnit, TimeData>,
    errors: List<OrgUnitErrorData>,
    onOrgUnitCheckedChange: (orgUnit: OrgUnit, isChecked: Boolean) -> Unit,
    onTimeChanged: (orgUnit: OrgUnit, localTime: LocalTime, timeSelectionType: TimeSelectionType) -> Unit,
    onAbsenceCodeSelected: (code: AbsenceCode, orgUnit: OrgUnit) -> Unit,
    onContactsClicked: (orgUnit: OrgUnit) -> Unit,
    onWholeDayChanged: (orgUnit: OrgUnit, isWholeDay: Boolean) -> Unit,
) {
    Column(modifier) {
        orgUnits.forEach { orgUnitSelectionData ->
            val isOrgUnitChecked = selectedOrgUnits.contains(orgUnitSelectionData.orgUnit)
            // Shadows the parameter with this unit's entry. A missing entry gives null, which
            // shows the whole-day switch as off and keeps the time editor below hidden.
            val orgUnitTimeData = orgUnitTimeData[orgUnitSelectionData.orgUnit]
            // Only the first error for this unit is used; any later errors for the same unit are
            // ignored.
            val error = errors.firstOrNull { it.orgUnit == orgUnitSelectionData.orgUnit }
            // This remembered state is tied to the call position inside the loop, not to the unit.
            // If orgUnits is reordered, an open time editor stays with the position rather than
            // with its unit.
            var timeSelectionType by remember { mutableStateOf(TimeSelectionType.None) }

            OrgUnitSelectorItem(
                isChecked = isOrgUnitChecked && (error == null || error.isContactsAvailable),
                orgUnit = orgUnitSelectionData.orgUnit,
                error = error?.error,
                onCheckedChange = onOrgUnitCheckedChange,
                onContactsClicked = onContactsClicked,
                onAbsenceCodeSelected = onAbsenceCodeSelected,
                selectedCode = orgUnitSelectionData.selectedAbsenceCode,
                absenceCodes = orgUnitSelectionData.absenceCodes,
                clickable = error == null || (error.isContactsAvailable && error.isDatePickerAvailable),
                studentsClickable = error?.isContactsAvailable ?: true
            )

            // The whole-day switch needs all of these: a school unit, a checked unit, and either
            // no error or an error that still allows the date picker.
            AnimatedVisibility(
                visible = orgUnitSelectionData.orgUnit.isSchool
                        && isOrgUnitChecked
                        && (error == null || error.isDatePickerAvailable),
                content = {
                    WholeDaySwitch(
                        Modifier.padding(start = 32.dp),
                        orgUnitTimeData?.isWholeDay == true
                    ) {
                        onWholeDayChanged(orgUnitSelectionData.orgUnit, it)
                        // Turning whole-day on closes any open time editor, since the time buttons
                        // it belongs to are hidden while the day is whole.
                        if (it) timeSelectionType = TimeSelectionType.None
                    }
                })

            // Focus handle for the end time button. Keyboard entry uses it to send focus back to
            // that button after the end minutes are entered.
            val (endTimeFocusRequester) = FocusRequester.createRefs()

            // The time buttons show for a checked school unit unless its time data says whole day.
            // For example, a checked school with isWholeDay false shows them, and missing time
            // data shows them with empty texts.
            AnimatedVisibility(
                visible = (orgUnitTimeData == null || !orgUnitTimeData.isWholeDay)
                        && orgUnitSelectionData.orgUnit.isSchool
                        && isOrgUnitChecked,
                modifier = Modifier
            ) {
                // Spoken labels join a fixed label with the current time text, so a screen reader
                // reads the value and not just the button. The time part is empty when there is no
                // time data.
                val startTimeDescription =
                    "${stringResource(id = R.string.start_time_content_description)} ${orgUnitTimeData?.startTime?.timeText.orEmpty()}"
                val endTimeDescription =
                    "${stringResource(id = R.string.end_time_content_description)} ${orgUnitTimeData?.endTime?.timeText.orEmpty()}"
                Box(Modifier.fillMaxWidth()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Button(
                            onClick = {
                                timeSelectionType = if (timeSelectionType == TimeSelectionType.Start) {
                                    TimeSelectionType.None
                                } else {
                                    TimeSelectionType.Start
                                }
                            },
                            modifier = Modifier.animatableBorder(
                                timeSelectionType == TimeSelectionType.Start,
                                shape = RoundedCornerShape(50)
                            )
                        ) {
                            Text(
                                text = orgUnitTimeData?.startTime?.timeText.orEmpty(),
                                modifier = Modifier.semantics { contentDescription = startTimeDescription }
                            )
                        }

                        // The clock icon repeats the Start toggle for touch users. It is hidden
                        // from accessibility, so screen reader users only reach the two buttons.
                        Image(
                            painter = painterResource(id = R.drawable.ic_clock),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable {
                                    timeSelectionType = if (timeSelectionType == TimeSelectionType.Start) {
                                        TimeSelectionType.None
                                    } else {
                                        TimeSelectionType.Start
                                    }
                                }
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .semantics { invisibleToUser() }
                        )

                        Button(
                            onClick = {
                                timeSelectionType = if (timeSelectionType == TimeSelectionType.End) {
                                    TimeSelectionType.None
                                } else {
                                    TimeSelectionType.End
                                }
                            },
                            modifier = Modifier
                                .animatableBorder(
                                    timeSelectionType == TimeSelectionType.End,
                                    shape = RoundedCornerShape(50)
                                )
                                .focusRequester(endTimeFocusRequester)
                                .focusable(true)
                        ) {
                            Text(
                                text = orgUnitTimeData?.endTime?.timeText.orEmpty(),
                                modifier = Modifier.semantics { contentDescription = endTimeDescription }
                            )
                        }
                    }
                }
            }

            // The editor shows only while a start or end time is being edited, the unit has time
            // data, and the unit is checked.
            AnimatedVisibility(
                visible = timeSelectionType != TimeSelectionType.None && orgUnitTimeData != null && isOrgUnitChecked
            ) {
                val context = LocalContext.current
                // The screen reader state is read once, when the editor enters composition. A
                // change while the editor stays open is not seen.
                val isScreenReaderOn = remember { context.isScreenReaderOn() }
                // Keyboard entry starts on when a screen reader is active; otherwise the wheel is
                // shown first.
                var isDirectInput by remember { mutableStateOf(isScreenReaderOn) }
                // Chooses which time to edit; the None branch falls back to the start time.
                val timeInfo = when (timeSelectionType) {
                    TimeSelectionType.Start -> orgUnitTimeData!!.startTime
                    TimeSelectionType.End -> orgUnitTimeData!!.endTime
                    else -> orgUnitTimeData!!.startTime
                }
                // In keyboard mode, one pass covers both times. Hours are focused first, and
                // entering them reports the time and moves focus to minutes. Finishing the start
                // minutes switches to End and refocuses hours. Finishing the end minutes returns
                // focus to the end button and closes the editor.
                if (isDirectInput) {
                    val (hoursFocus, minutesFocus) = FocusRequester.createRefs()
                    // Keyed on Unit, so this runs only when keyboard mode enters composition, not
                    // when editing moves from Start to End. That is why hours are refocused by
                    // hand below.
                    LaunchedEffect(Unit) {
                        hoursFocus.requestFocus()
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DirectTimeInput(
                            Modifier
                                .width(50.dp)
                                .focusRequester(hoursFocus),
                            timeInfo,
                            true,
                            onTimeSet = { time ->
                                onTimeChanged(orgUnitSelectionData.orgUnit, time, timeSelectionType)
                                minutesFocus.requestFocus()
                            }
                        )
                        Text(":")
                        DirectTimeInput(
                            Modifier
                                .width(50.dp)
                                .focusRequester(minutesFocus),
                            timeInfo,
                            false,
                            { time -> onTimeChanged(orgUnitSelectionData.orgUnit, time, timeSelectionType) }
                        ) {
                            // After the minutes of the end time, move focus back to the end time button
                            if (timeSelectionType == TimeSelectionType.End) {
                                endTimeFocusRequester.requestFocus()
                                timeSelectionType = TimeSelectionType.None
                            } else {
                                // After the start minutes, editing moves on to the end time.
                                timeSelectionType = TimeSelectionType.End
                                hoursFocus.requestFocus()
                            }
                        }
                    }
                } else {
                    // Wheel mode: tapping the wheel switches to keyboard entry, and each value the
                    // wheel produces is reported straight to the caller.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp, horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The wheel configs are remembered so the wheel gets the same config
                        // objects on every recomposition.
                        val hoursConfig = remember { HoursTimeWheelConfig() }
                        val minutesConfig = remember { MinutesTimeWheelConfig() }
                        TimePickerWheel(
                            Modifier
                                .weight(1f)
                                .clickable { isDirectInput = !isDirectInput },
                            timeInfo.time,
                            timeSelectionType,
                            hoursConfig,
                            minutesConfig
                        ) { time ->
                            onTimeChanged(orgUnitSelectionData.orgUnit, time, timeSelectionType)
                            // With a screen reader on, the editor closes after a single wheel
                            // change.
                            if (isScreenReaderOn) timeSelectionType = TimeSelectionType.None
                        }
                        IconButton(
                            onClick = {
                                timeSelectionType = when (timeSelectionType) {
                                    TimeSelectionType.Start -> TimeSelectionType.End
                                    TimeSelectionType.End -> TimeSelectionType.None
                                    TimeSelectionType.None -> TimeSelectionType.None
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "",
                                tint = MaterialTheme.colors.primary
                            )
                        }
                    }
                }
            }
            // A divider follows every unit block, including the last one.
            StandardDivider(
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    )
            )
        }
    }
}

/**
 * Stateless row for one unit. Whatever is shown is decided by the arguments, and taps only call
 * back. The row and the checkbox both report a toggle, and the row sends the opposite of
 * isChecked. When clickable is false, both are disabled. Below the row come the SFO note, the
 * absence-code selector and the error text, each animated in and out.
 */
@Composable
fun OrgUnitSelectorItem(
    orgUnit: OrgUnit,
    modifier: Modifier = Modifier,
    selectedCode: AbsenceCode? = null,
    absenceCodes: List<AbsenceCode> = listOf(),
    isChecked: Boolean = false,
    clickable: Boolean = true,
    error: String? = null,
    studentsClickable: Boolean = true,
    onCheckedChange: (OrgUnit, Boolean) -> Unit = { _, _ -> },
    onAbsenceCodeSelected: (AbsenceCode, OrgUnit) -> Unit = { _, _ -> },
    onContactsClicked: (OrgUnit) -> Unit = {},
) {
    Column(modifier) {
        // The row is marked invisibleToUser, and the checkbox below carries the spoken description
        // for the unit.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = clickable) { onCheckedChange(orgUnit, !isChecked) }
                .semantics { invisibleToUser() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val sfoText = stringResource(id = R.string.create_absence_org_unit_picker_sfo_note)
            Checkbox(
                checked = isChecked,
                onCheckedChange = { onCheckedChange(orgUnit, it) },
                modifier = Modifier.semantics {
                    // For an SFO unit, the description is the name plus the SFO note, and the
                    // error is not included. Otherwise it is the name, a space and the error. For
                    // example, "OU1" with error "Closed" reads "OU1 Closed", and with no error it
                    // reads "OU1 " with a trailing space.
                    contentDescription = orgUnit.name +
                            if (orgUnit.isSfo) ", $sfoText" else " ${error ?: ""}"
                },
                enabled = clickable,
                colors = VigiloCheckboxColors.colors(
                    checkedColor = Color.White,
                    checkmarkColor = Color.White,
                    checkedBorderColor = MaterialTheme.colors.secondary,
                    checkedOffBorderColor = MaterialTheme.colors.secondary,
                )
            )

            Text(
                text = orgUnit.name,
                modifier = Modifier,
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold,
                )
            )

            Spacer(Modifier.weight(1f))

            // Contacts are shown only for a checked school that is not SFO, and only when the
            // error, if any, allows contacts.
            AnimatedVisibility(
                visible = orgUnit.isSchool && !orgUnit.isSfo && isChecked && studentsClickable,
            ) {
                ContactsView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    orgUnit = orgUnit,
                    onContactsClicked = onContactsClicked,
                )
            }
        }

        // The SFO note appears only while the unit is checked.
        AnimatedVisibility(visible = orgUnit.isSfo && isChecked) {
            Text(
                text = stringResource(id = R.string.create_absence_org_unit_picker_sfo_note),
                modifier = Modifier.padding(start = 32.dp),
                style = MaterialTheme.typography.caption.copy(
                    color = Color.Gray,
                    fontWeight = FontWeight.Normal,
                )
            )
        }

        AnimatedVisibility(visible = isChecked) {
            Row(modifier = Modifier.padding(start = 32.dp)) {
                // The reason selector appears only for checked childcare units that have at least
                // one absence code.
                if (orgUnit.isChildcare && absenceCodes.isNotEmpty()) {
                    AbsenceCodeSelector(
                        modifier = Modifier,
                        absenceCodes = absenceCodes,
                        code = selectedCode,
                        orgUnit = orgUnit,
                        onAbsenceCodeSelected = onAbsenceCodeSelected,
                    )
                }
            }
        }
        // Error text shows when it is non-empty. It is hidden from accessibility, and for non-SFO
        // units the checkbox description speaks it instead.
        AnimatedVisibility(
            visible = !error.isNullOrEmpty(),
        ) {
            Text(
                text = error.orEmpty(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics { invisibleToUser() },
                style = MaterialTheme.typography.body1.copy(
                    color = red,
                ),
            )
        }
    }
}

/**
 * Icon button that opens the contacts for one unit.
 */
@Composable
fun ContactsView(
    modifier: Modifier = Modifier,
    orgUnit: OrgUnit,
    onContactsClicked: (OrgUnit) -> Unit,
) {
    // The click lambda is remembered per unit and callback, so the button gets the same lambda
    // across recompositions until one of them changes.
    val onContactsClickedHandler = remember(orgUnit, onContactsClicked) {
        { onContactsClicked(orgUnit) }
    }
    IconButton(
        onClick = onContactsClickedHandler,
        content = {
            Icon(
                imageVector = Icons.Default.Groups,
                contentDescription = "",
                tint = MaterialTheme.colors.primary
            )
        },
        modifier = modifier,
    )
}

/**
 * Dropdown for picking an absence reason for one unit. It shows the selected code's name, or else
 * the first code's name, or else a prompt when the list is empty. Showing the first code does not
 * call onAbsenceCodeSelected, so the caller's selection stays null until the user picks. Tapping
 * the field flips the popup flag, but the popup only opens when there is more than one code.
 */
@Composable
fun AbsenceCodeSelector(
    modifier: Modifier = Modifier,
    absenceCodes: List<AbsenceCode>,
    code: AbsenceCode?,
    orgUnit: OrgUnit,
    onAbsenceCodeSelected: (AbsenceCode, OrgUnit) -> Unit,
) {
    // Only this flag is local. The selected code itself is owned by the caller and passed in as
    // code.
    var isPopupVisible by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.reason),
                modifier = Modifier,
                style = MaterialTheme.typography.button.copy(
                    color = MaterialTheme.typography.body1.color,
                    fontWeight = FontWeight.Medium,
                )
            )

            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .widthIn(min = 100.dp)
                    .clickable { isPopupVisible = !isPopupVisible }
                    .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(16.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = code?.name ?: absenceCodes.firstOrNull()?.name
                    ?: stringResource(id = R.string.pick_the_reason),
                    modifier = Modifier.padding(8.dp),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Normal,
                    )
                )

                Icon(
                    modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    tint = MaterialTheme.colors.primary
                )
            }
        }
        if (isPopupVisible && absenceCodes.size > 1) {
            // A focusable popup takes focus. Dismissing it, for example by tapping outside, only
            // clears the flag and does not change the selection.
            Popup(
                alignment = Alignment.TopEnd,
                onDismissRequest = { isPopupVisible = false },
                properties = PopupProperties(focusable = true),
                content = {
                    Card(
                        Modifier
                            .padding(8.dp),
                    ) {
                        LazyColumn(
                            Modifier
                                .wrapContentHeight()
                                .wrapContentWidth(),
                        ) {
                            // Items are keyed by id, so ids must be unique in the list; LazyColumn
                            // throws on duplicate keys.
                            items(items = absenceCodes, key = {
                                it.id
                            }) {
                                Text(
                                    text = it.name,
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .clickable {
                                            // The selected code is looked up by id and the first
                                            // match wins. The first() fallback cannot
                                            // throw here, because the popup needs more than one
                                            // code.
                                            val newCode = absenceCodes.firstOrNull { code ->
                                                code.id == it.id
                                            }
                                            onAbsenceCodeSelected(
                                                newCode ?: absenceCodes.first(),
                                                orgUnit
                                            )
                                            // Picking a code reports it to the caller and then
                                            // closes the popup.
                                            isPopupVisible = false
                                        },
                                    style = MaterialTheme.typography.button,
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Preview sample data: three school units with ids 1 to 3, and a selected set built from separate
 * instances with ids 1 and 2.
 */
@Preview
@Composable
fun orgUnitsPreview() {
    val orgUnits = listOf(
        OrgUnit("1", "OU1", OrgUnitType.SCHOOL, null, Color.Gray.toArgb()),
        OrgUnit("2", "OU2", OrgUnitType.SCHOOL, null, Color.Gray.toArgb()),
        OrgUnit("3", "OU3", OrgUnitType.SCHOOL, null, Color.Gray.toArgb()),
    )
    val selectedOrgUnits = setOf(
        OrgUnit("1", "OU1", OrgUnitType.SCHOOL, null, Color.Gray.toArgb()),
        OrgUnit("2", "OU2", OrgUnitType.SCHOOL, null, Color.Gray.toArgb())
    )
}
