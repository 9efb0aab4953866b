/*
 * Declares the news feed data contract that use cases call. It covers one-shot and paged loading
 * of feed items, per-child flows for required actions, registrations and meetings, and syncing,
 * refresh timing, read marking and required-action deletion.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed

import androidx.paging.PagingData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionType
import parent.vigilo.no.parentapplication.domain.children.model.Child

interface NewsFeedRepository {

    /**
     * A null initialDate is allowed, and a call that omits pageSize gets 10 items per request.
     */
    suspend fun getNewsFeed(
        orgId: String,
        childId: String,
        initialDate: LocalDate?,
        pageSize: Int = 10
    ): List<NewsFeedItem>

    suspend fun getNewsDataSource(
        orgId: String,
        pageSize: Int = 10
    ): Flow<PagingData<NewsFeedItem>>

    suspend fun getRequiredActions(child: Child): Flow<List<NewsFeedItem>>

    suspend fun getRegistrations(child: Child): Flow<List<NewsFeedItem>>

    suspend fun getMeetings(child: Child): Flow<List<NewsFeedItem>>

    suspend fun saveFeedItemToDatabase(orgId: String, item: NewsFeedItem)

    /**
     * Syncs all given children in one call, and forceRefresh is false unless the caller sets it.
     */
    suspend fun syncNews(children: List<Child>, date: LocalDate?, forceRefresh: Boolean = false)

    suspend fun shouldRefreshNewsFeedForChild(child: Child): Boolean

    suspend fun resetFeedLastUpdateTime(child: Child)

    suspend fun markPostRead(orgId: String, itemId: String)

    suspend fun refreshRequiredActions()

    suspend fun deleteRequiredActionItem(childId: String, type: RequiredActionType, id: String)

    companion object

}
