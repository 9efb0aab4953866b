/*
 * Supplies button row content as a reusable object. It draws the stored label as text, coloured by
 * the g() value of the current theme colours.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class LogoutDialogButtonText(private val label: String) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = label, color = MaterialTheme.colors.g())
    }
}
