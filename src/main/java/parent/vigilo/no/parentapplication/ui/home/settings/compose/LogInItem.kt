/*
 * Renders the log-in row of the settings list. Because the class is a composable function type, an
 * instance can be passed straight to a lazy list item and invoked there.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class LogInItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Clicks go to the caller's onClick as is, and the leading icon is an add-circle rather
        // than a chevron.
        SettingsOverviewButton(
            text = stringResource(R.string.settings_overview_log_in_btn_text),
            leading = R.drawable.ic_add_circle,
            trailing = R.drawable.chevron_right,
            onClick = onClick,
        )
    }
}
