/*
 * Schedules a single background run of SyncChildrenWorker through WorkManager, and WorkManager
 * starts the worker only while a network connection is present. The run is registered under the
 * unique name "sync children" with the REPLACE policy. Calling this again cancels any earlier run
 * under that name that is still pending or running and enqueues the new one.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.work.SyncChildrenWorker

class EnqueueSyncChildrenUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        val syncChildrenWorkerRequest = OneTimeWorkRequest
            .Builder(SyncChildrenWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // REPLACE means repeated calls leave at most one sync queued.
        workManager.enqueueUniqueWork(
            "sync children",
            ExistingWorkPolicy.REPLACE,
            syncChildrenWorkerRequest
        )
    }
}
