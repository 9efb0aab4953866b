/*
 * Shows the app's version in the settings list. It pairs a localized title with the
 * caller-supplied version string, which goes to SettingsButton unformatted.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

class VersionItem(
    private val version: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        SettingsButton(
            title = stringResource(R.string.settings_version),
            text = version
        )
    }
}
