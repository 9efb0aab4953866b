/*
 * Handles a registration-created push by always showing its notification, then enqueuing a news
 * feed sync and a news badge refresh for the child. Unlike the post and routine handlers, it does
 * no user lookup and passes no mark-as-read setting to the notification.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.push.RegistrationCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class RegistrationCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase
) : PushMessageHandler<RegistrationCreatedPushMessage> {
    override suspend fun handlePushMessage(message: RegistrationCreatedPushMessage): Boolean {
        notificationManager.displayRegistrationCreatedNotification(
            message.title,
            message.text,
            message.childId,
            message.registrationId
        )
        // Uses the two-argument Params, so no unread flag is passed from here.
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(message.childId, arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS))
        )
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.NEWS))
        // Always reports the message as handled.
        return true
    }
}
