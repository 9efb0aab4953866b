package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType

@Composable
private fun DateRangeView(
    modifier: Modifier = Modifier,
    startDateText: String,
    endDateText: String,
    type: DateSelectionType = DateSelectionType.None,
    showFirstAvailableText: Boolean,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit
) {
    // Read here because the semantics blocks below are not composable and cannot read LocalContext
    // themselves.
    val context = LocalContext.current
    // Merging descendants makes the title, both date buttons and the optional notice read as one
    // accessibility node.
    Column(
        modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        Text(
            text = stringResource(id = R.string.checkout_note_create_date_range_title),
            fontWeight = FontWeight.Bold,
            color = lightColors.tertiary,
            style = MaterialTheme.typography.subtitle2
        )
        // The tinted, bordered box appears only with the first-available notice. Padding comes
        // after background and border, so the 16dp inset falls inside the box.
        Column(
            modifier = Modifier.applyIf(showFirstAvailableText) {
                this.background(
                    color = lightColors.error.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(10.dp)
                )
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(10.dp),
                        color = lightColors.error.copy(0.25f)
                    )
                    .padding(16.dp)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Clip comes before the border so the animated border follows the pill shape.
                    // RoundedCornerShape(50) is 50 percent, which gives fully round ends.
                    TextButton(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .animatableBorder(
                                isActive = type == DateSelectionType.Start,
                                shape = RoundedCornerShape(50)
                            )
                            .semantics {
                                // Runs inside the semantics receiver, using the context captured
                                // above.
                                applyStartDateContentDescription(context)
                            },
                        onClick = {
                            type.toggleDateSelectionType(onDateSelectionStateChanged)
                        },
                        content = {
                            Text(
                                text = startDateText,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    )
                }
                // The calendar icon uses setDateSelectionType, while the two date buttons use
                // their own toggle calls.
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    tint = MaterialTheme.colors.onBackground,
                    contentDescription = "",
                    modifier = Modifier
                        .semantics {
                            hideSemantics()
                        }
                        .clickable {
                            type.setDateSelectionType(onDateSelectionStateChanged)
                        }
                        .padding(8.dp)
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .animatableBorder(
                                isActive = type == DateSelectionType.End,
                                shape = RoundedCornerShape(50)
                            )
                            .semantics {
                                setEndDateContentDescription(context)
                            },
                        content = {
                            Text(
                                text = endDateText,
                                modifier = Modifier,
                                style = MaterialTheme.typography.body1
                            )
                        },
                        onClick = {
                            type.onEndDateToggled(onDateSelectionStateChanged)
                        },
                    )
                }
            }
            // The same flag drives the box above, so the notice never shows without its highlight.
            if (showFirstAvailableText)
                Text(text = stringResource(id = R.string.checkout_note_create_first_available_date_selected_text))
        }


    }
}

@Preview
@Composable
private fun DateRangeViewPreview() {
    MaterialTheme {
        // The type is left at its default None, so neither date button shows the active border.
        DateRangeView(
            startDateText = "04/09/23",
            endDateText = "20/09/23",
            onDateSelectionStateChanged = {},
            showFirstAvailableText = true
        )
    }
}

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
        // Bottom padding on an empty Spacer gives an 8dp vertical gap.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        // A tap on the row forwards only when the value turns true, so tapping an already checked
        // row does nothing and the choice cannot be cleared from the row.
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
                // The icon has no description because the checked state is already exposed by the
                // RadioButton.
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
                // Horizontal padding applies to both sides, so this spacer is 16dp wide.
                Spacer(Modifier.padding(horizontal = 8.dp))
                // Unlike the row, this forwards on every click, including one on the item that is
                // already selected.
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

@Preview
@Composable
private fun CheckoutNoteTypePreview() {
    MaterialTheme {
        // Held in remembered state so the preview recomposes when a type is picked. The callback
        // replaces the whole value with the item passed in.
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
