/*
 * Pairs a sign-in method with the URL to open for it.
 */
package parent.vigilo.no.parentapplication.domain.auth

data class SignInMethodData(
    val method: SignInMethod,
    val url: String
)
