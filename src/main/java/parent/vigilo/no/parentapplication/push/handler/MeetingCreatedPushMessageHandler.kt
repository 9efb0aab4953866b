/*
 * Handles a meeting-created push by showing a notification built from the message's title, text,
 * child id and meeting id. It then enqueues a news feed sync and a NEWS badge refresh for that
 * child, and returns true.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.push.MeetingCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class MeetingCreatedPushMessageHandler @Inject
constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase
) : PushMessageHandler<MeetingCreatedPushMessage> {

    override suspend fun handlePushMessage(message: MeetingCreatedPushMessage): Boolean {
        // Shown without any child lookup or feature-flag check, unlike in the consent form
        // handler.
        notificationManager.displayMeetingCreatedNotification(
            message.title,
            message.text,
            message.childId,
            message.meetingId
        )
        // The third parameter keeps its default value
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                message.childId,
                arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS)
            )
        )

        // Runs after the sync is enqueued, and both calls use the same child id from the message.
        enqueueBadgesRefreshUseCase.execute(
            EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.NEWS)
        )

        return true
    }

}
