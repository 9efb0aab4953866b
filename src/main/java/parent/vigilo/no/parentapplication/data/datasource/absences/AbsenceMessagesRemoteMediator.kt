/*
 * Paging RemoteMediator that fills the local absence message cache for one thread from the server.
 * Each load picks a page from the load type and paging state, downloads it, and writes participant
 * count, absence details and messages through the local source. A refresh is skipped while the
 * thread's last recorded update is younger than cacheDurationMillis. Failures are logged and
 * returned as MediatorResult.Error rather than thrown.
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
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity

import timber.log.Timber

@ExperimentalPagingApi
class AbsenceMessagesRemoteMediator(
    private val userId: String,
    private val absenceId: String,
    private val messageThreadId: String,
    private val orgUnitId: String,
    private val childId: String,
    private val dataSourceFactory: DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>,
    private val cacheDurationMillis: Long
) : RemoteMediator<Int, AbsenceMessageWithAttachmentsEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AbsenceMessageWithAttachmentsEntity>
    ): MediatorResult {
        // Each return@withContext below leaves this block and becomes the result of load.
        return withContext(Dispatchers.IO) {
            try {
                val localDataSource = dataSourceFactory.localDataSource
                val remoteDataSource = dataSourceFactory.remoteDataSource
                // pageId is null on refresh, which asks for the first page, or the next page
                // number on append; every other path returns early.
                val pageId = when (loadType) {
                    LoadType.REFRESH -> {
                        val lastUpdateRecord = localDataSource.getLastMessagesThreadUpdateTimeForMessageThread(childId, messageThreadId)
                        // Example: with cacheDurationMillis 600000, a record from 4 minutes ago is
                        // later than now minus 10 minutes, so nothing is fetched.
                        if (lastUpdateRecord != null && lastUpdateRecord >= ZonedDateTime.now().minus(cacheDurationMillis, ChronoUnit.MILLIS)) {
                            return@withContext MediatorResult.Success(true)
                        } else {
                            null
                        }
                    }
                    // Nothing is ever loaded before the first page.
                    LoadType.PREPEND -> return@withContext MediatorResult.Success(true)
                    else -> {
                        val loadedItemsCount = state.pages.sumOf { it.data.size }
                        // Fewer loaded items than one page count as the end, e.g. 13 items with
                        // pageSize 20.
                        if (loadedItemsCount < state.config.pageSize) {
                            return@withContext MediatorResult.Success(true)
                        } else {
                            val lastItem = state.lastItemOrNull()
                            // A last message with pageId 2 makes the next request ask for page 3;
                            // a null pageId ends pagination.
                            val lastPageId = lastItem?.message?.pageId
                            if (lastPageId != null) {
                                lastPageId + 1
                            } else {
                                return@withContext MediatorResult.Success(true)
                            }
                        }
                    }
                }

                val absenceDataWrapper = remoteDataSource.getStudentAbsenceMessageThread(userId, messageThreadId, orgUnitId, childId, state.config.pageSize, pageId)
                // The participant count is saved on every load, not only on refresh.
                localDataSource.saveAbsenceMessageThreadExtraData(messageThreadId, absenceDataWrapper.numberOfParticipants)
                if (loadType == LoadType.REFRESH) {
                    // On refresh, cached details keep their other fields and take isEditable and
                    // deletedAt from this response; otherwise they are fetched by absenceId and
                    // stored with isEditable only.
                    val existingDetails = localDataSource.getAbsenceDetailsEntityByMessageThreadId(childId, messageThreadId)
                    if (existingDetails != null) {
                        localDataSource.saveAbsenceDetails(existingDetails.copy(
                            isEditable = absenceDataWrapper.isEditable,
                            deletedAt = absenceDataWrapper.deletedAt
                        ))
                    } else {
                        val newAbsenceDetailsEntity = remoteDataSource.getStudentAbsenceDetails(userId, absenceId, orgUnitId)
                        localDataSource.saveAbsenceDetails(newAbsenceDetailsEntity.copy(isEditable = absenceDataWrapper.isEditable))
                    }

                }
                localDataSource.saveAbsenceThreadMessages(absenceDataWrapper.messagesWithAttachments)
                if (loadType == LoadType.REFRESH) {
                    localDataSource.saveLastMessageThreadUpdateTimeForThreadId(childId, messageThreadId, null, ZonedDateTime.now())
                }

                // An empty page ends pagination.
                return@withContext MediatorResult.Success(endOfPaginationReached = absenceDataWrapper.messagesWithAttachments.isEmpty())
            } catch (e : Throwable) {
                Timber.e(e)
                // Cancellation is logged with Timber only and skips crash reporting.
                if (e !is CancellationException) {
                    // Server errors become a Crashlytics log line with their code, not a recorded
                    // non-fatal exception.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        FirebaseCrashlytics.getInstance().log(e.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
                // Returning Error lets Paging report the failure in its load state.
                MediatorResult.Error(e)
            }
        }
    }

}
