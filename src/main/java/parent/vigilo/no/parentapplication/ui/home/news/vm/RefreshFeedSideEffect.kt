/*
 * Data-less singleton news side effect for refreshing the feed.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

object RefreshFeedSideEffect : NewsSideEffect()
