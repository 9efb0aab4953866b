/*
 * Keeps a local cache of one child's message threads filled from the server as the paging library
 * asks for more, and refreshes that child's message badge counts alongside. Each load first turns
 * the load type into a date filter, or skips the network when the cache is recent enough.
 * Otherwise it fetches one page, maps it to thread entities, stores them, and reports whether
 * paging has ended. A refresh also records the time of the fetch, which later refresh and prepend
 * loads compare against the cache window. Failures are logged and reported, then returned to the
 * paging library as errors.
 */
package parent.vigilo.no.parentapplication.data.messages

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

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadsApiModelMapper
import parent.vigilo.no.parentapplication.domain.children.model.Child

import timber.log.Timber

/**
 * The paging key type is Int, but keys are never read: each page is located by dates taken from
 * the cached or already loaded threads.
 */
@OptIn(ExperimentalPagingApi::class)
class MessagesRemoteMediatorImpl(
    private val userId: String,
    private val child: Child,
    private val dataSourceFactory: DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>,
    private val messageThreadsMapper: MessageThreadsApiModelMapper,
    private val forceNetwork: Boolean,
    private val cacheWindowMillis: Long,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>
) : RemoteMediator<Int, MessageThreadWithRecipients>() {

    /**
     * Runs everything on the IO dispatcher, and returns only after both the thread fetch and any
     * badge refresh it started have finished.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageThreadWithRecipients>
    ): MediatorResult {

        return withContext(Dispatchers.IO) {
            // Fixed at 50 and used both as the request size and as the threshold for deciding that
            // paging has ended.
            val pageSize = 50

            val messagesFeedDateFilter = when (loadType) {
                LoadType.REFRESH -> {
                    // Check if cache has data that isn't expired
                    val lastUpdated = dataSourceFactory.localDataSource.getLastMessagesFeedUpdateTimeForChildId(
                        childId = child.id
                    )
                    // For example, with a window of 300000 ms and a last update two minutes ago,
                    // the cache is fresh, so no request is made and more pages may still follow.
                    if (lastUpdated != null && lastUpdated >= ZonedDateTime.now().minus(cacheWindowMillis, ChronoUnit.MILLIS)) {
                        return@withContext MediatorResult.Success(
                            endOfPaginationReached = false
                        )
                    }
                    DateFilter(null, null)
                }
                LoadType.PREPEND -> {
                    // Check if cache has data that isn't expired
                    val lastUpdated = dataSourceFactory.localDataSource.getLastMessagesFeedUpdateTimeForChildId(
                        childId = child.id
                    )
                    if (lastUpdated != null && lastUpdated >= ZonedDateTime.now().minus(cacheWindowMillis, ChronoUnit.MILLIS)) {
                        // Unlike refresh, a fresh cache ends prepending here so the library stops
                        // asking for newer pages.
                        return@withContext MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }
                    val mostRecentMessageThread = dataSourceFactory.localDataSource.getMostRecentFeedItemForChild(
                        childId = child.id
                    )
                    // Newer threads are requested from the date of the most recent cached thread;
                    // with an empty cache the start date stays null and the request is unbounded.
                    DateFilter(mostRecentMessageThread?.lastUpdateDate?.toLocalDate(), null)
                }
                LoadType.APPEND -> {
                    // Load data from cache
                    val endOfPaginationReached = dataSourceFactory.localDataSource.getOldestFeedItemForChild(
                        childId = child.id
                    )?.lastUpdateDate
                    // Counts the items across all pages loaded so far; for example, 30 loaded
                    // items with no oldest cached thread ends paging without a request.
                    val isEmptyPage =
                        state.pages.fold(0) { acc, next -> acc + next.data.size } < pageSize
                    if (isEmptyPage && endOfPaginationReached == null) {
                        return@withContext MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }

                    // Only endDate is set here, taken from the last loaded item if present, else from the
                    // oldest cached thread.
                    DateFilter(
                        endDate = state.lastItemOrNull()?.messageThreadEntity?.lastUpdateDate?.toLocalDate()
                            ?: endOfPaginationReached?.toLocalDate(),
                        startDate = null
                    )
                }
            }

            if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND) {
                // Started as a child of the withContext scope, so it runs alongside the fetch. Its
                // own catch keeps a badge failure from cancelling the load.
                launch { refreshBadges() }
            }

            try {
                val data = dataSourceFactory.remoteDataSource.getMessageThreads(
                    userId,
                    child.id,
                    messagesFeedDateFilter.startDate,
                    messagesFeedDateFilter.endDate,
                    pageSize,
                    forceNetwork,
                    null
                )
                val feed = messageThreadsMapper.map(
                    data.messageThreads,
                    MessageThreadsApiModelMapper.Params(data.pageId, child.id, userId)
                )
                // Paging ends when a page comes back short: 50 threads keeps it going, while 49 or
                // 0 ends it.
                val endOfPaginationReached = !(feed.isNotEmpty() && feed.size >= pageSize)
                // The third argument tells the local source whether this save comes from a
                // refresh.
                dataSourceFactory.localDataSource.saveMessageThreads(
                    feed,
                    (loadType == LoadType.REFRESH),
                    child.id
                )
                // Only a refresh moves the last-update time, so prepend and append saves never
                // extend the cache window.
                if (loadType == LoadType.REFRESH) {
                    dataSourceFactory.localDataSource.saveLastMessagesFeedUpdateTimeForChildId(
                        childId = child.id,
                        lastUpdate = ZonedDateTime.now()
                    )
                }
                return@withContext MediatorResult.Success(
                    endOfPaginationReached = endOfPaginationReached
                )
            } catch (e: Throwable) {
                val logMessage = ""
                if (logMessage.isEmpty()) {
                    Timber.e(e)
                } else {
                    Timber.e(e, logMessage)
                }
                // Coroutine cancellation is neither logged to Crashlytics nor sent to Pluto.
                if (e !is CancellationException) {
                    // Server errors are left only as a Crashlytics log line with their code, while
                    // other failures are also recorded as exceptions.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
                // Every caught failure, cancellation included, is handed back to the paging
                // library as an error result.
                return@withContext MediatorResult.Error(e)
            }
        }
    }

    /**
     * Dates bounding the thread request. Refresh leaves both null, prepend sets only the start
     * date, and append sets only the end date.
     */
    data class DateFilter(
        val startDate: LocalDate?,
        val endDate: LocalDate?
    )

    /**
     * Fetches badge data for this child alone and saves it under the "message" feed type. Errors
     * are caught, logged and reported the same way as load errors, so the caller never sees them.
     */
    private suspend fun refreshBadges() {
        try {
            val badges = badgesDataSourceFactory.remoteDataSource.getMessagesBadgesData(
                userId = userId,
                childIds = listOf(child.id)
            )
            badgesDataSourceFactory.localDataSource.saveBadgesData(
                badges = badges,
                childIds = listOf(child.id),
                feedTypes = listOf("message")
            )
        } catch (e: Throwable) {
            val logMessage = ""
            if (logMessage.isEmpty()) {
                Timber.e(e)
            } else {
                Timber.e(e, logMessage)
            }
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.message ?: "")
                    crashlytics.recordException(e)
                    PlutoLog.c("Pluto", "", e)
                }
            }
        }
    }

    companion object
}
