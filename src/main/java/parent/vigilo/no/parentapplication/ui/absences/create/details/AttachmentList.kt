/*
 * Renders the absence form's attachments as a horizontally scrolling row of 70 dp tiles, read from
 * the UI model state each time the row recomposes. Image attachments show a preview loaded from
 * their URI, while other files show only their file name. Each tile's remove action passes its own
 * item to the view model's removeAttachment.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel
import parent.vigilo.no.parentapplication.widgets.FileAttachmentView
import parent.vigilo.no.parentapplication.widgets.ImageAttachmentView

@Composable
internal fun AttachmentList(
    uiModelState: State<CreateAbsenceUiModel>,
    viewModel: CreateAbsenceViewModel,
) = LazyRow(
    modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
) {
    // Reading uiModelState.value inside the row makes it recompose when the model changes; key =
    // null leaves Compose to identify tiles by their position in the list.
    items(
        items = uiModelState.value.attachments,
        key = null,
    ) { item ->
        if (item.isImage) {
            ImageAttachmentView(
                modifier =
                    Modifier
                        .size(70.dp)
                        .padding(horizontal = 2.dp),
                item.fileName,
                item.uri,
            ) {
                // Passes the attachment object captured for this tile, not its index.
                viewModel.removeAttachment(item)
            }
        } else {
            FileAttachmentView(
                modifier =
                    Modifier
                        .size(70.dp)
                        .padding(horizontal = 2.dp),
                item.fileName,
            ) {
                viewModel.removeAttachment(item)
            }
        }
    }
}
