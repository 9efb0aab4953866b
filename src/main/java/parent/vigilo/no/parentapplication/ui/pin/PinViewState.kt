/*
 * Lists the four pin screen modes. PinCodeView picks its prompt and announcements from them.
 */
package parent.vigilo.no.parentapplication.ui.pin

enum class PinViewState {
    NEW_PIN,
    CONFIRM_PIN,
    RETRY_PIN,
    UNLOCK,
}
