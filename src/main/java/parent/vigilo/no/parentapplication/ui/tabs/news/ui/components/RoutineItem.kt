/*
 * Builds a routine feed entry from the shared feed card pieces: an author row for the employee,
 * whose isSeen flag drives the unread dot, then an icon and title row, then the optional comment.
 * A tap anywhere on the card goes to onClick.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RoutineUiModel
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

/**
 * A routine in the feed: its icon and title, "time range - employee" and the comment when there is
 * one; unseen routines carry the unread dot.
 */
@Composable
fun RoutineItem(
    model: RoutineUiModel,
    timeRange: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FeedItemCard(onClick = onClick, modifier = modifier) {
        // The subtitle puts the time range first, so "08:00-09:00" becomes "08:00-09:00 - "
        // followed by the employee name.
        FeedItemAuthorRow(
            name = model.employeeName,
            abbreviation = model.employeeAbbreviation,
            avatarColor = model.employeeAvatarColor,
            pictureUrl = model.employeeProfilePictureUrl,
            subtitle = "$timeRange - ${model.employeeName}",
            isSeen = model.isSeen,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null content description the icon is left out for screen readers; the title
            // beside it carries the meaning.
            Icon(
                painter = painterResource(model.iconRes),
                contentDescription = null,
                tint = primaryBlue,
            )
            Spacer(modifier = Modifier.width(8.dp))
            FeedItemTitle(model.title)
        }
        // hasComment decides whether the body is shown, and a null comment still falls back to
        // empty text.
        if (model.hasComment) {
            FeedItemBody(model.comment.orEmpty())
        }
    }
}
