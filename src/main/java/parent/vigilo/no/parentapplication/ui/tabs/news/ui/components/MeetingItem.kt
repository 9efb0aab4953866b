/*
 * Draws meeting and registration invitations in the news feed. Both public composables wrap the
 * private InvitationContent in FeedItemCard. They differ only in model type and in the pair of
 * string resources used for the action label. The date text arrives already formatted from the
 * caller, and the card and its action button call the same onClick.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.MeetingUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RegistrationUiModel

/**
 * A meeting invitation in the feed. The button offers changing the chosen time while the choice
 * is still editable, and signing up otherwise.
 */
@Composable
fun MeetingItem(
    model: MeetingUiModel,
    dateText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The resource id is chosen before lookup: isEditable = true gives meetings_feed_title_edit,
    // and false gives meetings_feed_title_open.
    FeedItemCard(onClick = onClick, modifier = modifier) {
        InvitationContent(
            title = model.title,
            author = model.authorName,
            dateText = dateText,
            action = stringResource(
                if (model.isEditable) R.string.meetings_feed_title_edit else R.string.meetings_feed_title_open
            ),
            onClick = onClick,
        )
    }
}

/**
 * The same card for a registration (sign-up form).
 */
@Composable
fun RegistrationItem(
    model: RegistrationUiModel,
    dateText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FeedItemCard(onClick = onClick, modifier = modifier) {
        // Same as MeetingItem, with the registrations_feed_title_edit and
        // registrations_feed_title_open pair chosen by isEditable.
        InvitationContent(
            title = model.title,
            author = model.authorName,
            dateText = dateText,
            action = stringResource(
                if (model.isEditable) R.string.registrations_feed_title_edit else R.string.registrations_feed_title_open
            ),
            onClick = onClick,
        )
    }
}

/**
 * The ColumnScope receiver makes Modifier.align(Alignment.End) available to the button; this only
 * compiles when called inside a Column, such as FeedItemCard's content.
 */
@Composable
private fun ColumnScope.InvitationContent(
    title: String,
    author: String,
    dateText: String,
    action: String,
    onClick: () -> Unit,
) {
    // The order is date, title, then author. Unlike news posts there is no avatar row and no
    // unread dot.
    Text(text = dateText, color = Color.Gray, fontSize = 13.sp)
    FeedItemTitle(title)
    Text(text = author, color = Color.Gray, fontSize = 14.sp)
    // The button sits inside the clickable card; a tap on it is handled by the button, which calls
    // the same onClick as the card.
    TextButton(onClick = onClick, modifier = Modifier.align(Alignment.End)) {
        Text(text = action, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
