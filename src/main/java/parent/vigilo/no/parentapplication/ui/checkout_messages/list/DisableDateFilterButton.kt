/*
 * Shows a text button that, when pressed, tells the view model to turn off the date filter.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

internal class DisableDateFilterButton(
    private val model: CheckoutNotesListViewModel
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(thisItem: LazyItemScope) {
        // The full-width Box lets the button align to the start edge, vertically centred, instead
        // of filling the row.
        Box(modifier = Modifier.fillMaxWidth()) {
            TextButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = { disableDateFilter(model) }
            ) { Text(text = stringResource(id = R.string.checkout_note_list_disable_date_filter_button)) }
        }
    }

    /**
     * Called from the click lambda with the held model; it only calls onDateFilterDisabled, so the
     * change to the list state happens in the view model.
     */
    private fun disableDateFilter(viewModel: CheckoutNotesListViewModel) {
        viewModel.onDateFilterDisabled()
    }
}
