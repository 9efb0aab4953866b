/*
 * Runs a background job that loads one child by the id in its input data and then updates that
 * child's badge of one type. buildParams in the companion packs the child id and the badge type,
 * as an int from 0 to 3, into Data. getChildId and getTarget unpack those values inside doWork, so
 * the two mappings must stay in step. Any thrown error ends the run with failure rather than
 * retry. Unless the error is a cancellation, it is also sent to Crashlytics and Pluto, and server
 * errors from ReportableException are logged only as code and message.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Single responsibility is: sync an update to badges count
 */
@HiltWorker
class SyncBadgesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
) : CoroutineWorker(context, params) {

    /**
     * Runs on the IO dispatcher. The child must be loaded before the badge update because the
     * update takes it as a parameter, so a failed lookup skips the update.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val child = getChildByIdUseCase.execute(
                params = GetChildByIdUseCase.Params(
                    id = getChildId(),
                )
            )
            updateBadgesUseCase.execute(
                params = UpdateBadgesUseCase.Params(
                    child = child,
                    type = getTarget(),
                )
            )
            Result.success()
        } catch (error: Throwable) {
            if ("".isEmpty()) {
                Timber.e(error)
            } else {
                Timber.d(error, "")
            }
            
            // Don't report cancellations
            if (error !is CancellationException) {
                if (error is ReportableException && error.isServerError) {
                    // For server errors, only log the code and message to Crashlytics
                    FirebaseCrashlytics.getInstance().log("Server error (${error.code}): ${error.message}")
                    PlutoLog.c("Pluto", "Server error: ${error.message}", error)
                } else {
                    // For other errors, report as usual
                    FirebaseCrashlytics.getInstance().log(error.message.orEmpty())
                    // recordException files a non-fatal report with a stack trace, which the
                    // server-error branch above leaves out.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    PlutoLog.c("Pluto", "", error)
                }
            }
            // Failure rather than retry, so WorkManager does not run this request again.
            Result.failure()
        }
    }

    /**
     * A missing key, for example from buildParams called with a null childId, throws here; doWork
     * catches it and ends in failure.
     */
    private fun getChildId(): String {
        return inputData.getString(KEY_CHILD_ID)
            ?: throw WhatTheHellException("Child id is null", null)
    }

    /**
     * getInt returns -1 when the key is absent, and parseBadgeType rejects -1, so work enqueued
     * without a target fails.
     */
    private fun getTarget(): BadgeType {
        return parseBadgeType(
            serialized = inputData.getInt(KEY_TARGET, -1),
        )
    }

    companion object {

        /**
         * childId may be null and is stored as given; the work only fails later, when getChildId
         * reads it.
         */
        fun buildParams(
            childId: String?,
            target: BadgeType,
        ): Data = workDataOf(
            KEY_CHILD_ID to childId,
            KEY_TARGET to target.toTargetValue(),
        )

        const val WORK_NAME = "sync_badges"

        const val TAG = "sync_badges_tag"

        private const val KEY_CHILD_ID = "child_id"
        private const val KEY_TARGET = "target"

        /**
         * Must stay the inverse of parseBadgeType, so that MESSAGES becomes 2 and decodes back to
         * MESSAGES. Changing only one side makes queued work decode to the wrong type or fail.
         */
        private fun BadgeType.toTargetValue() = when (this) {
            BadgeType.NEWS -> 0
            BadgeType.ABSENCES -> 1
            BadgeType.MESSAGES -> 2
            BadgeType.MORE -> 3
        }

        /**
         * Any value outside 0..3 throws, so doWork ends in failure.
         */
        private fun parseBadgeType(
            serialized: Int,
        ): BadgeType = when (serialized) {
            0 -> BadgeType.NEWS
            1 -> BadgeType.ABSENCES
            2 -> BadgeType.MESSAGES
            3 -> BadgeType.MORE
            else -> {
                throw WhatTheHellException(
                    "Failed to parse target serialized value: $serialized",
                    null,
                )
            }
        }
    }
}
