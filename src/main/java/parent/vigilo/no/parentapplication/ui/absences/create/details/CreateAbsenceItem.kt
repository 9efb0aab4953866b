/*
 * Wraps the absence form in an elevated, rounded card so it can be placed as a lazy list item. The
 * view model is passed straight through.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel

@Composable
fun LazyItemScope.CreateAbsenceItem(
    viewModel: CreateAbsenceViewModel
) {
    // Padding comes first in the chain, so the 16dp gap sits outside the card's shape and shadow.
    // wrapContentHeight lets the card grow with the form.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 8.dp
    ) {
        CreateAbsenceCardContent(viewModel)
    }
}
