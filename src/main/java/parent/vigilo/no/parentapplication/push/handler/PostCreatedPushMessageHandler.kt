/*
 * Handles a push saying a post was created. It resolves the user for the message's child and, if
 * one is found, shows a post notification that also carries that user's mark-as-read flag value.
 * It then queues a news feed sync and a news badge refresh for the child. The user lookup has to
 * finish before the notification is built, because the flag is read with the resolved user id.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.PostCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

/**
 * Post created push message handler class
 */
class PostCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
) : PushMessageHandler<PostCreatedPushMessage> {

    override suspend fun handlePushMessage(message: PostCreatedPushMessage): Boolean {

        val params = GetUserIdByChildIdUseCase.Params(message.childId)
        // A null user id skips only the notification. The feed sync and badge refresh below still
        // run for the child.
        val userId = getUserIdByChildIdUseCase.execute(params)

        if (userId != null) {
            // Any resolved user gets the notification. The flag here does not gate display; it is
            // passed as the last argument and only changes how the notification is built.
            notificationManager.displayPostCreatedNotification(
                message.title,
                message.text,
                message.postId,
                message.childId,
                launchDarklyManager.isMarkAsReadEnabled(userId)
            )
        }

        // Runs whatever the notification outcome. It syncs only the NEWS target, with clearNews
        // set to false.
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

        // The result is true whether or not a notification was shown.
        return true
    }

}
