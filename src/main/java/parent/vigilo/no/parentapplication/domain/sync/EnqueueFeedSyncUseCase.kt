/*
 * Schedules up to three independent background syncs, for news, absences and messages, each of
 * which waits for a network connection. Params.targets decides which of them are enqueued. Each
 * sync is unique work under its own name, so a sync of one kind never replaces a sync of another
 * kind.
 */
package parent.vigilo.no.parentapplication.domain.sync

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.SyncAbsencesWorker
import parent.vigilo.no.parentapplication.core.work.SyncMessagesWorker
import parent.vigilo.no.parentapplication.core.work.SyncNewsWorker

class EnqueueFeedSyncUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCase<Unit, EnqueueFeedSyncUseCase.Params>() {

    /**
     * childId defaults to null and is passed unchanged to every worker's buildParams. clearNews
     * reaches only the news worker.
     */
    class Params(
        val childId: String? = null,
        val targets: Array<SyncTarget>,
        val clearNews: Boolean = false
    )

    enum class SyncTarget {
        NEWS, ABSENCES, MESSAGES
    }

    override suspend fun buildUseCase(params: Params) {

        // An empty targets array selects all three syncs, and so does listing a target. For
        // example, targets = [] enqueues news, absences and messages, while [ABSENCES] enqueues
        // only the absence sync. A target listed twice is still enqueued once.
        if (params.targets.contains(SyncTarget.NEWS) || params.targets.isEmpty()) {
            val newsRequest = OneTimeWorkRequestBuilder<SyncNewsWorker>()
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInputData(SyncNewsWorker.buildParams(params.childId, params.clearNews))
                .build()
            // REPLACE cancels any pending or running news sync and queues this one, so the latest
            // childId and clearNews take effect.
            workManager.enqueueUniqueWork("sync_news", ExistingWorkPolicy.REPLACE, newsRequest)
        }

        if (params.targets.contains(SyncTarget.ABSENCES) || params.targets.isEmpty()) {
            val absenceRequest = OneTimeWorkRequestBuilder<SyncAbsencesWorker>()
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInputData(SyncAbsencesWorker.buildParams(params.childId))
                .build()
            workManager.enqueueUniqueWork("sync_absences", ExistingWorkPolicy.REPLACE, absenceRequest)
        }

        if (params.targets.contains(SyncTarget.MESSAGES) || params.targets.isEmpty()) {
            val messagesRequest = OneTimeWorkRequestBuilder<SyncMessagesWorker>()
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setInputData(SyncMessagesWorker.buildParams(params.childId))
                .build()
            workManager.enqueueUniqueWork("sync_messages", ExistingWorkPolicy.REPLACE, messagesRequest)
        }
    }
}
