/*
 * Draws a full-width, primary-coloured button with an add icon and a label. On click it reads the
 * current filter state and, if a date is set, asks the view model to create a checkout note for
 * that date.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

/**
 * filterState is read only inside the click lambda, so the date used is the one current at click
 * time, not at composition.
 */
internal class CreateCheckoutNoteButton(
    private val model: CheckoutNotesListViewModel,
    private val filterState: State<CheckoutNotesListViewModel.CheckoutNotesFilter?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(thisItem: LazyItemScope) {
        // With no filter, or a filter whose date is null, the click does nothing.
        // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { filterState.value?.date?.let(model::onCreateCheckoutNoteClicked) },
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = Color.White
            )
        ) {
            // A null description marks the icon as decorative; the text beside it gives the button
            // its accessible label.
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
            Spacer(modifier = Modifier.size(4.dp))
            Text(text = stringResource(R.string.checkout_notes_create_checkout_note))
        }
    }
}
