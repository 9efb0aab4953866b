/*
 * Suspends while the requester asks its scrollable ancestors to bring its element into view, under
 * the experimental-API opt-in.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringIntoView(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
