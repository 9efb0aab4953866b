/*
 * Handles a push about a newly created pedagogical plan. It shows a notification only when the
 * child maps to a user whose pedagogical-plan flag is on. In every case it then queues a news-feed
 * sync and a news badge refresh for the child, and it returns true.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.PedagogicalPlanCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class PedagogicalPlanCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : PushMessageHandler<PedagogicalPlanCreatedPushMessage> {

    override suspend fun handlePushMessage(message: PedagogicalPlanCreatedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))

        // A null userId, or the flag being off, skips only the notification. The sync and badge
        // steps below still run.
        userId?.let {
            if (launchDarklyManager.isPedagogicalPlanEnabled(it)) {
                notificationManager.displayPedagogicalPlanCreatedNotification(
                    message.title,
                    message.text,
                    message.pedagogicalPlanId,
                    message.childId
                )
            }
        }

        // Only the NEWS target is synced, matching the NEWS badge refreshed next, so the new plan
        // can appear in the feed even without a notification.
        enqueueFeedSyncUseCase.execute(EnqueueFeedSyncUseCase.Params(message.childId, arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS), false))
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.NEWS))
        return true
    }
}
