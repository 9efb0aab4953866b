/*
 * Paging RemoteMediator that fills the local message-thread store for one child by fetching
 * messages in date windows from the server. load checks the LoadType first: a refresh or prepend
 * is skipped while the last feed update is newer than the threshold, and an append stops with
 * ExpandLimitRequestException while the state machine is in DISPLAY_ITEM. Otherwise it refreshes
 * badges for refresh and prepend, then calls loadNextData. loadNextData turns the current
 * MessagesLimit into a DateFilter and calls fetchPaged, which collects every full page. The shared
 * MessagesLoadStateMachine holds the progress: load resets it on refresh and advances it after
 * each fetch, and loadNextData moves it to the next limit on empty windows or calls finish at the
 * end.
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
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadsApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.MessagesLimit.LAST_YEAR
import parent.vigilo.no.parentapplication.data.messages.MessagesLoadStateMachine.LoadingState.DISPLAY_ITEM
import parent.vigilo.no.parentapplication.data.messages.MessagesLoadStateMachine.LoadingState.END
import parent.vigilo.no.parentapplication.data.messages.NewMessagesRemoteMediatorImpl.DateFilter
import parent.vigilo.no.parentapplication.data.messages.model.ThreadListResponse
import parent.vigilo.no.parentapplication.domain.children.model.Child
import timber.log.Timber

/**
 * thresholdMillis is the minimum age of the last recorded feed update before a refresh or prepend
 * fetches again. includeHidden is forwarded to the data source as its include-after-school flag.
 */
