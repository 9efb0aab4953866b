/*
 * Renders the absences tab's empty state as a fixed illustration, the caller's title and a message
 * chosen from string resources. Only the message depends on the data: it changes with whether a
 * child name is present, while the title is shown exactly as passed in. Everything stacks in one
 * horizontally centred column that fills the available space inside 32 dp of padding.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.PlaceholderData
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.ui.theme.textColor

/**
 * Placeholder screen for absences tab.
 * Displayed when there are no absences to show.
 *
 * @param data PlaceholderData containing title and optional child name
 * @param modifier Modifier for styling
 */
@Composable
fun AbsencesPlaceholder(
    data: PlaceholderData,
    modifier: Modifier = Modifier
) {
    // A non-null childName picks the formatted resource, with the name passed as its format
    // argument. A null name falls back to the generic message. An empty name is still non-null, so
    // it takes the formatted branch.
    val message = if (data.childName != null) {
        stringResource(
            R.string.absences_placeholder_child_full_name,
            data.childName
        )
    } else {
        stringResource(R.string.no_absences_until_registration)
    }
    
    // Arrangement.Top keeps the image and texts pinned under the top padding, even though
    // fillMaxSize gives the column the whole screen height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Placeholder icon
        Image(
            painter = painterResource(id = R.drawable.absence_placeholder),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        
        // The gaps shrink from 24 dp after the image to 16 dp between the title and the message.
        Spacer(modifier = Modifier.height(24.dp))
        
        // Title
        Text(
            text = data.title,
            color = primaryBlue,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Message with child name if available
        Text(
            text = message,
            color = textColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
