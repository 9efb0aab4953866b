/*
 * Builds the settings screen's initial model from the build's version fields and the resolved app
 * locale. It runs GetCurrentAppLocaleUseCase through execute() and turns the locale into its
 * display label through ResourceProvider.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentUiModel

class GetInitialSettingsDataUseCase @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val getCurrentAppLocaleUseCase: GetCurrentAppLocaleUseCase,
        private val preferences: AppPreferences,
        private val launchDarklyManager: LaunchDarklyManager
) : UseCaseWithoutParams<SettingsFragmentUiModel>() {
    override suspend fun buildUseCase(): SettingsFragmentUiModel {
        // The version as the other settings rows give it; the language is the current locale's label.
        val language = when (getCurrentAppLocaleUseCase.execute()) {
            AppLocales.EN -> resourceProvider.get(R.string.locale_en)
            AppLocales.NB_NO -> resourceProvider.get(R.string.locale_nb_no)
            AppLocales.NN_NO -> resourceProvider.get(R.string.locale_nn_no)
        }
        // Joins name and code with a hyphen, so VERSION_NAME 2.3.1 and VERSION_CODE 57 give
        // "2.3.1-57".
        return SettingsFragmentUiModel(version = "${BuildConfig.VERSION_NAME}-${BuildConfig.VERSION_CODE}", language = language)
    }
}
