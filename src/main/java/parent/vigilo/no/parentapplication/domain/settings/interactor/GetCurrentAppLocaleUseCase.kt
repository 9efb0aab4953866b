/*
 * Resolves the app locale in order: a locale saved in AppPreferences, then the AppLocales entry
 * whose sysName equals the device's current language tag, then EN. For example, with nothing saved
 * and no sysName matching the device tag, the result is EN.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import androidx.compose.ui.text.intl.Locale

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.locale.AppLocales

class GetCurrentAppLocaleUseCase @Inject constructor(
    private val preferences: AppPreferences
) : UseCaseWithoutParams<AppLocales>() {
    override suspend fun buildUseCase(): AppLocales = preferences.locale
        ?: AppLocales.values().find { Locale.current.toLanguageTag() == it.sysName } ?: default()

    private fun default(): AppLocales {
        return AppLocales.EN // Default if there wasn't a match in supported locales
    }
}
