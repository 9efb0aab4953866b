package parent.vigilo.no.parentapplication.data.datasource.feed

import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity

/**
 * Server side of the news feed. Results use the same entity types the local source stores, so they
 * can be saved without conversion.
 */
interface NewsFeedRemoteDataSource {

    suspend fun getNewsFeedRequiredActions(
        childId: String
    ): List<RequiredActionEntity>?

    suspend fun getNewsFeed(
        childId: String,
        after: String,
        before: String,
        page: Int
    ): List<NewsFeedItemEntityCombined>?

    suspend fun getRoutineById(
        childId: String,
        itemId: String,
        itemType: String
    ) : NewsFeedItemEntityCombined?

    suspend fun getCheckInById(
        childId: String,
        itemId: String,
        itemType: String
    ) : NewsFeedItemEntityCombined?

    suspend fun getCheckOutById(
        childId: String,
        itemId: String,
        itemType: String
    ) : NewsFeedItemEntityCombined?

    suspend fun markRoutineAsRead(childId: String, itemId: String)
}
