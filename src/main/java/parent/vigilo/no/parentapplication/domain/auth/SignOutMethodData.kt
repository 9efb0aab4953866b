/*
 * Sign-out choices: a legacy logout carrying its URL, or a WebView logout.
 */
package parent.vigilo.no.parentapplication.domain.auth

sealed class SignOutMethodData {
    data class LegacyLogout(val logoutUrl: String) : SignOutMethodData()
    object WebViewLogout : SignOutMethodData()
}
