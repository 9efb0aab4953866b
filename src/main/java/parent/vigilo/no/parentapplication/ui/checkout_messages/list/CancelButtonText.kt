/*
 * Supplies a cancel label as a stored composable lambda, using the inherited text style and
 * colour.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.button_cancel)
    )
}
