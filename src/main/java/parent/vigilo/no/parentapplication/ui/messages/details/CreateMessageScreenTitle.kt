/*
 * Renders the new-message screen title, centred across the full width, in the toolbar text style.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

@Composable
fun CreateMessageScreenTitle() {
    // After fillMaxWidth, wrapContentSize keeps the box at full width while its height follows the
    // text.
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(), contentAlignment = Alignment.Center) {
        // Centring is set twice: textAlign centres the lines within the full-width Text, and align
        // places the Text in the centre of the box.
        Text(text = stringResource(id = R.string.new_message),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marks the title as a heading so screen readers can jump to it.
                    heading()
                }
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = toolbarTextStyle)
    }
}
