/*
 * Keeps one child's absence feed cache filled from the remote API for Paging, 50 items per
 * request. On each load it picks a page key for the load type and fetches school or childcare
 * absences. It writes them to the local data source, clearing the old cache on refresh. A refresh
 * also refetches the child's absence badges and stamps the feed update time. Failures are logged
 * and returned as MediatorResult.Error, and only non-cancellation failures are reported to
 * Crashlytics.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.ChildType

import timber.log.Timber

/**
 * badgesRefreshTime is read as milliseconds, and it also sets the freshness window for the feed
 * refresh, not only for badges.
 */
@OptIn(ExperimentalPagingApi::class)
class AbsencesFeedRemoteMediatorImpl(
    private val userId: String,
    private val child: Child,
    private val includeAfterSchoolAbsences: Boolean,
    private val dataSourceFactory: DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>,
    private val badgesRefreshTime: Long,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
) : RemoteMediator<Int, AbsenceFeedItemEntityCombined>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AbsenceFeedItemEntityCombined>
    ): MediatorResult = withContext(Dispatchers.IO) {
        // skip becomes the pageId sent to the remote source, and it stays null on a refresh that
        // goes ahead.
        val skip = when (loadType) {
            LoadType.REFRESH -> {
                val lastFeedUpdateTime =
                    dataSourceFactory.localDataSource.getLastAbsenceFeedUpdateTimeForChildId(child.id)

                // A cache newer than the window skips the network entirely; for example, with
                // 60000 ms and a last update 30 s ago, Success(true) is returned and cached rows
                // are kept.
                if (lastFeedUpdateTime != null && lastFeedUpdateTime >= ZonedDateTime.now().minus(badgesRefreshTime, ChronoUnit.MILLIS)) {
                    return@withContext MediatorResult.Success(true)
                } else null
            }
            // Nothing is ever loaded before the first item, so prepend always reports the end.
            LoadType.PREPEND -> return@withContext MediatorResult.Success(true)
            LoadType.APPEND -> {
                val lastPage: AbsenceFeedItemEntity? =
                    dataSourceFactory.localDataSource.getLastPageFeedItemForChild(child.id)

                // Fetch next page
                val skip: Int? = lastPage?.pageKey
                // Counts the items across all pages Paging currently holds, not only the last
                // page.
                val loadedItemsCount = state.pages.sumOf {
                    it.data.size
                }

                // Fewer than 50 loaded items and no stored page key: nothing more to load
                if (loadedItemsCount < 50 && skip == null) {
                    return@withContext MediatorResult.Success(true)
                }

                val lastItem = state.lastItemOrNull()

                // The last loaded item's key wins over the stored key; a last item with key 3
                // requests page 4, and no last item with stored key 2 requests page 3.
                val lastItemPageKey = lastItem?.absenceEntity?.pageKey

                // Next page follows the last loaded item's page, else the stored page, else starts at 1
                if (lastItemPageKey != null) lastItemPageKey + 1 else if (skip != null) skip + 1 else 1
            }
        }

        try {
            val users = when (child.type) {
                ChildType.SCHOOL, ChildType.AFTERSCHOOL -> {
                    dataSourceFactory.remoteDataSource.getStudentAbsences(
                        userId = userId,
                        childId = child.id,
                        pageId = skip,
                        pageSize = 50,
                        includeAfterSchoolAbsences = includeAfterSchoolAbsences
                    )
                }
                ChildType.CHILDCARE -> {
                    dataSourceFactory.remoteDataSource.getChildcareAbsences(
                        userId = userId,
                        childIds = listOf(child.id),
                        pageId = skip,
                        pageSize = 50
                    )
                }
                // An undefined child type yields an empty list, which ends pagination, and on
                // refresh it is still saved with the delete flag set.
                ChildType.UNDEFINED -> listOf()
            }

            // Any page shorter than the requested 50 is treated as the last; 50 items keeps paging
            // open, while 49 ends it.
            val endOfPaginationReached = users.isEmpty() || users.size < 50
            if (loadType == LoadType.REFRESH) {
                // The badge refresh is a child of the withContext scope, so it runs alongside the
                // save but load does not return until it finishes; its own catch keeps badge
                // failures from failing the load.
                launch {
                    refreshBadges()
                }
            }

            // Only a refresh replaces previously cached rows; append adds to them.
            dataSourceFactory.localDataSource.saveAbsenceFeedData(
                absences = users,
                childId = child.id,
                deletePreviousCachedData = loadType == LoadType.REFRESH
            )
            if (loadType == LoadType.REFRESH) {
                // The timestamp is written only after the remote fetch and the local save succeeded.
                // A failed fetch or save therefore leaves the refresh window open for a retry.
                dataSourceFactory.localDataSource.saveLastAbsenceFeedUpdateTimeForChildId(child.id, ZonedDateTime.now())
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Throwable) {
            Timber.e(e)
            // Coroutine cancellation uses this same exception type, so a cancelled load is logged
            // but not reported, yet still returned as an error.
            if (e !is CancellationException) {
                // Server errors go to Crashlytics only as a log line, while any other failure is
                // also recorded as an exception.
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c(
                        "Pluto",
                        "Server error: ${e.message}",
                        e
                    )
                } else {
                    FirebaseCrashlytics.getInstance().log(e.message ?: "")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    PlutoLog.c(
                        "Pluto",
                        "",
                        e
                    )
                }
            }
            MediatorResult.Error(e)
        }
    }

    /**
     * Fetches absence badges for this child alone and stores them under the "absence" feed type;
     * every error is caught here, so it never propagates to load.
     */
    private suspend fun refreshBadges() {
        try {
            val children = listOf(child.id)

            val badgesRemoteDataSource = badgesDataSourceFactory.remoteDataSource
            val badgesData = badgesRemoteDataSource.getAbsencesBadgesData(userId = userId, childIds = children)

            badgesDataSourceFactory.localDataSource.saveBadgesData(
                badges = badgesData,
                childIds = listOf(child.id),
                feedTypes = listOf("absence")
            )
        } catch (e: Throwable) {
            Timber.e(e)
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c(
                        "Pluto",
                        "Server error: ${e.message}",
                        e
                    )
                } else {
                    FirebaseCrashlytics.getInstance().log(e.message ?: "")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    PlutoLog.c(
                        "Pluto",
                        "",
                        e
                    )
                }
            }
        }
    }

    companion object
}
