/*
 * Schedules a one-off refresh of one child's absence message thread through
 * RefreshAbsenceMessageThreadWorker, which waits for a network connection.
 */
package parent.vigilo.no.parentapplication.domain.sync

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.RefreshAbsenceMessageThreadWorker

class EnqueueRefreshAbsenceMessageThreadUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCase<Unit, EnqueueRefreshAbsenceMessageThreadUseCase.Params>() {

    /**
     * newAbsenceId may be null. All three values go unchanged into the worker's input data.
     */
    class Params(
        val childId: String,
        val messageThreadId: String,
        val newAbsenceId: String?
    )

    override suspend fun buildUseCase(params: Params) {
        val firstWave = OneTimeWorkRequestBuilder<RefreshAbsenceMessageThreadWorker>()
            .setInputData(
                RefreshAbsenceMessageThreadWorker.buildParams(
                    params.childId,
                    params.messageThreadId,
                    params.newAbsenceId
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        /**
         * Each call queues a separate request rather than unique work. Repeated refreshes of the
         * same thread are therefore not replaced and may run more than once.
         */
        workManager.enqueue(firstWave)
    }
}
