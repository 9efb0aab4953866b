/*
 * Runs as a WorkManager coroutine job that refreshes one absence inside a message thread. It reads
 * the child id, the message thread id and an optional absence id from the input data written by
 * buildParams, then passes them to RefreshAbsenceUseCase. Callers must enqueue it with data from
 * buildParams, because the same private keys are used to read the values back. Every thrown error,
 * including a missing required id, ends in Result.failure, so WorkManager does not retry the job.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase
import timber.log.Timber

@HiltWorker
class RefreshAbsenceMessageThreadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val refreshAbsenceUseCase: RefreshAbsenceUseCase
) : CoroutineWorker(context, params) {

    /**
     * Throws when the key is absent, and the catch in doWork turns that into a failed result.
     */
    private fun requireChildId(): String =
        inputData.getString(CHILD_ID) ?: throw WhatTheHellException("Child id is null")

    private fun requireMessageThreadId(): String =
        inputData.getString(MESSAGE_THREAD_ID) ?: throw WhatTheHellException("Message thread id is null")

    /**
     * May be null: buildParams stores a null newAbsenceId, and getString then returns null.
     */
    private fun getNewAbsenceId(): String? =
        inputData.getString(NEW_ABSENCE_ID)

    override suspend fun doWork(): Result {
        return try {
            val params = RefreshAbsenceUseCase.Params(
                messageThreadId = requireMessageThreadId(),
                childId = requireChildId(),
                absenceId = getNewAbsenceId()
            )
            refreshAbsenceUseCase.execute(params)
            Result.success()
        } catch (ex: Throwable) {
            Timber.e(ex)
            // Cancellation is written to Timber but not reported, since it comes from the work
            // being stopped.
            if (ex !is CancellationException) {
                // Server errors leave only a breadcrumb with their code. All other errors are also
                // recorded as non-fatal exceptions.
                if (ex is ReportableException && ex.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${ex.code}): ${ex.message}")
                    PlutoLog.c("Pluto", "Server error: ${ex.message}", ex)
                } else {
                    FirebaseCrashlytics.getInstance().apply {
                        log(ex.message.orEmpty())
                        recordException(ex)
                    }
                    PlutoLog.c("Pluto", "", ex)
                }
            }
            // Every caught error, cancellation included, yields failure.
            Result.failure()
        }
    }

    companion object {

        private const val CHILD_ID = "child_id"
        private const val MESSAGE_THREAD_ID = "message_thread_id"
        private const val NEW_ABSENCE_ID = "new_absence_id"

        /**
         * Builds the input data that doWork reads back through the same keys, so the keys here and
         * in the require methods must match.
         */
        fun buildParams(
            childId: String,
            messageThreadId: String,
            newAbsenceId: String?
        ) = workDataOf(
            CHILD_ID to childId,
            MESSAGE_THREAD_ID to messageThreadId,
            NEW_ABSENCE_ID to newAbsenceId
        )
    }
}
