/*
 * Marks one message thread as read for a child in the background, then refreshes the app's message
 * badge. Callers enqueue it with input built by buildParams, and the ids are read back from that
 * input through getters that throw when a key is missing. doWork runs on the IO dispatcher. It
 * resolves the child, marks the thread and updates badges, in that order. Any thrown error becomes
 * a logged Result.failure(), so no retry is requested.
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
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.MarkThreadAsReadUseCase
import timber.log.Timber

@HiltWorker
class MarkMessageThreadAsReadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val markThreadAsReadUseCase: MarkThreadAsReadUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(
    context,
    params
) {

    companion object {
        const val WORK_NAME = "mark_message_read"
        const val TAG = "mark_message_read_tag"

        private const val CONST_CHILD_ID = "child_id"
        /**
         * The thread id is stored under the key "target". buildParams and the threadId getter both
         * use this constant, so writing and reading stay in step.
         */
        private const val CONST_THREAD_ID = "target"

        fun buildParams(childId: String, threadId: String): Data = workDataOf(
            CONST_CHILD_ID to childId,
            CONST_THREAD_ID to threadId
        )
    }

    /**
     * These getters read inputData on every access and cache nothing. A missing value throws
     * inside doWork's try block, so it ends as Result.failure() rather than a crash.
     */
    private val childId: String
        get() = inputData.getString(CONST_CHILD_ID)
            ?: throw WhatTheHellException("Child id is null", null)

    private val threadId: String
        get() = inputData.getString(CONST_THREAD_ID)
            ?: throw WhatTheHellException("Message thread id is null", null)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            // The child must be found first, because both later calls take the child object rather
            // than its id.
            val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))
                ?: throw WhatTheHellException("child not found $childId", null)

            markThreadAsReadUseCase.execute(MarkThreadAsReadUseCase.Params(child, threadId))

            // update badges at app
            updateBadgesUseCase.execute(UpdateBadgesUseCase.Params(child, BadgeType.MESSAGES))

            Result.success()
        } catch (e: Throwable) {
            // Every failure is logged; all but cancellations are also reported
            Timber.e(e)
            // Cancellations are only logged through Timber. Server errors get a short Crashlytics
            // log line with their code, and any other error is recorded to Crashlytics as an
            // exception.
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.message ?: "")
                    crashlytics.recordException(e)
                    PlutoLog.e("Pluto", "", e)
                }
            }
            Result.failure()
        }
    }
}
