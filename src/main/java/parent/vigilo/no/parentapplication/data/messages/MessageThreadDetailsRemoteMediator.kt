/*
 * Fills the local message store for one child's thread from the remote source as Paging asks for
 * more, and tells Paging whether to keep loading. A refresh skips the network when the thread was
 * last updated within refreshIntervalMillis; otherwise it fetches with no offset, saves the page
 * and stamps the update time. An append continues from the last loaded message's pageId plus one,
 * and a prepend never loads. Errors other than coroutine cancellation are logged to Crashlytics
 * and Pluto before being returned as MediatorResult.Error.
 */
package parent.vigilo.no.parentapplication.data.messages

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
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.children.model.Child
import timber.log.Timber

@OptIn(ExperimentalPagingApi::class)
class MessageThreadDetailsRemoteMediator(
        private val userId: String,
        private val threadId: String,
        private val child: Child,
        private val dataSourceFactory: DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>,
        private val refreshIntervalMillis: Long
) : RemoteMediator<Int, MessageWithAttachmentsEntity>() {

    /**
     * Runs on the IO dispatcher, so the local and remote calls below block no UI thread.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, MessageWithAttachmentsEntity>): MediatorResult =
            withContext(Dispatchers.IO) {
                try {
                    val offset = when (loadType) {
                        LoadType.REFRESH -> {
                            // The stored time is per child and thread, so each thread has its own
                            // refresh window.
                            val lastUpdateTime = dataSourceFactory.localDataSource.getLastMessagesThreadUpdateTimeForMessageThread(
                                    child.id, threadId
                            )

                            // With refreshIntervalMillis 60000 and a last update 30 s ago, the
                            // stored time is at or after now minus 60 s, so the cached data is
                            // kept and no request is made; a null time always fetches.
                            if (lastUpdateTime != null && lastUpdateTime >= ZonedDateTime.now().minus(refreshIntervalMillis, ChronoUnit.MILLIS)) {
                                return@withContext MediatorResult.Success(endOfPaginationReached = true)
                            }

                            // A refresh passes a null offset to the remote call, unlike an append,
                            // which passes a page index.
                            null
                        }
                        // Loading only grows at the end, so nothing is ever fetched before the
                        // first page.
                        LoadType.PREPEND -> {
                            return@withContext MediatorResult.Success(endOfPaginationReached = true)
                        }
                        else -> {
                            // Fewer loaded items than one page means the end was already reached
                            val count = state.pages.sumOf { it.data.size }
                            if (count < state.config.pageSize) {
                                return@withContext MediatorResult.Success(endOfPaginationReached = true)
                            }

                            // No last item, or a last item without a message, gives no page to
                            // continue from, so loading stops.
                            val lastItem = state.lastItemOrNull() ?: return@withContext MediatorResult.Success(endOfPaginationReached = true)
                            val message = lastItem.message ?: return@withContext MediatorResult.Success(endOfPaginationReached = true)
                            // The offset is the next page index, not an item count: a last message
                            // with pageId 2 requests page 3.
                            message.pageId + 1
                        }
                    }

                    // The same pageSize is used for every request, which the count check above
                    // relies on.
                    val mentionsFeature = dataSourceFactory.remoteDataSource.getMessageThread(
                            userId, child.id, threadId, offset, state.config.pageSize
                    )

                    // The second argument is true only for a refresh, so appended pages go through
                    // the same save with the flag false.
                    dataSourceFactory.localDataSource
                            .saveMessageThreadDetailsData(listOf(mentionsFeature), loadType == LoadType.REFRESH)

                    // The time is written only after the save succeeds, so a failed refresh leaves
                    // the old time and the next refresh tries again.
                    if (loadType == LoadType.REFRESH) {
                        dataSourceFactory.localDataSource
                                .saveLastMessageThreadUpdateTimeForThreadId(child.id, threadId, ZonedDateTime.now())
                    }

                    // Only an empty messages list ends pagination; a short but nonempty page lets
                    // Paging ask for another append.
                    MediatorResult.Success(endOfPaginationReached = mentionsFeature.messages.isEmpty())
                } catch (ex: Throwable) {
                    val message = ""
                    if (message.isEmpty()) Timber.d(ex) else Timber.d(ex, message)

                    // Cancellation is not reported, but it still falls through to
                    // MediatorResult.Error below.
                    if (ex !is CancellationException) {
                        // Server errors leave only a breadcrumb with the code; all other errors
                        // are also recorded as non-fatal exceptions.
                        if (ex is ReportableException && ex.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${ex.code}): ${ex.message}")
                            PlutoLog.c("Pluto", "Server error: ${ex.message}", ex)
                        } else {
                            FirebaseCrashlytics.getInstance().also {
                                it.log(ex.message ?: "")
                                it.recordException(ex)
                            }
                            PlutoLog.c("Pluto", message, ex)
                        }
                    }
                    // Paging shows this as a load error for the given loadType instead of ending
                    // pagination.
                    MediatorResult.Error(ex)
                }
            }
}
