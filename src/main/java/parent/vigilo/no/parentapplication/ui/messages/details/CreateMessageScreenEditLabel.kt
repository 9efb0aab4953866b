/*
 * A composable that shows the edit action's content-description string as button-styled text.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

/**
 * Because this is a RowScope extension, it can only be called from inside a Row.
 */
@Composable
fun RowScope.CreateMessageScreenEditLabel() {
    Text(
        text = stringResource(id = R.string.action_edit_content_description),
        style = MaterialTheme.typography.button
    )
}
