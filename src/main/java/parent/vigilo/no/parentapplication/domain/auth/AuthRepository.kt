/*
 * Declares the authentication operations the use cases in this package delegate to: picking
 * sign-in and sign-out methods, turning sign-in URLs or auth codes into a Session, exposing
 * current sessions as a Flow of lists, clearing one user's session or all auth state, and checking
 * a local PIN or biometric login.
 */
package parent.vigilo.no.parentapplication.domain.auth

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.core.api.Environment

interface AuthRepository {
    fun getSignInMethodData(environment: Environment): SignInMethodData
    fun getSignOutMethodData(): SignOutMethodData

    suspend fun processLogoutUrl(url: String): Boolean
    suspend fun processSignInUrl(url: String): Session?

    suspend fun initSessionFromAuthCode(code: String): Session
    fun getSessionStateFlow(): Flow<List<Session>>


    suspend fun requestClearCurrentSession(userId: String, logoutReason: LogoutReason)
    fun clearSessionRelatedData(userId: String)
    suspend fun cleanUp()
    fun isPinRegistered(): Boolean
    fun registerPinCode(pinCode: String): Boolean
    fun validatePinCode(pinCode: String): Boolean
    fun biometricLoginSucceeded()

}
