/*
 * Handles a consent-form-created push for one child. It looks up the child and the child's user
 * id, and shows a notification only when both exist and consents are enabled for that user. It
 * then always enqueues a news feed sync and a MORE badge refresh for the same child id, and
 * returns true.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.ConsentFormCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class ConsentFormCreatedMessageHandler @Inject
constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : PushMessageHandler<ConsentFormCreatedPushMessage> {

    override suspend fun handlePushMessage(message: ConsentFormCreatedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(message.childId))
        // A missing child, a missing user, or the consents flag being off skips only the
        // notification; the sync and badge steps below still run.
        if (child != null && userId != null && launchDarklyManager.isConsentsEnabled(userId)) {
            notificationManager.displayConsentFormCreatedNotification(
                message.title, message.text, child, null, message.orgUnitId
            )
        }

        // Passes false explicitly as the third parameter, whereas the meeting handler leaves it at
        // its default.
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                message.childId, arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS), false
            )
        )

        // Refreshes the MORE badge rather than NEWS, even though the feed sync above targets news.
        enqueueBadgesRefreshUseCase.execute(
            EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.MORE)
        )

        return true
    }
}
