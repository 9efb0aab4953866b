/*
 * Renders the support row as a link row. It passes SettingsOverviewLink an external-link icon, a
 * localized label and a separate content description, and forwards clicks unchanged to the
 * caller's onClick.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class SupportItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The same external-link icon as the privacy row marks this row as a link.
        SettingsOverviewLink(
            text = stringResource(R.string.settings_support_btn),
            leading = R.drawable.ic_external_link,
            contentDescription = stringResource(R.string.settings_support_btn_content_description),
            onClick = onClick
        )
    }
}
