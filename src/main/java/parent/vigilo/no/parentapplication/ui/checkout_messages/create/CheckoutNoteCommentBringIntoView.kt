/*
 * Wraps a BringIntoViewRequester so a coroutine can scroll its attached element into view.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.relocation.BringIntoViewRequester

private class CheckoutNoteCommentBringIntoView(val requester: BringIntoViewRequester) {
    suspend fun run() {
        requester.bringIntoView()
    }
}
