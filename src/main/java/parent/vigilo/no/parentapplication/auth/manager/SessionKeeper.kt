package parent.vigilo.no.parentapplication.auth.manager

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.api.Environment

/**
 * Sessions can be looked up by user id, tenant id or access token. saveSession may throw
 * AccessRestrictedException, and the implementation also declares
 * MultipleSessionsForTenantDetectedException. blockSession only changes a session's state. No
 * blocked state equals SESSION_OK, so getAllActiveSessions leaves blocked sessions out.
 */
interface SessionKeeper {
    /**
     * Returns current environment in which user is logged in
     */
    fun getEnvironment(): Environment
    /**
     * Save new Session in storage.
     */
    @Throws(AccessRestrictedException::class)
    fun saveSession(accessToken: String, refreshToken: String): Session

    /**
     * Returns currently active [Session]
     */
    @Deprecated("")
    fun getCurrentSession(): Session?

    /**
     * Returns current [Session] by tenantId
     */
    fun getSessionByTenantId(tenantId: String?): Session?

    /**
     * Returns list of all sessions
     */
    fun getAllSessions(): List<Session>

    /**
     * Returns list of all sessions which allow access to data
     */
    fun getAllActiveSessions(): List<Session>

    /**
     * Returns [Session] for provided userId
     */
    fun getSession(userId: String?): Session?

    /**
     * Returns [Session] by provided accessToken
     */
    fun getSessionByAccessToken(token: String): Session?

    /**
     * Clears the old session from storage.
     */
    fun clearSession()

    /**
     * Updates provided session to the SessionState matching the logout reason
     */
    fun blockSession(userId: String, reason: LogoutReason)

    /**
     * Returns Flow of currently observed Sessions from storage
     */
    fun getSessionsFlow(): Flow<List<Session>>

    /**
     * Returns userId from accessToken
     */
    fun getUserIdFromAccessToken(accessToken: String): String

}
