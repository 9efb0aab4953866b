package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

/**
 * Language row. The label and icon come from resources, so the text follows the app's current
 * locale; the label names the current language.
 */
class LanguageItem(
    private val language: String,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        SettingsOverviewButton(
            text = stringResource(R.string.settings_language, language),
            leading = R.drawable.ic_language,
            trailing = R.drawable.chevron_right,
            onClick = onClick
        )
    }
}
