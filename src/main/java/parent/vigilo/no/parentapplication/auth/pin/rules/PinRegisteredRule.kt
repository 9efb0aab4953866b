/*
 * Asks for the PIN while no PIN is registered, inverting the session storage check; it keeps no
 * state itself.
 */
package parent.vigilo.no.parentapplication.auth.pin.rules

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage

internal class PinRegisteredRule @Inject constructor(
    private val sessionStorage: SessionStorage,
) : RequestPinAuthenticationRule {

    override fun validate(): Boolean = !sessionStorage.isPinRegistered()
}
