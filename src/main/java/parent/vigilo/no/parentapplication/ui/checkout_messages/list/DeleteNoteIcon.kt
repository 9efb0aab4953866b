/*
 * Holds the delete-note icon as a stored composable lambda, fixed at 20dp and tinted with the
 * theme's primary colour.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

/**
 * The tint replaces the drawable's own colours, so the icon follows the theme. The content
 * description gives screen readers the delete action.
 */
internal val deleteNoteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.delete_black),
        contentDescription = stringResource(R.string.checkout_note_list_delete_btn_content_description),
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colors.primary,
    )
}
