/*
 * Handles a push saying a pedagogical plan was updated. It first resolves the user for the
 * message's child, and shows a notification only when that user is found and the pedagogical-plan
 * flag is on for them. It then queues a news feed sync and a news badge refresh for the child,
 * whether or not a notification was shown. The lookup runs before the notification and the two
 * queued jobs, since the user id is needed for the flag check.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.PedagogicalPlanUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

/**
 * Pedagogical plan updated push message handler class
 */
class PedagogicalPlanUpdatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : PushMessageHandler<PedagogicalPlanUpdatedPushMessage> {

    override suspend fun handlePushMessage(message: PedagogicalPlanUpdatedPushMessage): Boolean {

        val params = GetUserIdByChildIdUseCase.Params(message.childId)
        // The lookup is suspended on, so it completes before any notification or queued work
        // starts. A null result only skips the notification.
        val userId = getUserIdByChildIdUseCase.execute(params)

        if (userId != null) {
            // The flag is checked per resolved user, so two users with the same message can
            // differ: one sees the notification, the other gets only the sync and badge refresh.
            if (launchDarklyManager.isPedagogicalPlanEnabled(userId)) {
                notificationManager.displayPedagogicalPlanUpdatedNotification(
                    message.title,
                    message.text,
                    message.pedagogicalPlanId,
                    message.childId
                )
            }
        }


        // Runs whatever the notification outcome, with clearNews = false and the NEWS target only.
        enqueueFeedSyncUseCase.execute(
            params = EnqueueFeedSyncUseCase.Params(
                childId = message.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                clearNews = false
            )
        )

        // Update news badge
        enqueueBadgesRefreshUseCase.execute(
            EnqueueBadgesRefreshUseCase.Params(
                childId = message.childId,
                badgeType = BadgeType.NEWS
            )
        )

        // The result is true on every path that returns normally, including when no user was found
        // or the flag was off.
        return true
    }
}
