/*
 * Handles a routine-created push: it shows a notification only when the child maps to a user, then
 * enqueues a news feed sync and a news badge refresh for the child. The user id is needed only to
 * read the mark-as-read feature flag for the notification, so the sync and refresh run even when
 * the lookup returns null. Unlike the post handler, it never asks for the item to be marked
 * unread.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.RoutineCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class RoutineCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
) : PushMessageHandler<RoutineCreatedPushMessage> {
    override suspend fun handlePushMessage(message: RoutineCreatedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))
        userId?.let {
            // The flag is resolved per user and handed to the notification manager along with the
            // routine's id, type and icon.
            val markAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(it)
            notificationManager.displayRoutineCreatedNotification(
                message.title,
                message.text,
                message.routineId,
                message.routineType,
                message.childId,
                message.iconRes,
                markAsReadEnabled
            )
        }
        // The unread flag is fixed at false here, whereas the post-updated handler derives it from
        // a post lookup.
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                message.childId,
                arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                false
            )
        )
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.NEWS))
        // Always true, whether or not a notification was shown.
        return true
    }
}
