package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import java.time.LocalDate
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel

@Composable
private fun OrgUnitSection(
    modifier: Modifier = Modifier,
    unit: OrgUnit?,
    orgUnits: List<OrgUnit>,
    onOrgUnitChangeRequested: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable { onOrgUnitChangeRequested() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.create_message_org_unit_title),
                style = MaterialTheme.typography.body1
            )
            // With no unit chosen, a placeholder prompt is shown instead of a name.
            Text(
                text = unit?.name ?: stringResource(R.string.select_org_unit),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h5
                    .copy(fontWeight = FontWeight.Medium),
            )
        }
        // The edit icon appears only with two or more units, but the row stays clickable even with
        // one or none.
        if (orgUnits.count() > 1) {
            Icon(
                Icons.Default.Edit,
                contentDescription = stringResource(R.string.action_edit_content_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}

/**
 * The opt-in is needed for invisibleToUser on the arrow icon.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RepeatPeriodSelection(
    modifier: Modifier = Modifier,
    selectedRepeatFrequency: CheckoutNoteRepeatFrequency,
    options: List<CheckoutNoteRepeatFrequency>,
    onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit,
) {
    // Popup visibility is local, remembered state, so a recomposition keeps it open; leaving
    // composition resets it to closed.
    var isPopupVisible by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both this mapping and the one in the popup list must cover every frequency value; a
            // new value needs a branch in each.
            val repeatPeriodTranslation = when (selectedRepeatFrequency) {
                CheckoutNoteRepeatFrequency.EVERY_WEEK -> {
                    stringResource(R.string.checkout_note_repeat_every_week_text)
                }
                CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                    stringResource(R.string.checkout_note_repeat_every_2_weeks_text)
                }
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .clickable { isPopupVisible = !isPopupVisible }
                    .border(
                        1.dp,
                        MaterialTheme.colors.primary,
                        RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
            ) {
                Text(
                    text = repeatPeriodTranslation,
                    style = MaterialTheme.typography.body1
                        .copy(
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Medium,
                        ),
                    modifier = Modifier.padding(8.dp)
                )
                // The arrow is removed from accessibility semantics; the text beside it carries
                // the meaning.
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
                    contentDescription = "",
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
        if (isPopupVisible) {
            // A focusable popup receives key events, so back press and outside taps reach
            // onDismissRequest.
            val popUpProperties = PopupProperties(
                focusable = true,
            )
            Popup(
                onDismissRequest = { isPopupVisible = false },
                properties = popUpProperties
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                            .heightIn(max = 300.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        items(options) {
                            // Each option is labelled by the same strings as the selected value
                            // above, so the open list and the closed field read alike.
                            val item = when (it) {
                                CheckoutNoteRepeatFrequency.EVERY_WEEK -> {
                                    stringResource(R.string.checkout_note_repeat_every_week_text)
                                }
                                CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                                    stringResource(R.string.checkout_note_repeat_every_2_weeks_text)
                                }
                            }
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(top = 6.dp, bottom = 6.dp)
                                    .clickable {
                                        // The callback runs inside try/finally, so the popup
                                        // closes even if the callback throws.
                                        try {
                                            onRepeatFrequencyChanged(it)
                                        } finally {
                                            isPopupVisible = false
                                        }
                                    },
                                style = TextStyle(
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

// Start date of the model, or today when there is none.
private fun defaultStartDate(uiState: State<CheckoutNotesCreateUiModel?>): LocalDate =
    uiState.value?.startDate ?: LocalDate.now()

// A single note ends on its start date; a repeating one on the model's end date, or today.
private fun defaultEndDate(
    isRepeating: State<Boolean>,
    startDate: State<LocalDate>,
    uiState: State<CheckoutNotesCreateUiModel?>,
): LocalDate =
    if (!isRepeating.value) {
        // A non-repeating note's end date follows whatever the start state holds, not the model's
        // end date.
        startDate.value
    } else {
        // For repeating notes the fallback is today, independent of the start date.
        uiState.value?.endDate ?: LocalDate.now()
    }

/**
 * Without a model, the type data falls back to CheckoutNoteTypeData.empty.
 */
private fun defaultCheckoutNoteTypeData(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteTypeData =
    uiState.value?.checkoutNoteTypeData ?: CheckoutNoteTypeData.empty

/**
 * Without a model, the frequency defaults to every week.
 */
private fun defaultRepeatFrequency(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteRepeatFrequency =
    uiState.value?.repeatFrequency ?: CheckoutNoteRepeatFrequency.EVERY_WEEK
