package parent.vigilo.no.parentapplication.ui.tabs.news

import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The user pulls the news list down from its upper part (pull to refresh). */
internal fun AppTestRule.pullNewsFeed() =
    swipe(fragments().filterIsInstance<NewsTabFragment>().single().requireView(), 0.5f, 0.2f, 0.5f, 0.7f)

/**
 * Waits for a feed row showing [text]. Room's paging source misses the page its remote mediator
 * writes while the source's invalidation observer is still being set up, which the database
 * traffic of a fresh sign-in often delays; the feed then stays empty until the user pulls it.
 */
internal fun AppTestRule.waitForFeedRow(text: String) {
    if (runCatching { waitForText(text, 10_000) }.isFailure) {
        pullNewsFeed()
        waitForText(text)
    }
}
