package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentUiModel

class GetInitialSettingsDataUseCase @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val getCurrentAppLocaleUseCase: GetCurrentAppLocaleUseCase,
        private val preferences: AppPreferences,
        private val launchDarklyManager: LaunchDarklyManager
) : UseCaseWithoutParams<SettingsFragmentUiModel>() {
    override suspend fun buildUseCase(): SettingsFragmentUiModel {
        throw NotImplementedError("Not implemented")
    }
}
