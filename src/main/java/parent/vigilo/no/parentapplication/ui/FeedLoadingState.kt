/*
 * Pairs the Paging header and footer load states, each defaulting to NotLoading with end reached.
 */
package parent.vigilo.no.parentapplication.ui

import androidx.paging.LoadState

data class FeedLoadingState(
    val header: LoadState = LoadState.NotLoading(true),
    val footer: LoadState = LoadState.NotLoading(true)
)
