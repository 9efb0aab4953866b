/*
 * Lays out a back-to-list control as a stored composable lambda: a row holding a back arrow and a
 * 16sp label, vertically centred and 24dp apart. Only the label is exposed to accessibility,
 * because the arrow's semantics are cleared.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R

/**
 * The RowScope receiver matches a Material Button's content type, but the inner Row is still
 * needed to set its own spacing and alignment.
 */
internal val backToListButton: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_button_back),
            contentDescription = "",
            // Decorative icon: hidden from accessibility services
            modifier = Modifier.clearAndSetSemantics { }
        )
        // Copying the theme's button style keeps every other attribute of it and overrides only
        // the font size.
        Text(
            text = stringResource(R.string.checkout_note_list_back_to_list_btn),
            style = MaterialTheme.typography.button.copy(fontSize = 16.sp),
        )
    }
}
