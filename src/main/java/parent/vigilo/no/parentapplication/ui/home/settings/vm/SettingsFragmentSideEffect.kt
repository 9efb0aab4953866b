/*
 * Defines every settings-screen side effect; because the class is sealed, a when over it can cover
 * each case with no else branch, and only the data classes carry values.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData

sealed class SettingsFragmentSideEffect : SideEffect {
    object ShowRestartAppDialog : SettingsFragmentSideEffect()
    object OpenPrivacyLinkSideEffect : SettingsFragmentSideEffect()

    object OpenSupportSideEffect : SettingsFragmentSideEffect()

    object ShowClearDatabaseDialog : SettingsFragmentSideEffect()

    /**
     * Carries the id of the user the avatar picker is opened for.
     */
    data class ShowAvatarPickerDialogSideEffect(
        val userId: String
    ) : SettingsFragmentSideEffect()

    object DisplayProgressDialogSideEffect : SettingsFragmentSideEffect()

    object HideProgressDialogSideEffect : SettingsFragmentSideEffect()

    /**
     * Carries the locale in use when the dialog is requested.
     */
    data class ShowChangeLocaleDialog(val currentLocale: AppLocales) : SettingsFragmentSideEffect()

    data class OnLogInClicked(val data: SignInMethodData) : SettingsFragmentSideEffect()

    /**
     * One effect with a flag covers both starting and stopping, unlike the separate
     * DisplayProgressDialog and HideProgressDialog pair.
     */
    data class SetFetchingDataSideEffect(val isFetching: Boolean) : SettingsFragmentSideEffect()
}
