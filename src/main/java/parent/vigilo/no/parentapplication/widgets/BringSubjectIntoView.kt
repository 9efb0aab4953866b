/*
 * Asks the given requester to scroll its attached content into view, suspending the caller while
 * the request runs.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringSubjectIntoView(
    bringIntoViewRequester: BringIntoViewRequester,
) {
    bringIntoViewRequester.bringIntoView()
}
