/*
 * Shows the available checkout note types as a full-width scrolling list of tappable rows. The
 * composable only creates the LazyColumn and hands its scope to populateTypeList, which adds one
 * row per type. Tapping a row sends a copy of data with that type and the current comment text
 * through the callback. It then hides the popup by writing its shared state.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData

@Composable
private fun CheckoutNoteReasonList(
    types: MutableState<List<CheckoutNoteType>>,
    onCheckoutNoteTypeSelected: (CheckoutNoteTypeData) -> Unit,
    data: CheckoutNoteTypeData,
    text: MutableState<String>,
    isPopupVisible: MutableState<Boolean>
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        populateTypeList(
            types = types,
            onCheckoutNoteTypeSelected = onCheckoutNoteTypeSelected,
            data = data,
            text = text,
            isPopupVisible = isPopupVisible,
            lazyListScope = this
        )
    }
}

private fun populateTypeList(
    types: MutableState<List<CheckoutNoteType>>,
    onCheckoutNoteTypeSelected: (CheckoutNoteTypeData) -> Unit,
    data: CheckoutNoteTypeData,
    text: MutableState<String>,
    isPopupVisible: MutableState<Boolean>,
    lazyListScope: LazyListScope
) {
    // Adds one row for each entry in types.value, in list order, so an empty list gives an empty
    // column. text.value is read only when a row is tapped, so the selection carries the comment
    // as it stands at that moment.
    lazyListScope.items(types.value) { type ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Select the tapped type, keep the current comment text and close the popup
                    onCheckoutNoteTypeSelected(data.copy(selectedType = type, text = text.value))
                    // This runs after the callback, so the selection is sent before the popup
                    // state is set to hidden.
                    isPopupVisible.value = false
                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = type.name,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
