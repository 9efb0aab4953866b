/*
 * Asks for the PIN whenever session storage reports the force-require flag; the rule keeps no
 * state itself.
 */
package parent.vigilo.no.parentapplication.auth.pin.rules

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage

internal class ForceRequirePinRule @Inject constructor(
    private val sessionStorage: SessionStorage,
) : RequestPinAuthenticationRule {

    override fun validate(): Boolean = sessionStorage.isForceRequirePin()
}
