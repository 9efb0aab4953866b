/*
 * Handles a routine push message by first resolving the user who owns the message's child. A
 * notification is shown only when that user is found, because the mark-as-read flag is looked up
 * per user. Whether or not a user is found, the handler then schedules a news feed sync and a news
 * badge refresh for the same child, and reports the message as handled.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.RoutineUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class RoutineUpdatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
) : PushMessageHandler<RoutineUpdatedPushMessage> {

    override suspend fun handlePushMessage(message: RoutineUpdatedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(
            params = GetUserIdByChildIdUseCase.Params(childId = message.childId)
        )

        userId?.let {
            // The flag needs the resolved user id, which is why both this check and the
            // notification sit inside the let and are skipped when the lookup returns null.
            val isMarkAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(userId = it)
            notificationManager.displayRoutineCreatedNotification(
                message.title,
                message.text,
                message.routineId,
                message.routineType,
                message.childId,
                message.iconRes,
                isMarkAsReadEnabled,
            )
        }

        // Runs even when no user was found, so the child's news feed is still synced without a
        // notification being shown; only the NEWS target is requested, with clearNews passed as
        // false.
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                childId = message.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                clearNews = false,
            )
        )
        enqueueBadgesRefreshUseCase.execute(
            params = EnqueueBadgesRefreshUseCase.Params(
                childId = message.childId,
                badgeType = BadgeType.NEWS
            )
        )
        // Always true, including when no notification was displayed.
        return true
    }
}
