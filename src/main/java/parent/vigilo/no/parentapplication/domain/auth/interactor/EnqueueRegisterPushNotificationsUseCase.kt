/*
 * Schedules a one-time RegisterForPushNotificationsWorker that WorkManager starts only while the
 * device has a network connection.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.work.RegisterForPushNotificationsWorker

class EnqueueRegisterPushNotificationsUseCase @Inject constructor(private val workManager: WorkManager) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        val workRequest =
            OneTimeWorkRequest.Builder(RegisterForPushNotificationsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        // Unique work under this name with REPLACE cancels any pending or running request of the
        // same name, so repeated calls leave at most one registration queued; any other code that
        // refers to this work must use the identical name string.
        workManager.enqueueUniqueWork(
            "Register push token",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    companion object
}
