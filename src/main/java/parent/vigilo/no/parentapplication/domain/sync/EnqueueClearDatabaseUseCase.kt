/*
 * Schedules a job that clears the database through ClearDatabaseWorker, with no network or other
 * constraint attached.
 */
package parent.vigilo.no.parentapplication.domain.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.work.ClearDatabaseWorker

class EnqueueClearDatabaseUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        val request = OneTimeWorkRequestBuilder<ClearDatabaseWorker>().build()

        // The job is unique work named "clear_database" with REPLACE. A new call cancels a
        // still-pending or running clear and queues its own request instead.
        workManager.enqueueUniqueWork(
            "clear_database",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
