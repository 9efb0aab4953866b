/*
 * Implements SessionKeeper as a thin layer over SessionStorage, passing most reads and writes
 * straight through. It adds three things of its own. It filters active sessions down to those in
 * SESSION_OK. It maps a LogoutReason to a SessionState before writing it to storage. It extracts a
 * userId from an access token through SessionFromAccessTokenMapper. Because the class is a
 * singleton, saveSession's lock is shared by every caller.
 */
package parent.vigilo.no.parentapplication.auth.manager

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper

@OptIn(FlowPreview::class)
@ExperimentalCoroutinesApi
@Singleton
class SessionKeeperImpl @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val sessionFromAccessTokenMapper: SessionFromAccessTokenMapper,
) : SessionKeeper{
    override fun getEnvironment(): Environment = sessionStorage.getEnvironment()

    override fun getSessionsFlow(): Flow<List<Session>> = sessionStorage.getSessionsFlow()

    /**
     * Synchronized on this singleton, so concurrent token saves run one at a time. Exceptions
     * thrown by storage pass straight through to the caller.
     */
    @Synchronized
    @Throws(AccessRestrictedException::class, MultipleSessionsForTenantDetectedException::class)
    override fun saveSession(accessToken: String, refreshToken: String) = sessionStorage.saveSession(accessToken, refreshToken)

    /**
     * Returns current session
     */
    @Deprecated("")
    override fun getCurrentSession() = sessionStorage.getSessions().firstOrNull()

    /**
     * Returns session for the given userId
     */
    override fun getSession(userId: String?): Session? {
        // A null userId returns null without querying storage.
        if (userId == null) return null
        return sessionStorage.getSessionForAccount(userId)
    }

    /**
     * Returns session for the given access token
     */
    override fun getSessionByAccessToken(token: String): Session? {
        return sessionStorage.getSessionForAccessToken(token)
    }

    /**
     * Returns session for the given tenant
     */
    override fun getSessionByTenantId(tenantId: String?): Session? {
        // A null tenantId returns null without querying storage.
        if (tenantId == null) return null

        return sessionStorage.getSessionForTenantId(tenantId)
    }

    override fun getAllSessions() = sessionStorage.getSessions()

    /**
     * Builds a new list in storage order that keeps only SESSION_OK sessions. For example, states
     * OK, EXPIRED, OK yield the two OK sessions, and an empty storage yields an empty list.
     */
    override fun getAllActiveSessions(): List<Session> {
        val activeForAllAccounts = mutableListOf<Session>()
        getAllSessions().forEach {
            if (it.sessionState == SessionState.SESSION_OK) {
                activeForAllAccounts.add(it)
            }
        }
        return activeForAllAccounts
    }

    override fun blockSession(userId: String, reason: LogoutReason) {
        // The when covers every LogoutReason with no else branch, so adding a reason will not
        // compile until it is given a state here.
        val sessionState = when (reason) {
            LogoutReason.ACCESS_RESTRICTED -> SessionState.ACCESS_RESTRICTED
            LogoutReason.TOKEN_EXPIRED -> SessionState.EXPIRED
            LogoutReason.USER_ACTION -> SessionState.USER_LOGOUT
        }
        updateSessionState(userId, sessionState)
    }

    private fun updateSessionState(userId: String, sessionState: SessionState) {
        sessionStorage.setSessionState(userId, sessionState)
    }

    override fun clearSession() {
        sessionStorage.clearOldSession()
    }

    /**
     * Fetch userId from access token
     */
    override fun getUserIdFromAccessToken(accessToken: String): String {
        // Maps the whole token into a Session through the mapper and returns only that Session's
        // userId.
        return sessionFromAccessTokenMapper.map(accessToken, SessionFromAccessTokenMapper.Params("", SessionState.NONE)).userId
    }
}
