/*
 * Hands the work of marking a child's routine as read to WorkManager rather than doing it inline,
 * so the call returns once the request is queued. The child and routine ids reach
 * MarkRoutineAsReadWorker as its input data.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.MarkRoutineAsReadWorker

/**
 * Enqueue a marking a routine as read.
 */
class EnqueueMarkRoutineReadUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCase<Unit, EnqueueMarkRoutineReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The connected-network constraint keeps the work waiting until a network is available, so
        // the worker does not run while the device is offline.
        val request = OneTimeWorkRequest
            .Builder(MarkRoutineAsReadWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                MarkRoutineAsReadWorker.buildParams(
                    params.childId,
                    params.routineId
                )
            )
            .build()

        // This is a plain enqueue, not unique work, so two calls with the same ids queue two
        // separate requests.
        workManager.enqueue(request)
    }

    class Params(val childId: String, val routineId: String)
}
