package parent.vigilo.no.parentapplication.ui.home.messages.vm

import parent.vigilo.no.parentapplication.ui.home.newsfeed.BottomInfoMessageAdapter

/**
 * Shows an info row below the thread list; tapping it opens the settings.
 */
data class DisplayInfoMessageSideEffect(
    val model: BottomInfoMessageAdapter.Items.FeedInfoItem
) : MessagesListSideEffects()
