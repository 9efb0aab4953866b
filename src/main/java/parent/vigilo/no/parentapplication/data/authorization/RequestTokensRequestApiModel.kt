/*
 * Gson body for the token exchange request, mapping client credentials, auth code and redirect URI
 * to snake_case keys.
 */
package parent.vigilo.no.parentapplication.data.authorization

import com.google.gson.annotations.SerializedName

data class RequestTokensRequestApiModel(
  @SerializedName("client_id")
  val clientId: String,
  @SerializedName("client_secret")
  val secret: String,
  @SerializedName("auth_code")
  val authCode: String,
  @SerializedName("redirect_uri")
  val redirectUri: String
)