@OptIn(ExperimentalPagingApi::class)
internal class NewMessagesRemoteMediatorImpl(
    private val userId: String,
    private val child: Child,
    private val dataSourceFactory: DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>,
    private val messageThreadsMapper: MessageThreadsApiModelMapper,
    private val includeHidden: Boolean,
    private val thresholdMillis: Long,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    private val loadStateMachine: MessagesLoadStateMachine,
) : RemoteMediator<Int, MessageThreadWithRecipients>() {

    /**
     * A null bound leaves that side of the date range open; MessagesLimit.ALL uses null for both.
     */
    data class DateFilter(
        val startDate: LocalDate?,
        val endDate: LocalDate?,
    )
    /**
     * Keeps requesting pages until one comes back with fewer than pageSize threads. For example,
     * with pageSize 50 and pages of 50, 50 and 12 threads, three requests are made and 112 threads
     * are returned. If the last full page is followed by an empty one, that extra request returns
     * nothing.
     */
    private suspend fun fetchPaged(
        filter: DateFilter,
        startPage: Int? = null,
        includeHidden: Boolean,
        pageSize: Int,
        childId: String,
    ): List<MessageThreadWithRecipients> {
        val fetchedPages = mutableListOf<ThreadListResponse>()
        var first = dataSourceFactory.remoteDataSource.getMessageThreads(
            userId,
            childId,
            filter.startDate,
            filter.endDate,
            pageSize,
            includeHidden,
            startPage
        )
        fetchedPages.add(first)
        /**
         * A page that is exactly full may have more after it; a short page ends the loop.
         */
        var nextPageNeeded = first.messageThreads.size == pageSize
        /**
         * The next id is derived from the pageId the server returned, so this also works when
         * startPage is null.
         */
        var nextPageId = first.pageId + 1

        while (nextPageNeeded) {
            first = dataSourceFactory.remoteDataSource.getMessageThreads(
                userId,
                childId,
                filter.startDate,
                filter.endDate,
                pageSize,
                includeHidden,
                nextPageId
            )
            fetchedPages.add(first)
            nextPageNeeded = first.messageThreads.size == pageSize
            nextPageId++
        }

        /**
         * Each page is mapped with its own pageId together with this child and user, and pages
         * keep the order they were fetched in.
         */
        return fetchedPages.flatMap {
            messageThreadsMapper.map(
                it.messageThreads,
                MessageThreadsApiModelMapper.Params(
                    it.pageId,
                    child.id,
                    userId
                )
            )
        }
    }

    /**
     * Loads the window for the state's current limit, retrying with the next limit while windows
     * come back empty. The fetch is always made first. The result is then discarded, and finish()
     * is called, when the state is already END or when the LAST_YEAR window is empty. Otherwise
     * non-empty data is returned. An empty window at any other limit advances the limit and
     * recurses.
     */
    private suspend fun loadNextData(
        lastAppendState: MessagesLoadStateMachine.AppendState
    ): List<MessageThreadWithRecipients> {
        val filter = lastAppendState.limit.toDateFilter()
        val startMessage = "${child.id} data load requested ${lastAppendState.limit.serialName} " +
                "${filter.startDate} - ${filter.endDate}"
        Timber.d(startMessage)
        PlutoLog.b("Pluto", startMessage)
        FirebaseCrashlytics.getInstance().log(startMessage)
        val dataPages =
            fetchPaged(
                filter = filter,
                includeHidden = includeHidden,
                pageSize = ITEMS_PER_PAGE,
                childId = child.id
            )
        val pageFetchedMessage = "${child.id} " +
                "${lastAppendState.limit.serialName} ${filter.startDate} - ${filter.endDate} " +
                "data loaded (${dataPages.size} items)"
        Timber.d(pageFetchedMessage)
        PlutoLog.b("Pluto", pageFetchedMessage)
        FirebaseCrashlytics.getInstance().log(pageFetchedMessage)
        // && binds tighter than ||, so this is END in any case, or LAST_YEAR with no data.
        if (lastAppendState.loadingState == END || lastAppendState.limit == LAST_YEAR && dataPages.isEmpty()) {
            val nothingLeftMessage = "${child.id} ${lastAppendState.limit.serialName} " +
                    "${filter.startDate} - ${filter.endDate} not going any further, end of the list"
            Timber.d(nothingLeftMessage)
            PlutoLog.b("Pluto", nothingLeftMessage)
            FirebaseCrashlytics.getInstance().log(nothingLeftMessage)
            loadStateMachine.finish()
            return emptyList()
        }
        if (dataPages.isNotEmpty()) {
            return dataPages
        }
        loadStateMachine.nextLimit()
        // The state is read again after nextLimit so the recursive call uses the new limit's
        // filter.
        return loadNextData(loadStateMachine.state)
    }

    /**
     * Failures are logged and swallowed, so a badge error never fails the paging load. Badges are
     * saved for this child only, under the "message" type.
     */
    private suspend fun refreshBadges() {
        try {
            val badgesResponse =
                badgesDataSourceFactory.remoteDataSource.getMessagesBadgesData(userId, listOf(child.id))
            badgesDataSourceFactory.localDataSource.saveBadgesData(
                badgesResponse,
                listOf(child.id),
                listOf("message")
            )
        } catch (t: Throwable) {
            logError(t)
        }
    }

    /**
     * Every throwable goes to Timber. A CancellationException goes no further, a
     * ReportableException flagged as a server error is only a Crashlytics breadcrumb with its
     * code, and anything else is also recorded as a non-fatal exception.
     */
    private fun logError(t: Throwable) {
        Timber.e(t)
        if (t is CancellationException) return
        if (t is ReportableException && t.isServerError) {
            FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
            PlutoLog.c("Pluto", "Server error: ${t.message}", t)
        } else {
            FirebaseCrashlytics.getInstance().apply {
                log(t.message.orEmpty())
                recordException(t)
            }
            PlutoLog.c("Pluto", "", t)
        }
    }

    /**
     * Each load logs its type and then either returns early or fetches the current window, saves
     * it, and advances the state machine.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageThreadWithRecipients>
    ): MediatorResult {
        val loadTypeMessage = "${child.id} mediator load type ${loadType.name}"
        Timber.d(loadTypeMessage)
        PlutoLog.b("Pluto", loadTypeMessage)
        FirebaseCrashlytics.getInstance().log(loadTypeMessage)

        when (loadType) {
            // A skipped refresh returns endOfPaginationReached = false without resetting the state
            // machine, so later appends continue from where they were. For example, with a
            // threshold of 60000 ms and a last update 30 seconds ago, the refresh is skipped.
            LoadType.REFRESH -> {
                val lastUpdateTime =
                    dataSourceFactory.localDataSource.getLastMessagesFeedUpdateTimeForChildId(child.id)

                // If we've updated recently, abort refresh
                if (lastUpdateTime != null && lastUpdateTime >= ZonedDateTime.now()
                        .minus(thresholdMillis, ChronoUnit.MILLIS)
                ) {
                    val skippingReason = "${child.id} Skipping refresh as threshold is active"
                    Timber.d(skippingReason)
                    PlutoLog.b("Pluto", skippingReason)
                    FirebaseCrashlytics.getInstance().log(skippingReason)
                    return MediatorResult.Success(endOfPaginationReached = false)
                }
                // A refresh that is not skipped starts the limit and loading state over before the
                // fetch below.
                loadStateMachine.reset()
            }

            LoadType.PREPEND -> {
                val lastUpdateTime =
                    dataSourceFactory.localDataSource.getLastMessagesFeedUpdateTimeForChildId(child.id)

                // If we've updated recently, abort prepend
                if (lastUpdateTime != null && lastUpdateTime >= ZonedDateTime.now()
                        .minus(thresholdMillis, ChronoUnit.MILLIS)
                ) {
                    val skippingReason = "${child.id} Skipping prepend as threshold is active"
                    Timber.d(skippingReason)
                    PlutoLog.b("Pluto", skippingReason)
                    FirebaseCrashlytics.getInstance().log(skippingReason)
                    // Unlike refresh, a skipped prepend reports the end as reached, and a prepend
                    // that is not skipped fetches with the current state without resetting it.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            LoadType.APPEND -> {
                val loadingState = loadStateMachine.state
                if (loadingState.loadingState == DISPLAY_ITEM) {
                    val itemMessage = "${child.id} displaying load more item"
                    Timber.d(itemMessage)
                    PlutoLog.b("Pluto", itemMessage)
                    FirebaseCrashlytics.getInstance().log(itemMessage)
                    val loadingStateMessage = "${child.id} loading state $loadingState"
                    Timber.d(loadingStateMessage)
                    PlutoLog.b("Pluto", loadingStateMessage)
                    FirebaseCrashlytics.getInstance().log(loadingStateMessage)
                    // In DISPLAY_ITEM the append fetches nothing and ends with this error instead.
                    return MediatorResult.Error(ExpandLimitRequestException(null, null))
                }
            }
        }

        // If loading first page, fetch new badge data too
        if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND) refreshBadges()
        // Any failure from the fetch or the save lands in the catch, which leaves the state
        // machine where it was.
        try {
            val loadState = loadStateMachine.state
            val result = loadNextData(loadState)
            // This is read after loadNextData because that call may have called finish() and moved
            // the state to END.
            val isEndReached = loadStateMachine.state.loadingState == END
            dataSourceFactory.localDataSource.apply {
                // Existing threads are replaced only on refresh; other load types add to them.
                saveMessageThreads(result, loadType == LoadType.REFRESH, child.id)
                if (loadType == LoadType.REFRESH) {
                    // Only a refresh records the update time, and that time is what the threshold
                    // checks above compare against.
                    saveLastMessagesFeedUpdateTimeForChildId(child.id, ZonedDateTime.now())
                }
            }

            // Switch to next loading state
            if (loadType == LoadType.APPEND) {
                // Only an append moves the loading state on.
                loadStateMachine.nextLoadingState()
            }
            // Every successful fetch advances the limit, so the next load asks for the following
            // date window.
            loadStateMachine.nextLimit()
            return MediatorResult.Success(endOfPaginationReached = isEndReached)
        } catch (throwable: Throwable) {
            logError(throwable)
            return MediatorResult.Error(throwable)
        }
    }

    companion object {
        /**
         * This is also the page size fetchPaged uses to decide whether another page may exist.
         */
        private const val ITEMS_PER_PAGE = 50
    }
}

