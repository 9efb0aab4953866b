/*
 * Defines two singleton Throwable cases: mismatched pins and failed pin authentication.
 */
package parent.vigilo.no.parentapplication.ui.pin

sealed class PinErrors : Throwable() {
    object PinsDoNotMatch : PinErrors()
    object PinAuthenticationFailed : PinErrors()
}
