/*
 * Runs PinManagerImpl on the real session storage from SessionStore under Robolectric. The results
 * are checked through the session_cache SharedPreferences file, where the PIN hash and its flags
 * are written. The tests cover hashing, the upgrade of an old hash and when the three rules make
 * shouldPromptPinAuthentication ask for the PIN.
 */
package parent.vigilo.no.parentapplication.auth

import android.app.Application
import android.content.Context
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.auth.pin.PinManagerImpl
import parent.vigilo.no.parentapplication.auth.pin.rules.FirstOpenRule
import parent.vigilo.no.parentapplication.auth.pin.rules.ForceRequirePinRule
import parent.vigilo.no.parentapplication.auth.pin.rules.PinRegisteredRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinManagerTest {
    private val store = SessionStore()
    private val pins = PinManagerImpl(store.storage, FirstOpenRule(), PinRegisteredRule(store.storage), ForceRequirePinRule(store.storage))
    private val cache = store.context.getSharedPreferences("session_cache", Context.MODE_PRIVATE)

    @After
    fun closeDatabase() = store.database.close()

    /**
     * Gives lowercase hex with two digits per byte (64 characters), the form in which a registered
     * PIN is expected in the cache.
     */
    private fun sha256(pin: String) =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun pinIsStoredHashedAndChecked() {
        assertFalse(pins.isPinRegistered())
        // An empty PIN is refused before anything is stored.
        assertThrows(IllegalArgumentException::class.java) { pins.registerPin("") }

        pins.registerPin("2468")

        assertTrue(pins.isPinRegistered())
        assertEquals(sha256("2468"), cache.getString("pin", null))
        assertFalse(pins.authenticatePin("1357"))
        assertTrue(pins.authenticatePin("2468"))
    }

    @Test
    fun legacyHashIsUpgradedOnTheFirstRightPin() {
        // This is the old stored form: the hex of String.hashCode, with new_pin_validation set to
        // mark that it still needs upgrading.
        cache.edit().putString("pin", Integer.toHexString("2468".hashCode())).putBoolean("new_pin_validation", true).commit()

        assertFalse(pins.authenticatePin("1357"))
        // A wrong PIN leaves the old hash and the flag in place, so the upgrade happens only on a
        // right PIN.
        assertTrue(cache.getBoolean("new_pin_validation", false))

        assertTrue(pins.authenticatePin("2468"))
        assertEquals(sha256("2468"), cache.getString("pin", null))
        // After the upgrade the flag is cleared, and the next check runs against the SHA-256 hash.
        assertFalse(cache.getBoolean("new_pin_validation", true))
        assertTrue(pins.authenticatePin("2468"))
    }

    @Test
    fun promptRules() {
        // No PIN and no session from before the app was killed: nothing to ask.
        assertFalse(pins.shouldPromptPinAuthentication())

        pins.registerPin("2468")
        // The first open after the start asked once already above; only a forced prompt asks again.
        assertFalse(pins.shouldPromptPinAuthentication())
        pins.forceRequirePin()
        assertTrue(pins.shouldPromptPinAuthentication())
        assertFalse(pins.authenticatePin("1357"))
        // A wrong PIN keeps the forced prompt; only the right PIN clears it.
        assertTrue(pins.shouldPromptPinAuthentication())
        assertTrue(pins.authenticatePin("2468"))
        assertFalse(pins.shouldPromptPinAuthentication())
    }

    @Test
    fun firstOpenWithAPinAndAnOldSessionWithoutPin() {
        pins.registerPin("2468")
        // Right after registering, the first call asks for the PIN and the second does not,
        // because the first-open prompt is given once.
        assertTrue(pins.shouldPromptPinAuthentication())
        assertFalse(pins.shouldPromptPinAuthentication())

        // A session kept from the app's older version but no PIN yet: the PIN must be created.
        pins.clearPin()
        // A stored access token with no PIN registered is enough to make the prompt ask again.
        cache.edit().putString("access_token", "old-token").commit()
        assertTrue(pins.shouldPromptPinAuthentication())
    }
}
