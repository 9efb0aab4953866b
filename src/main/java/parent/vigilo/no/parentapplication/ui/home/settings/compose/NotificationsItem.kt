/*
 * Renders the notifications row of the settings list. It has a leading notifications icon and a
 * trailing chevron, and each click goes unchanged to the caller's onClick.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class NotificationsItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The title is read from resources at composition time, so a locale change shows up on the
        // next recomposition.
        SettingsOverviewButton(
            text = stringResource(R.string.settings_overview_notifications_title),
            leading = R.drawable.ic_notifications,
            trailing = R.drawable.chevron_right,
            onClick = onClick
        )
    }
}
