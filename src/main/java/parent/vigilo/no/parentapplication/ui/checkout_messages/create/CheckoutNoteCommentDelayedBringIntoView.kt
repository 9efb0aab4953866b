/*
 * Suspends for 100 milliseconds, then asks the requester to scroll its element into view.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

private class CheckoutNoteCommentDelayedBringIntoView(val requester: BringIntoViewRequester) {
    suspend fun run() {
        // The wait is cancellable, and cancelling during it skips the scroll.
        delay(100)
        requester.bringIntoView()
    }
}
