/*
 * Draws the empty state of the news feed from one PlaceholderData value: a fixed image, the data's
 * title and a description text. It keeps no state and reads nothing but its two parameters.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.news.model.PlaceholderData
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.ui.theme.textColor

/**
 * Empty state for the news feed: an image, the title from data, and a description chosen by
 * whether a child name is present (as the older news list does).
 */
@Composable
fun NewsPlaceholder(
    data: PlaceholderData,
    modifier: Modifier = Modifier
) {
    // Any non-null childName selects the formatted resource with the name as its only argument;
    // only null selects the fixed message about registration.
    val description = if (data.childName != null) {
        stringResource(R.string.news_placeholder_child_full_name, data.childName)
    } else {
        stringResource(R.string.no_news_until_registration)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative (null content description) and fixed at 200dp, centred by the
        // column's horizontal alignment.
        Image(
            painter = painterResource(R.drawable.message_placeholder),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        Spacer(Modifier.height(24.dp))
        // Title and description are both centre-aligned, so wrapped lines stay centred under the
        // image.
        Text(
            text = data.title,
            color = primaryBlue,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The gaps are fixed: 24dp between image and title, and 16dp between title and
        // description.
        Spacer(Modifier.height(16.dp))
        Text(
            text = description,
            color = textColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
