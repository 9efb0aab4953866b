/*
 * Supplies button row content that draws the stored label as plain text, leaving colour and style
 * to the surrounding defaults.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class LogoutDialogOutlinedButtonText(
    private val label: String
) : @Composable (RowScope.() -> Unit) {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = label)
    }
}
