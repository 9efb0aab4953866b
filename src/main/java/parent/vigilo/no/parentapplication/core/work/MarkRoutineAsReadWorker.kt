/*
 * Runs as a WorkManager job that reads a child id and a routine id from its input, loads that
 * child, marks the routine as read and then updates the child's NEWS badge. Input must be built
 * with buildParams so the keys match the getters. Any thrown error, including a missing id, is
 * logged and ends the run with Result.failure(). Cancellation is not reported to Crashlytics.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import parent.vigilo.no.parentapplication.domain.routine.interactor.MarkRoutineAsReadUseCase
import timber.log.Timber

@HiltWorker
class MarkRoutineAsReadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val markRoutineAsReadUseCase: MarkRoutineAsReadUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(context, params) {
    /**
     * The getter reads inputData on every access, and doWork reads it twice. A missing key throws
     * WhatTheHellException, which doWork catches and turns into Result.failure().
     */
    private val childId
        get() = inputData.getString(CHILD_ID_PARAM)
            ?: throw WhatTheHellException("Child id is null", null)

    private val routineId
        get() = inputData.getString(TARGET_PARAM)
            ?: throw WhatTheHellException("Routine id is null", null)

    /**
     * Does all use-case calls on the IO dispatcher, so blocking storage or network work inside
     * them stays off the main thread.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // The child is fetched first because its result feeds the badge update. If this call
            // throws, the routine is never marked and no badge changes.
            val childResult = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))
            markRoutineAsReadUseCase.execute(MarkRoutineAsReadUseCase.Params(childId, routineId))
            updateBadgesUseCase.execute(UpdateBadgesUseCase.Params(childResult, BadgeType.NEWS))
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            // On the JVM the coroutine CancellationException is this same type, so a cancelled run
            // skips error reporting but still returns failure.
            if (e !is CancellationException) {
                when (e) {
                    is ReportableException -> {
                        // Server errors only leave a Crashlytics log line with their code and are
                        // not recorded as non-fatal exceptions. Other reportable errors are
                        // recorded.
                        if (e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().log(e.message ?: "")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.c("Pluto", "", e)
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
            // Every caught error ends in failure, not retry, so WorkManager does not run this work
            // again.
            Result.failure()
        }
    }

    companion object {
        private const val CHILD_ID_PARAM = "child_id"
        private const val TARGET_PARAM = "target"

        /**
         * Both ids go in as strings under the same keys the childId and routineId getters read.
         */
        fun buildParams(childId: String, routineId: String): Data = Data.Builder()
            .put(CHILD_ID_PARAM, childId)
            .put(TARGET_PARAM, routineId)
            .build()

        const val TAG = "mark_routine_read_tag"
        const val WORK_NAME = "mark_routine_read"
    }
}
