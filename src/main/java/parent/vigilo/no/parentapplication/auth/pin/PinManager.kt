/*
 * Contract for registering, checking and clearing a PIN, and for deciding when the PIN prompt must
 * be shown.
 */
package parent.vigilo.no.parentapplication.auth.pin

interface PinManager {
    fun registerPin(pin: String): Boolean // true if succeeded
    fun authenticatePin(pin: String): Boolean // true if succeeded
    fun isPinRegistered(): Boolean
    fun forceRequirePin()
    fun resetForceRequirePin()
    fun shouldPromptPinAuthentication(): Boolean
    fun clearPin()
}
