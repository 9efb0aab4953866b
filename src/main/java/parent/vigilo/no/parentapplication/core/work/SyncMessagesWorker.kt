/*
 * Runs one background sync of messages under WorkManager, optionally narrowed to a single child.
 * Callers put the child id into the input with buildParams, and doWork reads it back through the
 * childId getter. doWork looks the child up and passes a one-element list or null to the sync use
 * case on the IO dispatcher. Any thrown error ends the run as a failure after Timber logging, and
 * every error other than cancellation is also reported to Crashlytics and Pluto.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncMessagesUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import timber.log.Timber
import java.util.concurrent.CancellationException

@HiltWorker
class SyncMessagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val syncMessagesUseCase: SyncMessagesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(context, params) {

    companion object {
        const val WORK_NAME = "sync_messages"
        const val TAG = WORK_NAME + "_tag"

        private const val PARAM_CHILD_ID = "child_id"

        /**
         * Stores the id under the key the childId getter reads, so buildParams("42") reads back as
         * "42" in doWork, and a null id reads back as null.
         */
        fun buildParams(childId: String?): Data = Data.Builder()
            .put(PARAM_CHILD_ID, childId)
            .build()
    }

    private val childId: String? get() = inputData.getString(PARAM_CHILD_ID)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val childId = childId
            // An id whose lookup returns null also yields null, the same input the use case gets
            // when no id was passed.
            val children = if (childId == null) {
                null
            } else {
                val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))
                if (child == null) null else listOf(child)
            }
            syncMessagesUseCase.execute(SyncMessagesUseCase.Params(children = children))
            Result.success()
        } catch (e: Throwable) {
            val message = ""
            if (message.isEmpty()) {
                Timber.e(e)
            } else {
                Timber.e(e, message)
            }
            // Cancellation is expected and not reported
            if (e !is CancellationException) {
                // Server errors reach Crashlytics only as a log line carrying the code, not as a
                // recorded exception, while every other error is both logged and recorded.
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance()
                        .log("Server error (${e.code}): ${e.message}")
                    PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.message ?: "")
                    crashlytics.recordException(e)
                    PlutoLog.e("Pluto", "", e)
                }
            }
            // Failure rather than retry, so WorkManager does not rerun this request after an
            // error.
            Result.failure()
        }
    }

}
