/*
 * Schedules a background job that marks one post as read for one child. The work is handed to
 * MarkPostAsReadWorker through the WorkManager queue instead of being done in this call.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.MarkPostAsReadWorker

@StabilityInferred(parameters = 8)
class EnqueueMarkPostReadUseCase @Inject constructor(
    private val workManager: WorkManager,
) : UseCase<Unit, EnqueueMarkPostReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The request runs once and waits until the device is connected. The call returns once the
        // job is queued, not when the post is marked. Each call queues a separate job, even for
        // the same post.
        workManager.enqueue(
            OneTimeWorkRequestBuilder<MarkPostAsReadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(MarkPostAsReadWorker.buildParams(params.childId, params.postId))
                .build()
        )
    }

    @StabilityInferred(parameters = 0)
    class Params(
        val childId: String,
        val postId: String,
    )

}
