/*
 * Schedules background work that marks an absence thread as read, instead of doing it in place. It
 * builds a one-time work request for MarkAbsenceThreadAsReadWorker, packs the child, absence and
 * org unit ids into its input data through the worker's buildParams, and hands the request to
 * WorkManager. The use case returns once the request is enqueued, not when the work finishes.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.MarkAbsenceThreadAsReadWorker

/**
 * Enqueue work to mark absence threads as read.
 */
class EnqueueMarkAbsenceThreadReadUseCase @Inject constructor(
    private val workManager: WorkManager,
) : UseCase<Unit, EnqueueMarkAbsenceThreadReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The work runs only with a network connection.
        val markAsReadWorkRequest = OneTimeWorkRequest.Builder(MarkAbsenceThreadAsReadWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(networkType = NetworkType.CONNECTED)
                    .build(),
            )
            .setInputData(
                MarkAbsenceThreadAsReadWorker.buildParams(
                    childId = params.childId,
                    absenceId = params.absenceId,
                    orgUnitId = params.orgUnitId,
                ),
            )
            .build()

        // Each call enqueues a new, separate request, and nothing here merges repeated calls for
        // the same absence.
        workManager.enqueue(request = markAsReadWorkRequest)
    }

    class Params(
        val childId: String,
        val absenceId: String,
        val orgUnitId: String,
    )
}
