/*
 * Supplies the add action's label as a stored composable lambda: white 16sp text read from a
 * string resource, padded 4dp on every side.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R

/**
 * The RowScope receiver matches the content slot type of a Material Button.
 */
internal val addButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.checkout_note_list_item_add_btn),
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        fontSize = (16).sp
    )
}
