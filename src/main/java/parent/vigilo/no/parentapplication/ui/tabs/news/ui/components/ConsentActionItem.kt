/*
 * Renders one tappable card in the news feed for a pending consent, with a coloured header (icon,
 * fixed title, organizational unit name) above a body line naming the child and a trailing arrow.
 * Strings are resolved during composition and passed down to plain Text nodes. The whole card
 * reports a single accessibility description through the private helper at the bottom, so the two
 * icons inside are left without their own.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel

@Composable
fun ConsentActionItem(
    consent: RequiredActionUiModel.Consent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val headerBackground = Color(0xFF618BFF)
    // Resolved here rather than inside the semantics block, because stringResource is composable
    // and that block is not.
    val consentContentDescription = stringResource(R.string.consent_item_content_description)
    val title = stringResource(R.string.feed_list_consent_item_title)
    // The child's first and last name fill the format arguments of the string resource, in that
    // order.
    val text = stringResource(
        R.string.news_feed_consent_item_text,
        consent.childFirstName,
        consent.childLastName,
    )
    // Padding comes before clickable, so the outer 16 by 8 dp margin is not part of the tap
    // target; the semantics modifier gives the card one content description for screen readers.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick)
            .semantics { applyContentDescription(consentContentDescription, this) },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        Column {
            // The background is applied before the padding, so the header colour also fills the 16
            // dp inset around the icon and texts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(headerBackground)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null description marks the icon as decorative; the card-level description
                // covers it.
                Icon(
                    painter = painterResource(R.drawable.ic_consents),
                    contentDescription = null,
                    tint = Color.White,
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Weight 1 gives this column all width left after the icon and spacer, so a long
                // title is cut to two lines with an ellipsis instead of overflowing.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The unit name is held to a single line so the header height stays bounded.
                    Text(
                        text = consent.organizationalUnitName,
                        color = Color.White,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighting the body text keeps the arrow icon pinned to the right edge; the text
                // shows at most three lines.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_post),
                    contentDescription = null,
                    tint = Color.Gray,
                )
            }
        }
    }
}

/**
 * Sets the description on the receiver passed from the semantics block, which replaces any
 * description merged from child nodes for this card.
 */
private fun applyContentDescription(consentContentDescription: String, semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.contentDescription = consentContentDescription
}
