/*
 * Draws one attachment item by index inside a lazy list. The attachment at that index is shown as
 * an image thumbnail or as a file tile. Both are 70 dp square with 2 dp horizontal padding, and
 * tapping either one hands that attachment to the supplied action.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData

class AttachmentItemContent(
    private val attachments: List<AttachmentData>,
    private val onAction: (AttachmentData) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The captured list is indexed directly, so the index must come from a lazy list built
        // over this same list.
        val item = attachments[index]
        // isImage decides the branch, and any attachment for which it is false gets the generic
        // file view.
        if (item.isImage()) {
            ImageAttachmentView(
                modifier = Modifier
                    .size(70.dp)
                    .padding(horizontal = 2.dp),
                fileName = item.fileName,
                uri = item.uri,
                onOpen = { onAction(item) }
            )
        } else {
            FileAttachmentView(
                fileName = item.fileName,
                modifier = Modifier
                    .size(70.dp)
                    .padding(horizontal = 2.dp),
                onOpen = { onAction(item) }
            )
        }
    }
}
