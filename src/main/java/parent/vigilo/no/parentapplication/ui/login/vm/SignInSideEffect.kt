/*
 * Side effects for sign-in; the start effect carries the resolved sign-in method and its URL.
 */
package parent.vigilo.no.parentapplication.ui.login.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.auth.SignInMethod

sealed class SignInSideEffect : SideEffect {

    data class StartSignInSideEffect(val method: SignInMethod, val url: String) : SignInSideEffect()
}
