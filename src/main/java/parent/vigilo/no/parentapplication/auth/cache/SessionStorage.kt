/*
 * Contract for saving sessions and finding them by account, child, tenant, organisation unit or
 * access token, plus global settings: the last session state, a forced-PIN switch and a PIN.
 * Deprecated members read and clear an access and refresh token kept apart from the session
 * records.
 */
package parent.vigilo.no.parentapplication.auth.cache

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.MultipleSessionsForTenantDetectedException
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.api.Environment

interface SessionStorage {
    /**
     * The implementation throws when the tenant already holds a session for a different user.
     */
    @Throws(MultipleSessionsForTenantDetectedException::class)
    fun saveSession(accessToken: String, refreshToken: String): Session
    fun getSessionForAccount(userId: String): Session?
    fun getSessionForChildId(childId: String): Session?
    fun getSessionForTenantId(tenantId: String): Session?
    suspend fun deleteChildRefs(childId: String)

    /**
     * Removes stored references to the given organisation unit, not whole sessions.
     */
    suspend fun deleteOrgUnitRefs(orgUnit: String)

    fun getSessionForOrgUnitId(orgUnitId: String): Session?
    fun getSessionForAccessToken(token: String): Session?
    fun getSessionsFlow(): Flow<List<Session>>
    fun getSessions(): List<Session>

    fun getAllSessions(): List<Session>

    fun getEnvironment(): Environment

    fun getSessionState(): SessionState?
    fun setSessionState(userId: String, state: SessionState)
    fun setForceRequirePin(value: Boolean)

    fun isForceRequirePin(): Boolean

    /**
     * Same setting as setForceRequirePin; the implementation writes it before returning.
     */
    fun setForceRequirePinSync(value: Boolean)

    fun isPinRegistered(): Boolean

    /**
     * The implementation rejects an empty PIN with IllegalArgumentException and otherwise returns
     * true.
     */
    fun registerPin(pin: String): Boolean

    /**
     * True only when the entered PIN matches the stored one.
     */
    fun authenticatePin(enteredPin: String): Boolean

    fun clearPin()

    @Deprecated("")
    fun getOldAccessToken(): String?

    @Deprecated("")
    fun getOldRefreshToken(): String?

    @Deprecated("")
    fun clearOldSession()
}
