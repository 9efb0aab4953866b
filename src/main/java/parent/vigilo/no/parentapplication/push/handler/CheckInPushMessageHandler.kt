/*
 * Handles a routine check-in push by showing a routine notification tagged "checkIn" and then
 * queueing a news feed sync for the child. The notification is shown only when a user id can be
 * found for the push's child, since that id is needed for the mark-as-read flag. The sync is
 * queued in all cases.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.RoutineCheckInPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class CheckInPushMessageHandler @Inject constructor(
        private val notificationManager: VigiloNotificationManager,
        private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
        private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
        private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<RoutineCheckInPushMessage> {

    override suspend fun handlePushMessage(pushMessage: RoutineCheckInPushMessage): Boolean {
        // A null result skips the notification but not the sync below.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(pushMessage.childId))
        if (userId != null) {
            // The routine type is a fixed "checkIn" string; the check-out handler makes the same
            // call with "checkOut".
            notificationManager.displayRoutineCreatedNotification(
                    title = pushMessage.title,
                    text = pushMessage.text,
                    routineId = pushMessage.routineId,
                    routineType = "checkIn",
                    childId = pushMessage.childId,
                    iconRes = pushMessage.iconRes,
                    canMarkAsRead = launchDarklyManager.isMarkAsReadEnabled(userId))
        }
        // Update the currently displayed feed after creating a notification for the changes
        enqueueFeedSyncUseCase.execute(EnqueueFeedSyncUseCase.Params(
                childId = pushMessage.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                clearNews = false))
        // Returns true even when no notification was displayed.
        return true
    }
}
