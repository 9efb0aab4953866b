/*
 * Builds the OpenID Connect authorize and end-session URLs by appending path segments and query
 * parameters to the given base URL with Android's Uri builder.
 */
package parent.vigilo.no.parentapplication.data.authorization

import androidx.core.net.toUri
import javax.inject.Inject

class AuthUrlBuilderImpl @Inject constructor() : AuthUrlBuilder {

  /**
   * Asks for an authorization code and forces a fresh login prompt; appendQueryParameter encodes
   * each value, so the space-separated scope and the redirect arrive escaped.
   */
  override fun buildSignInUrl(connectUrl: String, clientId: String, redirect: String): String =
    connectUrl.toUri()
      .buildUpon()
      .appendPath("connect")
      .appendPath("authorize")
      .appendQueryParameter("client_id", clientId)
      .appendQueryParameter("redirect_uri", redirect)
      .appendQueryParameter("response_type", "code")
      .appendQueryParameter("scope", "openid vigiloprofile offline_access")
      .appendQueryParameter("prompt", "login")
      .appendQueryParameter("display", "touch")
      .build()
      .toString()

  override fun buildSignOutUrl(connectUrl: String, redirect: String): String =
    connectUrl.toUri()
      .buildUpon()
      .appendPath("connect")
      .appendPath("endsession")
      .appendQueryParameter("post_logout_redirect_uri", redirect)
      .build()
      .toString()

}
