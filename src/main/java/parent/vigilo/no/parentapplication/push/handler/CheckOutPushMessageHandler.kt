/*
 * Handles a routine check-out push the same way as check-in, but tags the routine notification
 * "checkOut". It looks up the user id for the child, shows the notification only if that lookup
 * succeeds, and then queues a NEWS feed sync with clearNews set to false regardless of the lookup
 * result.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.RoutineCheckOutPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class CheckOutPushMessageHandler @Inject constructor(
        private val notificationManager: VigiloNotificationManager,
        private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
        private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
        private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<RoutineCheckOutPushMessage> {

    override suspend fun handlePushMessage(pushMessage: RoutineCheckOutPushMessage): Boolean {
        // The user id feeds the per-user mark-as-read flag; without one, no notification is built.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(pushMessage.childId))
        if (userId != null) {
            notificationManager.displayRoutineCreatedNotification(
                    title = pushMessage.title,
                    text = pushMessage.text,
                    routineId = pushMessage.routineId,
                    routineType = "checkOut",
                    childId = pushMessage.childId,
                    iconRes = pushMessage.iconRes,
                    canMarkAsRead = launchDarklyManager.isMarkAsReadEnabled(userId))
        }
        // Update the currently displayed feed after creating a notification for the changes
        enqueueFeedSyncUseCase.execute(EnqueueFeedSyncUseCase.Params(
                childId = pushMessage.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                clearNews = false))

        // The result is true on both paths, so callers cannot tell from it whether a notification
        // appeared.
        return true
    }
}
