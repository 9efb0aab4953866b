/*
 * Adds an app-version header and a bearer token to outgoing OkHttp requests. The session is chosen
 * by a userId query parameter, which is removed from the URL before the request is sent. Sessions
 * come from SessionKeeper. When a token has under 15 seconds left, a synchronized block refreshes
 * it once through the auth API and saves the new tokens, and other requests waiting on the lock
 * reuse that result. A missing session or a failed refresh returns a locally built 403 without
 * reaching the server, and hosts containing "filestorage" skip all of this.
 */
package parent.vigilo.no.parentapplication.core.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.time.ZonedDateTime
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.auth.manager.AccessRestrictedException
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.AuthApiProvider
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.AuthApi
import parent.vigilo.no.parentapplication.data.authorization.TokensResponseApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import timber.log.Timber

class AuthInterceptor @Inject constructor(
    private val sessionKeeper: SessionKeeper,
    private val preferences: AppPreferences,
    private val apiProvider: AuthApiProvider,
) : Interceptor {

    /**
     * Both getters are evaluated on every use, so a changed environment in preferences applies
     * from the next request.
     */
    private val environment: Environment get() = preferences.environment
    private val authApi: AuthApi get() = apiProvider.getAuthApi(environment)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // File-storage hosts get the original request untouched: no version or auth header is
        // added, and the userId parameter stays in the URL.
        if (isDocumentStorageRequest(originalRequest)) {
            return chain.proceed(chain.request())
        }

        requestBuilder.addHeader("appVersion", "Android ${BuildConfig.VERSION_NAME}-${BuildConfig.VERSION_CODE}")

        // Read before the parameter is stripped below, because it is the key that selects the
        // stored session.
        val specifiedUserId = extractUserId(originalRequest)
        requestBuilder.url(
            originalRequest.url.newBuilder()
                .removeAllQueryParameters(QUERY_PARAMETER_USER_ID)
                .build()
        )

        var session = sessionKeeper.getSession(specifiedUserId)
        // A missing parameter and a missing session both end here with a synthetic 403, and the
        // server is never called.
        if (session == null || specifiedUserId == null) {
            Timber.d("No active session found")
            PlutoLog.w("Pluto", "No active session found")
            FirebaseCrashlytics.getInstance().log("No active session found")

            return errorResponse(chain)
        }

        val currentEpochTime = ZonedDateTime.now().toEpochSecond()
        // Seconds left until expiry. For example, a validTill 10 s from now gives 10, which is
        // under the threshold and forces a refresh; a negative value means the token has already
        // expired.
        val expiredForSec: Long = session.validTill.toEpochSecond() - currentEpochTime
        // Tokens with less than 15 seconds left are refreshed before use
        val isTokenFresh = expiredForSec >= 15L

        var accessToken = session.accessToken
        if (!isTokenFresh) {
            // Serializes refreshes across threads sharing this interceptor, and the session is
            // re-read inside the lock so that only the first waiting thread refreshes.
            synchronized(this) {
                val currentSession = sessionKeeper.getSession(specifiedUserId)
                // A match with the session read before locking means no other thread has refreshed
                // it yet, so this thread calls the refresh endpoint synchronously.
                if (currentSession != null && currentSession == session) {
                    val response = authApi.refreshTokens(currentSession.refreshToken).execute()

                    if (!response.isSuccessful) {
                        // Only a 400 on a session still in SESSION_OK blocks it with
                        // TOKEN_EXPIRED; any other failure returns the 403 and leaves the session
                        // as it is.
                        if (response.code() == 400 &&
                            currentSession.sessionState == SessionState.SESSION_OK
                        ) {
                            sessionKeeper.blockSession(specifiedUserId, LogoutReason.TOKEN_EXPIRED)
                        }
                        return errorResponse(chain)
                    }

                    // A successful response with an empty body throws instead of producing a 403.
                    val newTokens: TokensResponseApiModel = response.body() ?:
                        throw WhatTheHellException("Failed to refresh token")

                    try {
                        session =
                            sessionKeeper.saveSession(newTokens.accessToken, newTokens.refreshToken)
                    } catch (ex: AccessRestrictedException) {
                        sessionKeeper.blockSession(specifiedUserId, LogoutReason.ACCESS_RESTRICTED)

                        return Response.Builder()
                            .body("Access restricted".toResponseBody())
                            .code(403)
                            .message("No hr person id found")
                            .protocol(Protocol.HTTP_2)
                            .request(chain.request())
                            .build()
                    }
                } else if (currentSession != null) {
                    // Another thread has already refreshed, so its stored session is reused and
                    // the endpoint is not called again.
                    session = currentSession
                }
                accessToken = session.accessToken
            }
        }
        requestBuilder.addHeader(AUTH_HEADER, "Bearer $accessToken")

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Built locally with the original request attached, so callers receive an ordinary 403
     * response.
     */
    private fun errorResponse(chain: Interceptor.Chain): Response = Response.Builder()
        .body("No session found".toResponseBody())
        .code(403)
        .message("No session found")
        .protocol(Protocol.HTTP_2)
        .request(chain.request())
        .build()

    private fun extractUserId(request: Request): String? =
        request.url.queryParameter(QUERY_PARAMETER_USER_ID)

    /**
     * Case-insensitive substring match on the host name.
     */
    private fun isDocumentStorageRequest(originalRequest: Request) =
        originalRequest.url.host.contains("filestorage", ignoreCase = true)

    companion object {
        const val AUTH_HEADER = "Authorization"
        const val QUERY_PARAMETER_USER_ID = "userId"
    }

}
