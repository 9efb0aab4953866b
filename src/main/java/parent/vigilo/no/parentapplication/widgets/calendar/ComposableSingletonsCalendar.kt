/*
 * Holds two composable lambdas that draw the previous-month and next-month chevron icons with
 * localized content descriptions for accessibility. Because they are object fields, each lambda is
 * created once and every caller shares the same instance.
 */
package parent.vigilo.no.parentapplication.widgets.calendar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

internal object ComposableSingletonsCalendar {
    val previousMonthIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.chevron_left),
            contentDescription = stringResource(
                id = R.string.checkout_note_list_calendar_previous_month_content_description
            )
        )
    }

    val nextMonthIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.chevron_right),
            contentDescription = stringResource(
                id = R.string.checkout_note_list_calendar_next_month_content_description
            )
        )
    }
}
