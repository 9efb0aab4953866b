/*
 * Implements PinManager on top of SessionStorage, which holds both the PIN and the force-require
 * flag. A successful registration or authentication clears that flag.
 * shouldPromptPinAuthentication combines three inputs: whether a stored old access token exists,
 * whether a PIN is registered, and the three injected rules.
 */
package parent.vigilo.no.parentapplication.auth.pin

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.pin.rules.FirstOpenRule
import parent.vigilo.no.parentapplication.auth.pin.rules.ForceRequirePinRule
import parent.vigilo.no.parentapplication.auth.pin.rules.PinRegisteredRule

@ExperimentalCoroutinesApi
class PinManagerImpl @Inject internal constructor(
    private val sessionStorage: SessionStorage, // Helps to find out is user was logged in pre App kill
    private val firstOpenRule: FirstOpenRule,
    private val pinRegisteredRule: PinRegisteredRule,
    private val forceRequirePinRule: ForceRequirePinRule
) : PinManager {
    private val pinEvents = MutableSharedFlow<PinState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The force flag is reset even when registration returns false, unlike authenticatePin, which
     * resets it only on success.
     */
    override fun registerPin(pin: String) = sessionStorage.registerPin(pin).also {
        sessionStorage.setForceRequirePin(false)
    }

    override fun authenticatePin(pin: String) = sessionStorage.authenticatePin(pin).also { success ->
        if (success) sessionStorage.setForceRequirePin(false)
    }

    override fun isPinRegistered() = sessionStorage.isPinRegistered()

    override fun forceRequirePin() {
        sessionStorage.setForceRequirePin(true)
    }

    override fun resetForceRequirePin() {
        sessionStorage.setForceRequirePin(false)
    }

    /**
     * firstOpenRule and forceRequirePinRule are evaluated on every call, but pinRegisteredRule
     * only when an old token exists. With no old token and no PIN, the result is false. With an
     * old token and pinRegisteredRule true, the result is true. Otherwise the result is firstOpen
     * OR force; for example, token present, PIN rule false, firstOpen false and force true gives
     * true.
     */
    override fun shouldPromptPinAuthentication(): Boolean {
        val wasLoggedInPreAppKill = sessionStorage.getOldAccessToken() != null
        val isPinRegistered = isPinRegistered()
        val firstOpenRule = firstOpenRule.validate()
        val forceRequirePinRule = forceRequirePinRule.validate()

        if (wasLoggedInPreAppKill || isPinRegistered) {
            if (wasLoggedInPreAppKill) {
                if (pinRegisteredRule.validate()) return true
            }
            return firstOpenRule || forceRequirePinRule // either initial launch or force require pin cases
        } else {
            return false
        }
    }

    override fun clearPin() {
        sessionStorage.clearPin()
    }
}
