/*
 * Holds the add-note icon as a stored composable lambda, drawn inside a thin circular outline in
 * the theme's primary colour.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

/**
 * Modifier order matters here: the border is applied first, at the icon's outer edge, and the 8dp
 * padding after it keeps the icon clear of the ring.
 */
internal val addNoteIcon: @Composable () -> Unit = {
    val modifier = Modifier
        .border(1.dp, MaterialTheme.colors.primary, CircleShape)
        .padding(8.dp)
    Icon(
        painter = painterResource(R.drawable.ic_add),
        contentDescription = stringResource(R.string.checkout_note_list_add_checkout_note_content_description),
        modifier = modifier
    )
}
