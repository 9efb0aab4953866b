/*
 * Supplies a child's news feed, meetings, registrations and required actions by mapping local data
 * source entities to NewsFeedItem values, and keeps that local data current from the REST API.
 * Each child is tied to a user through the session storage, and the calls that need a user skip
 * their server work when no session exists for the child. The paged feed always reads from the
 * local store, while a remote mediator, built only when a user is found, fills it from the server.
 * syncNews and the refresh methods share a per-child last-update time kept in the local store.
 */
package parent.vigilo.no.parentapplication.data.repository.newsfeed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteMediatorImpl
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemMapper
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.mapper.meetings.MeetingMapper
import parent.vigilo.no.parentapplication.domain.mapper.news.NewsFeedRequiredActionMapper
import parent.vigilo.no.parentapplication.domain.mapper.registrations.RegistrationMapper
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

/**
 * Each data source factory exposes a local and a remote source; reads go to the local side, and
 * the remote side is used directly only by refreshRequiredActions and syncNews.
 */
class NewsFeedRepositoryImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val newsFeedItemMapper: NewsFeedItemMapper,
    private val newsFeedItemEntityMapper: NewsFeedItemEntityMapper,
    private val requiredActionMapper: NewsFeedRequiredActionMapper,
    private val newsFeedDataSourceFactory: DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    private val meetingsDataSourceFactory: DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>,
    private val sessionStorage: SessionStorage,
    private val meetingsMapper: MeetingMapper,
    private val registrationMapper: RegistrationMapper,
    private val launchDarklyManager: LaunchDarklyManager,
) : NewsFeedRepository {

    /**
     * Null means no stored session for the child, which callers treat as a reason to skip server
     * calls.
     */
    private fun getUserIdForChildId(childId: String): String? = sessionStorage.getSessionForChildId(childId)?.userId


    override suspend fun deleteRequiredActionItem(childId: String, type: RequiredActionType, itemId: String) {
        // Translates the enum into the string key the local store uses for the item type; as an
        // exhaustive when expression, adding a RequiredActionType breaks compilation until a key
        // is added here.
        val requiredActionTypeParam = when(type) {
            RequiredActionType.FILL_ALLERGIES -> "allergy"
            RequiredActionType.FILL_CONSENT_FORM -> "consent"
        }

        // Only the local row is removed; the server is not told.
        newsFeedDataSourceFactory.localDataSource.deleteRequireActionItem(childId = childId, type = requiredActionTypeParam, itemId = itemId)
    }

    override suspend fun getMeetings(child: Child): Flow<List<NewsFeedItem>> =
        meetingsDataSourceFactory.localDataSource.getMeetings(child.id)
            .map {
                // Each list the local flow emits is mapped as a whole; nothing is fetched from the
                // server here.
                meetingsMapper.map(it)
            }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getNewsDataSource(childId: String, index: Int): Flow<PagingData<NewsFeedItem>> {
        val userId = getUserIdForChildId(childId)


        // Pages of 50 always come from the local paging source. The mediator fills that source
        // from the server and uses a minimum refresh interval of 300000 ms, which is five minutes.
        // Without a session the mediator is null, so only cached rows are shown.
        return Pager(
            config = PagingConfig(pageSize = 50),
            remoteMediator = userId?.let { userIdNN ->
                NewsFeedRemoteMediatorImpl(
                    userId = userIdNN,
                    childId = childId,
                    dataSourceFactory = newsFeedDataSourceFactory,
                    meetingsDataSourceFactory = meetingsDataSourceFactory,
                    minRefreshIntervalMillis = 300000L,
                    badgesDataSourceFactory = badgesDataSourceFactory,
                    launchDarklyManager = launchDarklyManager
                )
            },
            pagingSourceFactory = {
                newsFeedDataSourceFactory.localDataSource.getNewsFeedPagingSource(childId)
            }
        ).flow.map { pagingData ->
            pagingData.map { entity ->
                newsFeedItemMapper.map(entity, NewsFeedItemMapper.Params(childId = childId))
            }
        }
    }

    override suspend fun getNewsFeed(
        userId: String,
        childId: String,
        date: LocalDate?,
        limit: Int,
    ): List<NewsFeedItem> {
        // Without a date the request starts from tomorrow's date.
        val dateToUse = date ?: getTomorrowDate()

        // Results pass through two mappers, API model to entity and then entity to domain item, so
        // they have the same shape as items read from the local store; nothing is saved.
        return apiService.getNewsFeed(
            userId = userId,
            childId = childId,
            lastDate = dateToUse.toString(),
            minPageSize = limit,
        ).map {
            newsFeedItemEntityMapper.map( it, NewsFeedItemEntityMapper.Params(childId = childId))
        }
            .map {
                newsFeedItemMapper.map(it, NewsFeedItemMapper.Params(childId = childId))
            }
    }

    override suspend fun getRegistrations(child: Child): Flow<List<NewsFeedItem>> {
        return meetingsDataSourceFactory.localDataSource.getRegistrations(child.id)
            .map { registrationMapper.map(it)  }
    }

    override suspend fun getRequiredActions(child: Child): Flow<List<NewsFeedItem>> {
        return newsFeedDataSourceFactory.localDataSource.getRequiredActions(child.id)
            .map { list ->
                requiredActionMapper.map(list)
            }

    }


    override suspend fun markPostRead(childId: String, postId: String) {
        val userId = getUserIdForChildId(childId)
        // The local seen flag is set first, so it changes even when there is no session and the
        // server call below is skipped.
        newsFeedDataSourceFactory.localDataSource.setNewsItemSeen(childId, postId, true)

        userId?.let { userIdNN ->
            apiService.markPostRead(userIdNN, postId )
        }

    }

    override suspend fun refreshRequiredActions() {
        // One remote call is made per stored session, in order, and the flattened results from all
        // users are handed to the local store in a single call.
        newsFeedDataSourceFactory.localDataSource.replaceNewsFeedRequiredActions(
            sessionStorage.getSessions()
                .map { session ->  newsFeedDataSourceFactory.remoteDataSource.getNewsFeedRequiredActions(session.userId) }
                .flatten()
        )
    }

    override suspend fun resetFeedLastUpdateTime(child: Child) {
        // A null time makes the next shouldRefreshNewsFeedForChild call return true.
        newsFeedDataSourceFactory.localDataSource.saveLastNewsFeedUpdateTimeForChildId(child.id, null)
    }

    override suspend fun saveFeedItemToDatabase(childId: String, item: NewsFeedItem) {
        // reverse turns the domain item back into an entity tagged with the child id before it is
        // stored.
        val entity = newsFeedItemMapper.reverse(item, NewsFeedItemMapper.Params(childId))
        newsFeedDataSourceFactory.localDataSource.saveOrUpdateFeedEntity(childId, entity)
    }

    override suspend fun shouldRefreshNewsFeedForChild(child: Child): Boolean {
        val lastUpdateTime = newsFeedDataSourceFactory.localDataSource.getLastNewsFeedUpdateTimeForChildId(child.id)

        // Refresh unless the last update happened within the last five minutes
        return !(lastUpdateTime != null && lastUpdateTime > ZonedDateTime.now().minus(300000L, ChronoUnit.MILLIS))
    }

    override suspend fun syncNews(
        children: List<Child>,
        date: LocalDate?,
        overwrite: Boolean,
    ) {
        // Required actions are refreshed for every session, even when children is empty.
        refreshRequiredActions()

        // A child without a session is skipped and keeps its old update time. An exception from a
        // fetch or save ends the loop, so that child and the children after it get no new time.
        children.forEach { child ->
            getUserIdForChildId(child.id)?.run {
                // Up to 50 items are requested from the given date or tomorrow, and overwrite
                // decides whether stored items are replaced.
                newsFeedDataSourceFactory.localDataSource.saveNewsFeedEntities(
                    child.id,
                    newsFeedDataSourceFactory.remoteDataSource.getNewsFeed(
                        userId = this,
                        childId = child.id,
                        date = (date ?: getTomorrowDate()).toString(),
                        withLimit = 50,
                    ),
                    replaceData = overwrite,
                )

                // The time is stamped only after the save has returned.
                newsFeedDataSourceFactory.localDataSource.saveLastNewsFeedUpdateTimeForChildId(child.id, ZonedDateTime.now())
            }

        }
    }

    companion object {
        /**
         * LocalDate.now() uses the system default time zone, so tomorrow follows the device clock.
         */
        private fun getTomorrowDate(): LocalDate = LocalDate.now().plusDays(1)
    }
}
