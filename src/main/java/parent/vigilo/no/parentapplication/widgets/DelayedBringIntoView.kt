/*
 * Suspends for 100 milliseconds and only then asks the requester to bring its element into view.
 * Cancellation during the delay skips the request.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun delayedBringIntoView(requester: BringIntoViewRequester) {
    delay(100)
    requester.bringIntoView()
}
