/*
 * Declares the token calls: refreshTokens blocks and may throw IOException, while requestTokens
 * suspends and takes a code.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth

import androidx.annotation.WorkerThread
import java.io.IOException
import parent.vigilo.no.parentapplication.data.authorization.TokensResponseApiModel

interface RemoteAuthDataSource {

    @WorkerThread
    @Throws(IOException::class)
    fun refreshTokens(refreshToken: String): TokensResponseApiModel

    @WorkerThread
    suspend fun requestTokens(code: String): TokensResponseApiModel
}
