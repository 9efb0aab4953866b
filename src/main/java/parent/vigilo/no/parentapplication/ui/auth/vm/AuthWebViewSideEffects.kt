package parent.vigilo.no.parentapplication.ui.auth.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

/*
SideEffects formulates the business logic of a single flow and how it should impact the UI.
 */
sealed class AuthWebViewSideEffects : SideEffect {
    /**
     * Data class, so two effects with the same url are equal.
     */
    data class LoadWebPageSideEffect(val url: String) :
        AuthWebViewSideEffects()

    /**
     * A single shared instance, since this effect carries no data.
     */
    object NavigateHomeSideEffect : AuthWebViewSideEffects()
    data class SetLoaderStateSideEffect(val isLoading: Boolean) :
        AuthWebViewSideEffects()

    data class MultipleSignInsToTheSameTenantDetectedSideEffect(val name: String) :
        AuthWebViewSideEffects()

    data class LogoutSideEffect(val redirectUrl: String) : AuthWebViewSideEffects()
}
