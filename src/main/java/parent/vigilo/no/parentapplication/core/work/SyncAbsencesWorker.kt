/*
 * Syncs absences in a WorkManager job, either for one child named in the input data or with a null
 * children list when no child id was given. The child is first loaded by id and then wrapped in a
 * one-item list. The whole job runs on the IO dispatcher. Errors are handled as in the refresh
 * worker: cancellation is only logged, server errors leave a breadcrumb, others are recorded as
 * non-fatal, and all end in failure. WORK_NAME and TAG are public for callers that enqueue or look
 * up this work.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import timber.log.Timber

@HiltWorker
class SyncAbsencesWorker @AssistedInject constructor (
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val syncAbsencesUseCase: SyncAbsencesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(context, params) {

    private fun getChildId(): String? =
        inputData.getString(CHILD_ID)

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // With no child id the lookup is skipped, and children is passed as null rather than
            // as an empty list.
            val child = getChildId()?.let { getChildByIdUseCase.execute(GetChildByIdUseCase.Params(it)) }
            syncAbsencesUseCase.execute(SyncAbsencesUseCase.Params(children = child?.let { listOf(it) }))
            Result.success()
        } catch (ex: Throwable) {
            Timber.e(ex)
            if (ex !is CancellationException) {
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
            Result.failure()
        }
    }

    companion object {

        private const val CHILD_ID = "child_id"
        const val WORK_NAME = "sync_absences"
        const val TAG = "sync_absences_tag"

        /**
         * A null childId is stored as is, so getChildId returns null and the sync runs without a
         * child list.
         */
        fun buildParams(
            childId: String?
        ) = workDataOf(
            CHILD_ID to childId
        )
    }
}
