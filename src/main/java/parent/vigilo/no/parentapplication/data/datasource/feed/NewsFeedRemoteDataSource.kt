/*
 * Declares the server calls for the news feed: required actions for a user, a dated and limited
 * list of feed items for a child, single routine, check-in and check-out items by id, and marking
 * a routine read. Every call takes a userId. The by-id fetches return a non-null item, so a
 * missing item cannot be reported as null.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed

import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity

interface NewsFeedRemoteDataSource {

    suspend fun getNewsFeedRequiredActions(
        userId: String
    ): List<RequiredActionEntity>

    suspend fun getNewsFeed(
        userId: String,
        childId: String,
        date: String,
        withLimit: Int
    ): List<NewsFeedItemEntityCombined>

    suspend fun getRoutineById(
        userId: String,
        itemId: String,
        childId: String
    ) : NewsFeedItemEntityCombined

    suspend fun getCheckInById(
        userId: String,
        itemId: String,
        childId: String
    ) : NewsFeedItemEntityCombined

    suspend fun getCheckOutById(
        userId: String,
        itemId: String,
        childId: String
    ) : NewsFeedItemEntityCombined

    suspend fun markRoutineAsRead(userId: String, itemId: String)
}
