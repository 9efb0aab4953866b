/*
 * Handles a clear-database-requested push by calling the enqueue-clear-database use case. It never
 * reads the message's contents, and it returns true once that call completes.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.sync.EnqueueClearDatabaseUseCase
import parent.vigilo.no.parentapplication.push.ClearDatabaseRequestedPushNotification

class ClearDatabasePushNotificationHandler @Inject
constructor(
    private val enqueueClearDatabaseUseCase: EnqueueClearDatabaseUseCase
) : PushMessageHandler<ClearDatabaseRequestedPushNotification> {

    override suspend fun handlePushMessage(
        message: ClearDatabaseRequestedPushNotification
    ): Boolean {
        enqueueClearDatabaseUseCase.execute()
        return true
    }

}
