/*
 * Holds the next-month chevron as a stored composable lambda, tinted with the theme's primary
 * colour and labelled for screen readers through a string resource.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

internal val nextMonthIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.chevron_right),
        contentDescription = stringResource(R.string.checkout_note_list_calendar_next_month_content_description),
        tint = MaterialTheme.colors.primary
    )
}
