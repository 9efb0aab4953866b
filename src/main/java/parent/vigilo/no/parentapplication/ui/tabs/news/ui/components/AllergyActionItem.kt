/*
 * Shows the allergy required-action as a single white card. A padded column stacks the title, the
 * sender, the body text and a button aligned to the end. The body goes through toSpanned and then
 * toString, so the Text receives a plain String. The card and its button share one onClick.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

/**
 * The pinned allergy card: title, sender and body, with a register button. The card and the button
 * lead to the same callback.
 */
@Composable
fun AllergyActionItem(
    allergy: RequiredActionUiModel.Allergy,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable, so the outer 16dp/8dp margin does not react to taps; the
    // card is flat, with elevation 0.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = allergy.title,
                color = primaryBlue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The sender is shown in plain gray under the title, with no avatar, unlike the author
            // row of news posts.
            Text(
                text = allergy.senderName,
                color = Color.Gray,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Calling toString on the toSpanned result means only characters reach this Text; no
            // span styling is passed on.
            Text(
                text = allergy.bodyText.toSpanned().toString(),
                color = Color.Black,
                fontSize = 14.sp,
            )
            // The button sits inside the clickable card but takes taps on itself, so a tap on it
            // calls onClick through the button. Because both use the same callback, the result is
            // the same either way. Its content is `lambda-1` of
            // ComposableSingletonsAllergyActionItem.
            TextButton(
                onClick = onClick,
                modifier = Modifier.align(Alignment.End),
                content = ComposableSingletonsAllergyActionItem.`lambda-1`,
            )
        }
    }
}
