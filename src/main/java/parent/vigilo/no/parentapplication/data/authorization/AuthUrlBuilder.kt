/*
 * Contract for building the sign-in and sign-out URLs from a connect base URL.
 */
package parent.vigilo.no.parentapplication.data.authorization

interface AuthUrlBuilder {

  fun buildSignInUrl(connectUrl: String, clientId: String, redirect: String): String

  fun buildSignOutUrl(connectUrl: String, redirect: String): String

}
