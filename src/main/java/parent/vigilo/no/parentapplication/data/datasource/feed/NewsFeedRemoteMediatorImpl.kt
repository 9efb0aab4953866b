/*
 * Fills local storage with one child's news feed for a Paging RemoteMediator. Each load picks a
 * date cutoff from the load type and from what is already paged or stored, then fetches one page
 * from the remote source and saves it locally. On REFRESH it first syncs the child's required
 * actions and, behind a feature flag, meetings and registrations. On REFRESH and PREPEND it also
 * starts a badge fetch. REFRESH and PREPEND are throttled by a per-child last-update time, which
 * is written only after a page is saved. Failures in the side syncs are logged and do not stop the
 * page load.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined

import timber.log.Timber

/**
 * Pages are keyed by Int and hold NewsFeedItemEntityCombined. The user and child ids scope every
 * remote call and every local write.
 */
@OptIn(ExperimentalPagingApi::class)
class NewsFeedRemoteMediatorImpl(
    private val userId: String,
    private val childId: String,
    private val dataSourceFactory: DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>,
    private val meetingsDataSourceFactory: DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>,
    private val minRefreshIntervalMillis: Long,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    private val launchDarklyManager: LaunchDarklyManager
    ) : RemoteMediator<Int, NewsFeedItemEntityCombined>() {

    /**
     * Runs entirely on Dispatchers.IO. Because the badge job is launched inside this withContext
     * scope, load does not return until that job finishes too.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NewsFeedItemEntityCombined>
    ): MediatorResult = withContext(Dispatchers.IO) {

        // Skip refresh and prepend load if data was recently refreshed
        if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND) {
            // A null timestamp means the child was never refreshed, so the throttle does not
            // apply.
            val lastRefresh = dataSourceFactory.localDataSource.getLastNewsFeedUpdateTimeForChildId(childId)
            // With minRefreshIntervalMillis = 60000 and a last refresh 30 s ago, the stored time
            // is at or after now minus 60 s. The call ends as Success with endOfPaginationReached
            // and makes no network calls.
            if (lastRefresh != null && lastRefresh >= ZonedDateTime.now().minus(minRefreshIntervalMillis, ChronoUnit.MILLIS)) {
                return@withContext MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        // timeTo is the LocalDate cutoff sent to getNewsFeed as its ISO string form.
        val timeTo = when (loadType) {
            // Tomorrow is used so that today's date falls before the cutoff.
            LoadType.REFRESH -> LocalDate.now().plusDays(1)
            // Scroll to top
            LoadType.PREPEND -> state.firstItemOrNull()?.newsFeedItemEntity?.createdAt?.toLocalDate()
                ?.plusDays(1)
                ?: return@withContext MediatorResult.Success(endOfPaginationReached = true)
            // Scroll to bottom
            LoadType.APPEND -> {
                // The oldest stored item for this child is the fallback when nothing is loaded
                // yet. It also tells an empty store apart from a short list.
                val oldestFeedItem =
                    dataSourceFactory.localDataSource.getOldestFeedItemForChild(childId)
                        ?.createdAt?.toLocalDate()

                // If reached end of list, end pagination
                if (state.pages.sumOf { it.data.size } < state.config.pageSize && oldestFeedItem == null) {
                    // With pageSize 20, 12 loaded items and no stored item, the list is treated as
                    // complete and pagination ends.
                    return@withContext MediatorResult.Success(endOfPaginationReached = true)
                }

                // Unlike PREPEND, no day is added, so the cutoff is the date of the last loaded
                // item itself.
                state.lastItemOrNull()?.newsFeedItemEntity?.createdAt?.toLocalDate()
                    // Fall back to the oldest locally stored date
                    ?: oldestFeedItem
                ?: return@withContext MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        // Errors in this block are only logged. The feed page below is still fetched.
        try {
            if (loadType == LoadType.REFRESH) {
                val requiredActionsData =
                    dataSourceFactory.remoteDataSource.getNewsFeedRequiredActions(userId)

                // The remote call returns actions for the whole user, so only this child's actions
                // are kept. They replace this child's stored actions.
                dataSourceFactory.localDataSource.replaceNewsFeedRequiredActions(
                    requiredActionsData.filter { it.childId == childId },
                    childId
                )

                // Meetings and registrations are fetched and stored only when this flag is on for
                // the user.
                if (launchDarklyManager.isMeetingsAndRegistrationsEnabled(userId)) {
                    val meetingsData =
                        meetingsDataSourceFactory.remoteDataSource.getMeetings(userId, childId)
                    val registrationsData =
                        meetingsDataSourceFactory.remoteDataSource.getRegistrations(userId, childId)

                    meetingsDataSourceFactory.localDataSource
                        .saveMeetingsData(childId, meetingsData)
                    meetingsDataSourceFactory.localDataSource
                        .saveRegistrationsData(childId, registrationsData)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // java.util.concurrent.CancellationException is the class that coroutine cancellation
            // throws on the JVM. Cancellation is therefore logged to Timber but not reported.
            if (e !is CancellationException) {
                // Server errors are sent as a breadcrumb with their code. All other errors are
                // also recorded as non-fatal exceptions.
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance()
                        .log("Server error (${e.code}): ${e.message}")
                    PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                } else {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message ?: "")
                        recordException(e)
                    }
                    PlutoLog.e("Pluto", "", e)
                }
            }
        }

        // launch coroutine to get latest badges data
        if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND) {
            // The failure is caught inside the job, so a badge error cannot cancel the surrounding
            // withContext scope or the feed load.
            launch {
                try {
                    val badgesData =
                        badgesDataSourceFactory.remoteDataSource.getNewsBadgesData(
                            userId,
                            false,
                            listOf(childId)
                        )
                    // Badges are stored for this child under the "news" category.
                    badgesDataSourceFactory.localDataSource.saveBadgesData(
                        badgesData,
                        listOf(childId),
                        listOf("news")
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e !is CancellationException) {
                        if (e is ReportableException && e.isServerError) {
                            FirebaseCrashlytics.getInstance()
                                .log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().apply {
                                log(e.message ?: "")
                                recordException(e)
                            }
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                }
            }
        }

        return@withContext try {
            val news = dataSourceFactory.remoteDataSource
                .getNewsFeed(userId, childId, timeTo.toString(), state.config.pageSize)

            // For PREPEND with a cutoff of 11 June, a first item dated 9 June gives 9 < 11, so
            // pagination ends. For APPEND it ends when the last item is newer than the cutoff. In
            // every case, a short page (7 items with pageSize 20, or an empty list) also ends it.
            val endOfPaginationReached =
                when (loadType) {
                    LoadType.PREPEND ->
                        news.firstOrNull()?.newsFeedItemEntity?.createdAt?.toLocalDate()
                            ?.let { it < timeTo } == true

                    LoadType.APPEND ->
                        news.lastOrNull()?.newsFeedItemEntity?.createdAt?.toLocalDate()
                            ?.let { it > timeTo } == true

                    LoadType.REFRESH -> false
                } || news.size < state.config.pageSize

            // The last argument is true only on REFRESH.
            dataSourceFactory.localDataSource.saveNewsFeedEntities(
                childId,
                news,
                loadType == LoadType.REFRESH
            )

            // This is saved after the entities, so a failed save does not count as a refresh for
            // the throttle above.
            if (loadType in arrayOf(LoadType.REFRESH, LoadType.PREPEND)) {
                // APPEND never writes this timestamp, so scrolling down does not restart the
                // throttle.
                dataSourceFactory.localDataSource.saveLastNewsFeedUpdateTimeForChildId(
                    childId,
                    ZonedDateTime.now()
                )
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)

        } catch (e: Throwable) {
            Timber.e(e)
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance()
                        .log("Server error (${e.code}): ${e.message}")
                    PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                } else {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message ?: "")
                        recordException(e)
                    }
                    PlutoLog.e("Pluto", "", e)
                }
            }
            // Every throwable, including cancellation, is returned as MediatorResult.Error
            // carrying it.
            MediatorResult.Error(e)
        }
    }
}
