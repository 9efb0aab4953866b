/*
 * Closed set of navigation outcomes from the splash check; sealing lets the fragment's when cover
 * every case without an else.
 */
package parent.vigilo.no.parentapplication.ui.splash.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class SplashSideEffects : SideEffect {
    object NavigateHomeSideEffect : SplashSideEffects()
    object NavigateToSignInSideEffect : SplashSideEffects()
    data class NavigateToDeeplinkSideEffect(val deeplink: String) : SplashSideEffects()
}
