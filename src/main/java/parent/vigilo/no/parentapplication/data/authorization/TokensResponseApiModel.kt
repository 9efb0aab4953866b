/*
 * Gson-parsed token exchange reply with the access and refresh tokens.
 */
package parent.vigilo.no.parentapplication.data.authorization

import com.google.gson.annotations.SerializedName

data class TokensResponseApiModel(
  @SerializedName("access_token")
  val accessToken: String,
  @SerializedName("refresh_token")
  val refreshToken: String
)
