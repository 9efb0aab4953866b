package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel

/**
 * The dialog has no state of its own. The button only calls onPositiveClicked, so closing the
 * dialog is left to the caller.
 */
@Composable
fun DeadlineExpiredDialog(
    firstAvailableDate: String,
    onPositiveClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_note_create_deadline_expired_dialog_title),
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = stringResource(id = R.string.checkout_note_create_deadline_expired_dialog_text),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(
                        id = R.string.checkout_note_create_deadline_expired_dialog_first_selectable_date_template,
                        firstAvailableDate,
                    ),
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
            Button(
                onClick = onPositiveClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(100),
            ) {
                Text(text = stringResource(id = R.string.checkout_note_reminder_generic_dialog_confirmation_button))
            }
        }
    }
}

internal fun LazyListScope.populateLazyColumn(
    isCheckoutNoteCreationAllowed: State<Boolean?>,
    dateFormatter: DateFormatter,
    selectedOrgUnit: State<OrgUnit?>,
    allOrgUnits: State<List<OrgUnit>>,
    viewModel: CheckoutNotesCreateViewModel,
    selectedChild: State<*>,
    checkoutNoteTypeData: State<*>,
    selectedTime: State<*>,
    isRepeating: State<Boolean?>,
    startDate: State<*>,
    endDate: State<*>,
    currentConfiguration: State<*>,
    isFirstAvailableState: State<Boolean?>,
    repeatedDays: State<Set<Int>?>,
    resourceProvider: ResourceProvider,
    repeatFrequency: State<CheckoutNoteRepeatFrequency?>,
) {
    item {
    }
    item {
        // The divider gets 16dp above and below, drawn in onSurface at 12% opacity.
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        )
    }
}

private fun getRepeatFrequency(state: MutableState<CheckoutNoteRepeatFrequency>) = state.value

private fun getSelectorWidth(state: MutableState<Int>) = state.value

private fun setRepeatFrequency(state: MutableState<CheckoutNoteRepeatFrequency>, value: CheckoutNoteRepeatFrequency) {
    state.value = value
}

private fun setSelectorHeight(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun setSelectorWidth(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun getSelectedOrgUnit(state: State<OrgUnit?>) = state.value

/**
 * This returns null both before the UI model exists and when no org unit is selected.
 */
private fun selectedOrgUnitFromUiState(uiState: State<CheckoutNotesCreateUiModel?>): OrgUnit? {
    return uiState.value?.selectedOrgUnit
}

/**
 * The local state is set before the callback runs, so the callback sees the new frequency already
 * in place.
 */
private fun onRepeatFrequencySelected(onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit, repeatFrequency: MutableState<CheckoutNoteRepeatFrequency>, newFrequency: CheckoutNoteRepeatFrequency) {
    setRepeatFrequency(repeatFrequency, newFrequency)
    onRepeatFrequencyChanged.invoke(newFrequency)
}

private fun onSelectorMeasured(
    selectorWidth: MutableState<Int>,
    selectorHeight: MutableState<Int>,
    coordinates: LayoutCoordinates
) {
    // LayoutCoordinates.size is in pixels, not dp, so both stored values are pixel counts.
    setSelectorWidth(selectorWidth, coordinates.size.width)
    setSelectorHeight(selectorHeight, coordinates.size.height)
}

// The type selector popup is only toggled when there is more than one type to choose from
private fun togglePopupIfMultipleTypes(types: MutableState<List<*>>, isPopupVisible: MutableState<Boolean>) {
    val currentTypes = getItemList(types)
    if (currentTypes.size > 1) {
        // Each call with two or more types flips the popup, so an open popup closes. With zero or
        // one type, a popup that is already open stays open.
        setBooleanState(isPopupVisible, !getBooleanState(isPopupVisible))
    }
}

/**
 * A null UI model gives an empty list, so callers never handle null.
 */
private fun getAllOrgUnits(uiState: State<CheckoutNotesCreateUiModel?>): List<OrgUnit> {
    return uiState.value?.allOrgUnits ?: emptyList()
}
