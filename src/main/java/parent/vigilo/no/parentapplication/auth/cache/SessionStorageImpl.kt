/*
 * Implements session storage over a session DAO for per-account records and a private
 * SharedPreferences file for global flags, the PIN and separately kept tokens. Saving decodes the
 * access token into a record, refuses a second user for a tenant, then updates or inserts; every
 * read passes DAO entities through SessionMapper. A PIN is stored as a hex digest, and a flag in
 * the same file selects which digest format authentication compares against. The environment is
 * read straight from AppPreferences.
 */
package parent.vigilo.no.parentapplication.auth.cache

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.internal.toHexString
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.MultipleSessionsForTenantDetectedException
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionMapper

class SessionStorageImpl @Inject constructor(
    private val context: Context,
    private val sessionDao: SessionDao,
    private val sessionMapper: SessionMapper,
    private val accessTokenMapper: SessionFromAccessTokenMapper,
    private val appPreferences: AppPreferences
): SessionStorage {
    /**
     * Holds "pin", "new_pin_validation", "force_pin_auth", "last_session_state" and the two token
     * keys; session records live in the DAO instead.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "session_cache", Context.MODE_PRIVATE
    )

    /**
     * Hex of String.hashCode, e.g. "1234" hashes to 1509442, giving "170842".
     */
    private fun hashPinInsecurely(pin: String): String {
        return pin.hashCode().toHexString()
    }

    private fun hashPinSecurely(pin: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(pin.toByteArray())
        // "%02x" prints each byte as two lowercase hex digits, treating negatives as unsigned
        // (byte -1 gives "ff"), so the 32-byte digest becomes 64 characters.
        return digest.joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
    }

    /**
     * True selects the hashCode format and false selects SHA-256; the stored "new_pin_validation"
     * flag must match the format of the stored "pin".
     */
    private fun hashPin(pin: String, newPinValidation: Boolean): String {
        return if (newPinValidation) {
            hashPinInsecurely(pin)
        } else {
            hashPinSecurely(pin)
        }
    }

    @Throws(MultipleSessionsForTenantDetectedException::class)
    override fun saveSession(accessToken: String, refreshToken: String): Session {
        // The record is built from the access token's contents and always starts as SESSION_OK,
        // whatever state an existing row had.
        val session = accessTokenMapper.map(accessToken, SessionFromAccessTokenMapper.Params(refreshToken, SessionState.SESSION_OK))
        val savedSessionForTenant = sessionDao.getSessionForTenantId(session.tenantId)

        // Tenant T stored with user A: saving user B for T throws with A's first and last name,
        // while saving A again falls through to an update.
        if (savedSessionForTenant != null && savedSessionForTenant.userId != session.userId) {
            throw MultipleSessionsForTenantDetectedException("${savedSessionForTenant.userFirstName} ${savedSessionForTenant.userLastName}")
        }

        // An existing row for the same user is updated rather than inserted a second time.
        val oldSession = sessionDao.getSessionForAccount(session.userId)
        if (oldSession != null) {
            sessionDao.updateSession(session)
        } else {
            sessionDao.saveSession(session)
        }
        return sessionMapper.map(session)
    }

    override fun getSessionForAccount(userId: String): Session? {
        val session = sessionDao.getSessionForAccount(userId)
        return sessionMapper.mapNullable(session)
    }

    override fun getSessionForChildId(childId: String): Session? {
        val session = sessionDao.getAccountByChildId(childId)
        return sessionMapper.mapNullable(session)
    }

    override fun getSessionForTenantId(tenantId: String): Session? {
        val session = sessionDao.getSessionForTenantId(tenantId)
        return sessionMapper.mapNullable(session)
    }

    override suspend fun deleteChildRefs(childId: String) {
        sessionDao.deleteChildIdRefs(childId)
    }

    override suspend fun deleteOrgUnitRefs(orgUnitId: String) {
        sessionDao.deleteOrgUnitIdRefs(orgUnitId)
    }

    override fun getSessionForOrgUnitId(orgUnitId: String): Session? {
        val session = sessionDao.getAccountByOrgUnitId(orgUnitId)
        return sessionMapper.mapNullable(session)
    }

    /**
     * A null DAO result yields null, matching mapNullable in the other lookups.
     */
    override fun getSessionForAccessToken(token: String): Session? {
        val session = sessionDao.getSessionForAccessToken(token)
        return session?.let {
            sessionMapper.map(it)
        }
    }

    override fun getSessionsFlow(): Flow<List<Session>> {
        val sessionsFlow = sessionDao.getSessionsFlow()
        // Each list the DAO flow emits is mapped, so collectors see updates as they arrive.
        return sessionsFlow.map {
            sessionMapper.map(it)
        }
    }

    override fun getSessions(): List<Session> {
        val entity = sessionDao.getSessions()
        return entity.map {
            sessionMapper.map(it)
        }
    }

    /**
     * Runs the same DAO query as getSessions.
     */
    override fun getAllSessions(): List<Session> {
        val sessions = sessionDao.getSessions()
        return sessions.map {
            sessionMapper.map(it)
        }
    }

    override fun getEnvironment(): Environment {
        return appPreferences.environment
    }

    override fun setSessionState(userId: String, state: SessionState) {
        // Writes the state's serialized value onto that user's row through the DAO.
        sessionDao.setSessionState(userId, state.serializedValue)
    }

    override fun getSessionState(): SessionState? {
        // With no stored value, -999 is handed to SessionState.fromInt, which decides what to
        // return.
        val serializedValue = sharedPreferences.getInt("last_session_state", -999)
        return SessionState.fromInt(serializedValue)
    }

    override fun setForceRequirePin(value: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean("force_pin_auth", value).apply()
    }

    override fun isForceRequirePin(): Boolean {
        return sharedPreferences.getBoolean("force_pin_auth", false)
    }

    override fun setForceRequirePinSync(value: Boolean) {
        // commit writes to disk before returning; its success result is ignored.
        sharedPreferences.edit().putBoolean("force_pin_auth", value).commit()
    }

    override fun registerPin(pin: String): Boolean {
        if (pin.isEmpty()) throw IllegalArgumentException("Pin can not be empty")

        // Newly registered PINs are always stored as SHA-256 with the flag cleared.
        val newPinValidation = false

        sharedPreferences
            .edit()
            .putString("pin", hashPin(pin, newPinValidation))
            .putBoolean("new_pin_validation", newPinValidation)
            .apply()
        // Always true here; failure surfaces only as the exception above.
        return true
    }

    override fun isPinRegistered(): Boolean {
        val pin = sharedPreferences.getString("pin", null)
        return !pin.isNullOrEmpty()
    }

    override fun authenticatePin(enteredPin: String): Boolean {
        // The flag says how the stored "pin" was hashed, so the entered PIN is hashed the same way
        // before comparing.
        val newPinValidation = sharedPreferences.getBoolean("new_pin_validation", false)
        val hashedPin = hashPin(enteredPin, newPinValidation)
        val cachedPin = sharedPreferences.getString("pin", null)
        // With no stored PIN, null never equals a hash, so authentication fails.
        val authenticated = cachedPin == hashedPin
        // After a match against a hashCode-format PIN, the PIN is rewritten as SHA-256 and the
        // flag cleared, so later checks use SHA-256.
        if (authenticated && newPinValidation) {
            sharedPreferences
                .edit()
                .putString("pin", hashPin(enteredPin, false))
                .putBoolean("new_pin_validation", false)
                .apply()
        }
        return authenticated
    }

    override fun clearPin() {
        // Leaves "new_pin_validation" in place; registerPin overwrites it when a new PIN is
        // stored.
        sharedPreferences.edit().remove("pin").apply()
    }

    @Deprecated("")
    override fun getOldAccessToken(): String? {
        return sharedPreferences.getString("access_token", null)
    }

    @Deprecated("")
    override fun getOldRefreshToken(): String? {
        return sharedPreferences.getString("refresh_token", null)
    }

    @Deprecated("")
    override fun clearOldSession() {
        // Removes both token keys in a single edit.
        sharedPreferences.edit().remove("refresh_token").remove("access_token").apply()
    }

    companion object
}
