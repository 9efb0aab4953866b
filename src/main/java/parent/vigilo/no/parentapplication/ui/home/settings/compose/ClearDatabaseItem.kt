/*
 * Renders the clear-database row of the settings list. It hands SettingsOverviewButton a localized
 * label, a leading clean icon and a trailing chevron, and forwards each click unchanged to the
 * caller's onClick.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class ClearDatabaseItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The label is resolved on every composition, so it follows the current locale.
        SettingsOverviewButton(
            text = stringResource(R.string.settings_clear_database),
            leading = R.drawable.ic_clean,
            trailing = R.drawable.chevron_right,
            onClick = onClick
        )
    }
}
