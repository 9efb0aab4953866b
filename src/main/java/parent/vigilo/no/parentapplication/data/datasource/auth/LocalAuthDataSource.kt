/*
 * Declares the local auth operations: PIN checks, saving and blocking sessions, choosing how
 * sign-in and sign-out happen, reading redirect URLs and a full cleanup on logout. Session changes
 * are observed through a Flow of the stored sessions.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData
import parent.vigilo.no.parentapplication.domain.auth.SignOutMethodData

interface LocalAuthDataSource {

    fun isPinRegistered(): Boolean

    fun biometricLoginSucceeded()

    fun validatePinCode(pin: String): Boolean

    fun registerPinCode(pin: String): Boolean

    fun saveSessionData(accessToken: String, refreshToken: String): Session

    suspend fun blockSession(userId: String, reason: LogoutReason)

    fun clearSessionRelatedData(userId: String)

    fun getSignInMethodData(environment: Environment): SignInMethodData

    fun getSignOutMethodData(): SignOutMethodData

    fun observeSessions(): Flow<List<Session>>

    /**
     * Checked against URLs met during sign-in before extractCode is called on them.
     */
    fun isSignInUrl(url: String): Boolean

    fun extractCode(url: String): String?

    fun isLogoutUrl(url: String): Boolean

    suspend fun cleanUp()

}
