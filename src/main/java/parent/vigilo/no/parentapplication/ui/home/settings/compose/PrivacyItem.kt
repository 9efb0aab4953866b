/*
 * Renders the privacy row as a link row instead of a button row. It gives SettingsOverviewLink an
 * external-link icon and a separate localized content description, and forwards each click to the
 * caller's onClick.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class PrivacyItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The content description is separate from the visible text, so screen readers can
        // announce more than the label.
        SettingsOverviewLink(
            text = stringResource(R.string.settings_privacy_btn),
            leading = R.drawable.ic_external_link,
            contentDescription = stringResource(R.string.settings_privacy_btn_content_description),
            onClick = onClick
        )
    }
}
