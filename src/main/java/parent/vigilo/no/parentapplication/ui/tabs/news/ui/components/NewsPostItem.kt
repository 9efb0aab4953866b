/*
 * Draws one news post in the feed from NewsPostUiModel and a preformatted send time. It reuses the
 * FeedItemCard helpers for the container, author row, title and body. It then adds an optional
 * image block and an optional attachment icon. All decisions use flags and text already computed
 * on the model (hasPreviewImage, showImageCounter, imageCounterText, hasFileAttachment); the
 * composable only branches on them.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.NewsPostUiModel

/**
 * A news post in the feed: author line, title, body preview, the first image with a "+ n" counter
 * for the other images, and a pin icon when the post has file attachments.
 */
@Composable
fun NewsPostItem(
    model: NewsPostUiModel,
    sendTime: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FeedItemCard(onClick = onClick, modifier = modifier) {
        // The subtitle is built as "${authorName} - $sendTime", so an author "Teacher" and a time
        // "10:15" show as "Teacher - 10:15". isSeen drives the unread dot.
        FeedItemAuthorRow(
            name = model.authorName,
            abbreviation = model.authorAbbreviation,
            avatarColor = model.authorAvatarColor,
            pictureUrl = model.authorProfilePictureUrl,
            subtitle = "${model.authorName} - $sendTime",
            isSeen = model.isSeen,
        )
        FeedItemTitle(model.title)
        // A null body skips the body text entirely; otherwise it is cut at FeedItemBody's default
        // of three lines.
        model.bodyText?.let { FeedItemBody(it) }
        // The Box clips to 8dp rounded corners, so the image inside and the counter over it share
        // those corners.
        if (model.hasPreviewImage) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(180.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // AsyncImage loads previewImageUrl; Crop fills the 180dp-high box by cutting the
                // overflow. If loading fails, the error_image_loading drawable is shown instead.
                AsyncImage(
                    model = model.previewImageUrl,
                    contentDescription = stringResource(R.string.image_attachment_content_description),
                    modifier = Modifier.fillMaxWidth().height(180.dp),
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.error_image_loading),
                )
                // The counter is drawn over the image at the bottom-end corner, in white. Whether
                // it shows and what it says both come from the model.
                if (model.showImageCounter) {
                    Text(
                        text = model.imageCounterText,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                    )
                }
            }
        }
        if (model.hasFileAttachment) {
            // The pin here has a content description and a gray tint, so it is announced to screen
            // readers, unlike the decorative pin on absence cards.
            Icon(
                painter = painterResource(R.drawable.pin),
                contentDescription = stringResource(R.string.file_attachment_content_description),
                modifier = Modifier.padding(top = 8.dp),
                tint = Color.Gray,
            )
        }
    }
}
