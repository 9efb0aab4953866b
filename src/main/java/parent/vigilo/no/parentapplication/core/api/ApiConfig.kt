/*
 * Holds per-environment connection settings: API base URL, client credentials, OpenID Connect URL
 * and login and logout redirect URIs. Callers read baseUrl and openIdConnectUrl rather than the
 * private fields, so that the system-property override applies.
 */
package parent.vigilo.no.parentapplication.core.api

enum class ApiConfig(
  private val ownBaseUrl: String,
  val clientId: String,
  val clientSecret: String,
  private val ownOpenIdConnectUrl: String,
  val loginRedirectUri: String,
  val logoutRedirectUri: String
) {

  DEV(
    "https://api.dev.example/",
    "YOUR_CLIENT_ID",
    "YOUR_DEV_CLIENT_SECRET",
    "https://auth.dev.example",
    "app://parent-android.example",
    "app://parent-android.example/logout"
  ),
  STAGE(
    "https://api.staging.example/",
    "YOUR_CLIENT_ID",
    "YOUR_CLIENT_SECRET",
    "https://auth.staging.example",
    "app://parent-android.example",
    "app://parent-android.example/logout"
  ),
  PROD(
    "https://api.prod.example/",
    "YOUR_CLIENT_ID",
    "YOUR_CLIENT_SECRET",
    "https://auth.prod.example",
    "app://parent-android.example",
    "app://parent-android.example/logout"
  );

  /**
   * This is a getter that is evaluated on every read. When the property is set, both URLs return
   * the same string for all three constants.
   */
  val baseUrl: String get() = serverUrl ?: ownBaseUrl
  val openIdConnectUrl: String get() = serverUrl ?: ownOpenIdConnectUrl

  companion object {
    /** The Java system property vigilo.server.url, when set, points API, sign-in and web portal at that server. */
    val serverUrl: String? get() = System.getProperty("vigilo.server.url")
  }
}
