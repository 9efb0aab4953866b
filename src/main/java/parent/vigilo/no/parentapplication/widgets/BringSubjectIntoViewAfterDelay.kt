package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringSubjectIntoViewAfterDelay(
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Give the layout a moment to settle before scrolling to the field
    delay(100L)
    // A cancelled calling coroutine stops during the delay and never scrolls.
    bringIntoViewRequester.bringIntoView()
}
