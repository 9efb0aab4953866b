/*
 * Schedules marking a message thread as read as background work through WorkManager. The child and
 * thread ids are packed into the worker's input data. The work starts only once a network
 * connection is available.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import kotlin.Unit
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.MarkMessageThreadAsReadWorker

class EnqueueMarkMessageThreadReadUseCase @Inject constructor(
    private val workManager: WorkManager,
) : UseCase<Unit, EnqueueMarkMessageThreadReadUseCase.Params>() {
    override suspend fun buildUseCase(params: Params) {
        val request = OneTimeWorkRequest.Builder(MarkMessageThreadAsReadWorker::class.java)
            .setConstraints(
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(MarkMessageThreadAsReadWorker.buildParams(params.childId, params.messageThreadId))
            .build()

        // Enqueueing returns at once, and the coroutine does not wait for the worker to run or
        // succeed.
        workManager.enqueue(request)
    }

    class Params(
        val childId: String,
        val messageThreadId: String
    )
}
