/*
 * Provides the shared building blocks of news feed cards. FeedItemCard supplies the white,
 * rounded, clickable container and runs the caller's content in a ColumnScope. FeedItemAuthorRow,
 * FeedItemTitle and FeedItemBody are called inside that content. Vertical spacing comes from top
 * padding on the title and body, not from spacers, so each helper keeps its own gap wherever it is
 * placed. All are internal, so only this module uses them.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.widgets.compose.CircleAvatarView

/**
 * The white rounded card every feed item sits in; the whole card takes the click.
 */
@Composable
internal fun FeedItemCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes before clickable, so the 16dp/8dp outer margin stays outside the touch area;
    // elevation 0 keeps the card flat.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        // Passing content straight to the Column gives it ColumnScope, so children can use
        // column-only modifiers such as align, as InvitationContent does for its button.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

/**
 * Avatar, "name - time" line and, for unseen items, the unread dot.
 */
@Composable
internal fun FeedItemAuthorRow(
    name: String?,
    abbreviation: String?,
    avatarColor: Int?,
    pictureUrl: String?,
    subtitle: String,
    isSeen: Boolean = true,
) {
    // The visible text is the ready-made subtitle; name, abbreviation, colour and picture are
    // passed only to CircleAvatarView.
    Row(verticalAlignment = Alignment.CenterVertically) {
        CircleAvatarView(
            imageUrl = pictureUrl,
            name = name,
            size = 36.dp,
            backgroundColor = avatarColor,
            initials = abbreviation,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight 1f gives the subtitle the width left after the 36dp avatar and 8dp spacer.
        // Limited to one line with an ellipsis, a long "name - time" string is cut with "…" and
        // does not push the unread dot off the row.
        Text(
            text = subtitle,
            modifier = Modifier.weight(1f),
            color = Color.Gray,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // isSeen defaults to true, so callers that omit it never show the dot. Here the circle
        // comes from background with a shape, so no clip is needed.
        if (!isSeen) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(red, CircleShape)
            )
        }
    }
}

@Composable
internal fun FeedItemTitle(text: String) {
    // The 8dp top padding separates the title from whatever sits above it in the card column.
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp),
        color = primaryBlue,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
internal fun FeedItemBody(text: String, maxLines: Int = 3) {
    // Text beyond maxLines (3 by default) ends with an ellipsis; a caller can pass a different
    // limit.
    Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = Color.Black,
        fontSize = 14.sp,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
