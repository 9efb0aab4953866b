/*
 * Defines the one-off events the main activity's view model can emit. Most are singletons with no
 * data, while the two data classes carry payloads.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

/**
 * Being sealed, every subtype is declared here, so a when over it can be exhaustive without an
 * else branch.
 */
sealed class MainActivitySideEffect : SideEffect {
    object LogoutSideEffect : MainActivitySideEffect()
    object NavigateHomeSideEffect : MainActivitySideEffect()
    object OpenSettingsSideEffect : MainActivitySideEffect()
    object CreateMessageSideEffect : MainActivitySideEffect()
    object CreateAbsenceSideEffect : MainActivitySideEffect()
    object CreateCheckoutNoteSideEffect : MainActivitySideEffect()
    object OpenCheckoutNotesListSideEffect : MainActivitySideEffect()
    object ExitAppSideEffect : MainActivitySideEffect()
    object ShowAccessRestrictedSideEffect : MainActivitySideEffect()
    object ShowLogoutAllSessionsExpiredSideEffect : MainActivitySideEffect()
    object RequestPinSideEffect : MainActivitySideEffect()

    /**
     * Carries the user id and a tenant that may be null.
     */
    data class ShowLogoutDialogSideEffect(
        val userId: String,
        val tenant: TenantInfo?
    ) : MainActivitySideEffect()

    /**
     * Carries the sign-in method data for the navigation.
     */
    data class NavigateToSignInSideEffect(
        val signInMethodData: SignInMethodData
    ) : MainActivitySideEffect()
}
