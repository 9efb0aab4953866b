/*
 * A Retrofit interface for the connect endpoints: user info, end session, and the token endpoint,
 * used both to exchange an authorization code and to refresh tokens.
 */
package parent.vigilo.no.parentapplication.data

import parent.vigilo.no.parentapplication.data.authorization.TokensResponseApiModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @GET("connect/userinfo")
    suspend fun getUserInfo()

    @GET("connect/endsession")
    suspend fun logout()

    /**
     * This returns a Call instead of suspending, so callers can run it synchronously or enqueue
     * it. grant_type defaults to refresh_token.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshTokens(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): Call<TokensResponseApiModel>

    /**
     * This is a suspending code exchange. The redirect URI is sent with the code, and grant_type
     * defaults to authorization_code.
     */
    @FormUrlEncoded
    @POST("connect/token")
    suspend fun requestTokens(
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String = "authorization_code"
    ): TokensResponseApiModel

    companion object
}
