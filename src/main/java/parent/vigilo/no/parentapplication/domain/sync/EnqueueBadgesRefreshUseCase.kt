/*
 * Schedules a one-off background badge sync for a single child and badge type. SyncBadgesWorker
 * runs it once the device has a network connection.
 */
package parent.vigilo.no.parentapplication.domain.sync

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.work.SyncBadgesWorker
import parent.vigilo.no.parentapplication.domain.home.BadgeType

class EnqueueBadgesRefreshUseCase @Inject constructor(
    private val workManager: WorkManager
) : UseCase<Unit, EnqueueBadgesRefreshUseCase.Params>() {

    class Params(val childId: String, val badgeType: BadgeType)

    override suspend fun buildUseCase(params: Params) {
        val firstWave = OneTimeWorkRequestBuilder<SyncBadgesWorker>()
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setInputData(SyncBadgesWorker.buildParams(params.childId, params.badgeType))
            .build()

        /**
         * This is plain enqueue, not unique work, so repeated calls queue separate syncs side by
         * side. Earlier requests for the same child are neither replaced nor merged.
         */
        workManager.enqueue(firstWave)
    }
}
