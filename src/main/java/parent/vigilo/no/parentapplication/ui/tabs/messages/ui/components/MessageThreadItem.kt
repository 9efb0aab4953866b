package parent.vigilo.no.parentapplication.ui.tabs.messages.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadUiModel
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.ui.theme.textColor
import parent.vigilo.no.parentapplication.widgets.compose.CircleAvatarView

/**
 * One row of the messages list: the sender's avatar, the thread title and preview, the date, and
 * marks for attachments and unread threads. Unread threads have a bold title.
 */
@Composable
fun MessageThreadItem(
    messageThread: MessageThreadUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val unreadDescription = stringResource(R.string.has_unread_notifications)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircleAvatarView(
                imageUrl = messageThread.avatarImageUrl,
                name = messageThread.senderName,
                backgroundColor = messageThread.avatarColor?.let { android.graphics.Color.parseColor(it) },
                initials = messageThread.avatarText,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = messageThread.title,
                    color = primaryBlue,
                    fontSize = 16.sp,
                    fontWeight = if (messageThread.isSeen) FontWeight.Normal else FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = messageThread.bodyText,
                    color = textColor,
                    fontSize = 14.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(horizontalAlignment = Alignment.End) {
                Text(text = messageThread.formattedDate, color = textColor, fontSize = 12.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (messageThread.hasAttachment) {
                        Icon(
                            painter = painterResource(R.drawable.file_attachment),
                            contentDescription = stringResource(R.string.item_contains_attachments_content_description),
                            tint = textColor,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                    if (!messageThread.isSeen) {
                        Box(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(10.dp)
                                .background(primaryBlue, CircleShape)
                                .semantics { contentDescription = unreadDescription },
                        )
                    }
                }
            }
        }
    }
}
