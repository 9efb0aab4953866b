/*
 * Builds unsigned JWTs and a SessionStore wired through the app's DatabaseModule, then checks how
 * SessionKeeperImpl turns tokens into stored sessions. Claims become session fields, a tenant
 * holds one person's session, a token without personId is refused, and blocking a session sets its
 * state from the logout reason. PinManagerTest uses the same SessionStore to get its storage, and
 * every test closes the Room database afterwards.
 */
package parent.vigilo.no.parentapplication.auth

import android.app.Application
import android.util.Base64
import java.time.Instant
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.manager.AccessRestrictedException
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.auth.manager.MultipleSessionsForTenantDetectedException
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeperImpl
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.TimeZoneIdProviderImpl
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.core.di.module.DatabaseModule
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionMapper

/** A signed-in user's tokens as the sign-in server issues them; the signature is not checked. */
fun jwt(personId: String?, tenantId: String, expiresAt: Instant, firstName: String = "Ada"): String {
    // exp is written in epoch seconds, which is why the tests compare it with validTill at second
    // precision.
    val claims = JSONObject().put("firstName", firstName).put("lastName", "Berg").put("tenantId", tenantId)
        .put("exp", expiresAt.epochSecond)
    // Leaving personId out gives the token that saveSession refuses with
    // AccessRestrictedException.
    if (personId != null) claims.put("personId", personId)
    // JWT parts are URL-safe Base64 with no padding and no line breaks.
    fun part(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    // Header, claims and signature are joined with dots into the usual three-part token.
    return part("""{"alg":"none"}""") + "." + part(claims.toString()) + ".sig"
}

/** The session store on the app's own Room database, wired as DatabaseModule and AuthModule wire it. */
class SessionStore {
    val context: Application = RuntimeEnvironment.getApplication()
    val database: VigiloDatabase = DatabaseModule().provideRoomDatabase(context)
    /**
     * Storage and keeper share this one database through its session DAO, so whatever the keeper
     * saves is read back from Room.
     */
    val storage: SessionStorage = DatabaseModule().provideSessionStorage(
        context, database.sessionDao(), SessionMapper(),
        SessionFromAccessTokenMapper(TimeZoneIdProviderImpl()), AppPreferencesImpl(context),
    )
    /**
     * The keeper gets its own access-token mapper, which reads the claims that jwt writes.
     */
    val keeper = SessionKeeperImpl(storage, SessionFromAccessTokenMapper(TimeZoneIdProviderImpl()))
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStoreTest {
    private val store = SessionStore()
    /**
     * The time is taken once per test, so the expiry written into the token and the expected
     * validTill are the same instant.
     */
    private val inAnHour = Instant.now().plusSeconds(3600)

    @After
    fun closeDatabase() = store.database.close()

    @Test
    fun tokensBecomeASessionFromTheJwtClaims() {
        val access = jwt("person-1", "tenant-1", inAnHour)
        // saveSession returns the session it stored, and it must equal what getSession reads back.
        val session = store.keeper.saveSession(access, "refresh-1")

        val stored = store.keeper.getSession("person-1")!!
        assertEquals(session, stored)
        assertEquals(listOf("person-1", "Ada", "Berg", "tenant-1", access, "refresh-1"),
            listOf(stored.userId, stored.userFirstName, stored.userLastName, stored.tenantId, stored.accessToken, stored.refreshToken))
        assertEquals(inAnHour.epochSecond, stored.validTill.toEpochSecond())
        assertEquals(SessionState.SESSION_OK, stored.sessionState)
        assertEquals(stored, store.keeper.getSessionByTenantId("tenant-1"))
    }

    @Test
    fun oneSessionPerTenant() {
        store.keeper.saveSession(jwt("person-1", "tenant-1", inAnHour), "refresh-1")
        // The same user signing in again replaces the tokens of the session.
        store.keeper.saveSession(jwt("person-1", "tenant-1", inAnHour, firstName = "Ada Maria"), "refresh-2")
        // The second sign-in by the same person and tenant overwrites the first, so only one
        // session with the newer refresh token remains, and the first name is updated too.
        assertEquals(listOf("refresh-2"), store.keeper.getAllSessions().map { it.refreshToken })
        assertEquals("Ada Maria", store.keeper.getSession("person-1")!!.userFirstName)

        // Another user of the same tenant is refused; another tenant gets its own session.
        val refused = assertThrows(MultipleSessionsForTenantDetectedException::class.java) {
            store.keeper.saveSession(jwt("person-2", "tenant-1", inAnHour), "refresh-3")
        }
        // The exception carries the existing session's full name, first and last name joined by a
        // space.
        assertEquals("Ada Maria Berg", refused.name)
        store.keeper.saveSession(jwt("person-2", "tenant-2", inAnHour), "refresh-4")
        // A second tenant is allowed, so both people now have active sessions.
        assertEquals(setOf("person-1", "person-2"), store.keeper.getAllActiveSessions().map { it.userId }.toSet())
    }

    @Test
    fun tokenWithoutPersonIdIsRefused() {
        assertThrows(AccessRestrictedException::class.java) {
            store.keeper.saveSession(jwt(null, "tenant-1", inAnHour), "refresh-1")
        }
        // After a refused token nothing is stored.
        assertEquals(emptyList<Session>(), store.keeper.getAllSessions())
    }

    @Test
    fun blockedSessionIsNoLongerActive() {
        store.keeper.saveSession(jwt("person-1", "tenant-1", inAnHour), "refresh-1")
        store.keeper.saveSession(jwt("person-2", "tenant-2", inAnHour), "refresh-2")

        store.keeper.blockSession("person-1", LogoutReason.TOKEN_EXPIRED)
        store.keeper.blockSession("person-2", LogoutReason.USER_ACTION)

        // TOKEN_EXPIRED maps to EXPIRED and USER_ACTION to USER_LOGOUT; blocked sessions can still
        // be read but are no longer counted as active.
        assertEquals(SessionState.EXPIRED, store.keeper.getSession("person-1")!!.sessionState)
        assertEquals(SessionState.USER_LOGOUT, store.keeper.getSession("person-2")!!.sessionState)
        assertEquals(emptyList<Session>(), store.keeper.getAllActiveSessions())
        // A null person id returns null instead of throwing.
        assertNull(store.keeper.getSession(null))
    }
}