/**
 * Windows are relative to today. MONTH and HALF_MONTH end tomorrow, so they reach past today, and
 * they overlap each other. THREE_MONTHS, SIX_MONTHS and LAST_YEAR are adjacent older slices: one
 * to three months ago, three to six months ago, and six to twelve months ago.
 */
internal fun MessagesLimit.toDateFilter(): DateFilter =
    when (this) {
        MessagesLimit.ALL -> DateFilter(
            startDate = null,
            endDate = null
        )

        MessagesLimit.MONTH -> DateFilter(
            startDate = LocalDate.now().minusMonths(1),
            endDate = LocalDate.now().plusDays(1)
        )
        MessagesLimit.HALF_MONTH -> DateFilter(
            startDate = LocalDate.now().minusWeeks(2),
            endDate = LocalDate.now().plusDays(1)
        )
        MessagesLimit.THREE_MONTHS -> DateFilter(
            startDate = LocalDate.now().minusMonths(3),
            endDate = LocalDate.now().minusMonths(1)
        )
        MessagesLimit.SIX_MONTHS -> DateFilter(
            startDate = LocalDate.now().minusMonths(6),
            endDate = LocalDate.now().minusMonths(3)
        )
        MessagesLimit.LAST_YEAR -> DateFilter(
            startDate = LocalDate.now().minusYears(1),
            endDate = LocalDate.now().minusMonths(6)
        )
    }
