package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import parent.vigilo.no.parentapplication.R

/**
 * The attachment container view composable.
 *
 * @param modifier Added modifiers.
 * @param model Model of the attachment image.
 */
@Composable
fun AddAttachmentView(modifier: Modifier = Modifier, model: Any) {
    // The box is kept square and clipped to rounded corners, which also trims the image drawn
    // inside it.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(shape = RoundedCornerShape(8.dp))
            .size(72.dp)
    ) {
        AsyncImage(
            model = model,
            contentDescription = stringResource(id = R.string.image_attachment_content_description),
            modifier = Modifier.fillMaxWidth()
        )

        // The close icon is placed in the top-end corner of the square, drawn over the image.
        Icon(
            painter = painterResource(id = R.drawable.ic_action_navigation_close),
            contentDescription = stringResource(id = R.string.button_remove_attachment_content_description),
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

/**
 * Preview for the attachments view.
 */
@Preview
@Composable
fun attachmentContainerPreview() {
    // Coil fetches this model over the network, so the preview shows the image only when it can be
    // downloaded.
    AddAttachmentView(Modifier, model = "https://github.com/coil-kt/coil/raw/main/logo.svg")
}
