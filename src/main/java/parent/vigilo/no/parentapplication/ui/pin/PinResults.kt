/*
 * Defines the closed set of pin screen outcomes: a finished pin, a biometrics request or a logout.
 */
package parent.vigilo.no.parentapplication.ui.pin

sealed class PinResults() {
    data class PinReady(val pin: String) : PinResults()
    object BiometricsRequested : PinResults()
    object Logout : PinResults()
}
