/*
 * Asks for the PIN on an instance's first validate call only, then returns false.
 */
package parent.vigilo.no.parentapplication.auth.pin.rules

import javax.inject.Inject

internal class FirstOpenRule @Inject constructor() : RequestPinAuthenticationRule {

    private var firstOpen = true

    override fun validate(): Boolean = firstOpen.also { firstOpen = false }
}
