/*
 * Supplies a delete label as a stored composable lambda: white text from a string resource, taking
 * its size and style from the surrounding composition.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

internal val deleteButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.button_delete),
        color = Color.White
    )
}
