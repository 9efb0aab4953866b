/*
 * Exchanges an authorization code for tokens and refreshes tokens through the remote auth API. The
 * API client and its config are both looked up from the environment read from preferences on every
 * access, so nothing is cached and a change of environment applies to the next request. Refreshing
 * blocks the calling thread, while requesting tokens suspends.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth

import java.io.IOException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.ApiConfig
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory
import parent.vigilo.no.parentapplication.core.api.AuthApiProvider
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.AuthApi
import parent.vigilo.no.parentapplication.data.authorization.TokensResponseApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException

class RemoteAuthDataSourceImpl @Inject constructor(
    private val preferences: AppPreferences,
    private val apiConfigFactory: ApiConfigFactory,
    private val apiProvider: AuthApiProvider
) : RemoteAuthDataSource {
    private val authApi : AuthApi
        get() = apiProvider.getAuthApi(environment)

    private val apiConfig: ApiConfig
        get() = apiConfigFactory.getApiConfig(environment)

    /**
     * Read anew each time; authApi and apiConfig derive from it.
     */
    private val environment : Environment
        get() = preferences.environment

    @Throws(IOException::class)
    override fun refreshTokens(refreshToken: String): TokensResponseApiModel {

        // execute() runs the call synchronously, so I/O failures surface as IOException, while a
        // response without a body becomes WhatTheHellException.
        return authApi.refreshTokens(refreshToken)
            .execute()
            .body()
            ?: throw WhatTheHellException("Failed to get refresh token response")
    }

    override suspend fun requestTokens(code: String): TokensResponseApiModel {
        // The redirect URI comes from the same environment's config as the API, so the two always
        // match.
        return authApi.requestTokens(code, apiConfig.loginRedirectUri)
    }
}
