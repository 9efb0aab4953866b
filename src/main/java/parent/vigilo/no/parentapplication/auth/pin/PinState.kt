/*
 * Element type of PinManagerImpl's pinEvents flow; PIN_REQUESTED is its only value.
 */
package parent.vigilo.no.parentapplication.auth.pin

enum class PinState {
    PIN_REQUESTED,
}
