/*
 * Adds an HTTP Basic Authorization header to every request that passes through, built as
 * clientId:clientSecret from the current environment's API config. The config is looked up on each
 * request, so switching the environment in preferences changes the credentials sent.
 */
package parent.vigilo.no.parentapplication.core.interceptors

import android.util.Base64
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.ApiConfig
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory
import parent.vigilo.no.parentapplication.core.api.Environment

class SignInAuthInterceptor @Inject constructor(
    private val preferences: AppPreferences,
    private val apiConfigFactory: ApiConfigFactory,
) : Interceptor {

    private val environment: Environment get() = preferences.environment
    private val apiConfig: ApiConfig get() = apiConfigFactory.getApiConfig(environment)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
            .apply {
                val basic = "${apiConfig.clientId}:${apiConfig.clientSecret}"
                addHeader("Authorization", "Basic ${basic.basicCredentials()}")
            }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * NO_WRAP keeps the Base64 output on a single line, since a line break inside the header value
     * would corrupt it.
     */
    private fun String.basicCredentials() = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
}
