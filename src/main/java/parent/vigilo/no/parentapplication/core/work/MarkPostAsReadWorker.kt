/*
 * Marks one news post as read for a child in the background, then refreshes the news badge. Input
 * is built with buildParams and read back through getters that throw when a key is missing. doWork
 * runs on the IO dispatcher. It looks up the child, passes the post and child ids to the mark-read
 * use case, then updates badges. Every thrown error becomes a logged Result.failure().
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
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.MarkPostReadUseCase
import timber.log.Timber

@HiltWorker
class MarkPostAsReadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val markPostReadUseCase: MarkPostReadUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(
    context,
    params
) {

    companion object {
        const val WORK_NAME = "mark_poste_read"
        const val TAG = "mark_post_read_tag"

        private const val CONST_CHILD_ID = "child_id"
        /**
         * The post id is stored under the key "target", the same key the message worker uses for
         * its thread id. Here only buildParams and the postId getter use it.
         */
        private const val CONST_POST_ID = "target"

        fun buildParams(childId: String, postId: String): Data = workDataOf(
            CONST_CHILD_ID to childId,
            CONST_POST_ID to postId
        )
    }

    /**
     * Both getters read inputData again on each access. A missing key throws within doWork's try
     * block and so yields a failure result.
     */
    private val childId: String
        get() = inputData.getString(CONST_CHILD_ID) ?: throw WhatTheHellException("Child id is null", null)

    private val postId: String
        get() = inputData.getString(CONST_POST_ID) ?: throw WhatTheHellException("Routine id is null", null)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {

            val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))

            // This call takes the raw childId string, not the resolved child, while the badge
            // update below takes the child object.
            markPostReadUseCase.execute(
                MarkPostReadUseCase.Params(postId, childId)
            )
            // update badges at app
            updateBadgesUseCase.execute(UpdateBadgesUseCase.Params(child, BadgeType.NEWS))

            Result.success()
        } catch (e: Throwable) {
            // Every failure is logged; all but cancellations are also reported
            Timber.e(e)
            if (e !is CancellationException) {
                // Cancellations stop after the Timber log. A ReportableException flagged as a
                // server error logs its code and message, and every other error is recorded to
                // Crashlytics as an exception.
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
