/*
 * Lays out the body of a confirm-or-cancel dialog: a title, a message, and a row of two buttons
 * that hand their clicks back to the caller. It holds no state, and every text and both actions
 * arrive as parameters.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LogoutDialogContent(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    confirmText: String,
    cancelText: String,
) {
    // IntrinsicSize.Max makes the column as wide as its widest child's maximum intrinsic width,
    // within the incoming constraints. spacedBy puts 8dp between the title, the message and the
    // button row.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h6,
        )
        Text(
            text = message,
            style = MaterialTheme.typography.body1,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The confirm action gets the outlined button and the cancel action the filled Button
            // after it, so swapping these onClick values changes which action gets which style.
            OutlinedButton(
                onClick = onConfirm,
                content = {
                    Text(text = confirmText)
                }
            )
            Spacer(Modifier.width(8.dp))
            Button(
                onClick = onCancel,
                content = {
                    Text(text = cancelText)
                }
            )
        }
    }
}
