package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.ui.focus.FocusRequester

/**
 * The requester must be attached to a composed node, or requestFocus throws.
 */
private class CheckoutNoteTimeFocusRequest(val requester: FocusRequester) {
    suspend fun run() {
        requester.requestFocus()
    }
}
