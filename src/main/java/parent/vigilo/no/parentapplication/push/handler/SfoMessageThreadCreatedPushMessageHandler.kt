/*
 * Handles a push about a new SFO message thread by resolving both the child and the user who owns
 * it. Only when both lookups succeed and the SFO messages flag is on for that user does it show a
 * thread notification. In that case it also resets the messages-feed last-update time for the
 * child and the last-update time for the thread. A messages badge refresh for the child runs in
 * every case, and the message is always reported as handled.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.absences.interactor.ResetLastMessageThreadUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.SfoMessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class SfoMessageThreadCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resetLastMessageThreadUpdateTimeUseCase: ResetLastMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : PushMessageHandler<SfoMessageCreatedPushMessage> {

    override suspend fun handlePushMessage(message: SfoMessageCreatedPushMessage): Boolean {
        val child = getChildByIdUseCase.execute(
            params = GetChildByIdUseCase.Params(id = message.childId)
        )

        val userId = getUserIdByChildIdUseCase.execute(
            params = GetUserIdByChildIdUseCase.Params(childId = message.childId)
        )

        // Both values are required: the child object goes into the notification and the feed
        // reset, and the user id is needed for both flag lookups; if either is null, only the
        // badge refresh below happens.
        if (child != null && userId != null) {
            // With this flag off, the thread gets no notification and no resets, and only the
            // badge refresh below runs.
            if (launchDarklyManager.isSfoMessagesEnabled(userId = userId)) {
                val isMarkAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(userId = userId)
                // Quick reply is always off for SFO threads.
                notificationManager.displayMessageThreadCreatedNotification(
                    title = message.title,
                    text = message.text,
                    threadId = message.threadId,
                    isQuickReplyEnabled = false,
                    child = child,
                    isMarkAsReadEnabled,
                )

                // Takes the whole child object and MainTabItem.MESSAGES as the feed type, while
                // the thread reset below needs only the child and thread ids.
                resetFeedLastUpdateTimeUseCase.execute(
                    params = ResetFeedLastUpdateTimeUseCase.Params(
                        child = child,
                        feedType = MainTabItem.MESSAGES
                    )
                )
                resetLastMessageThreadUpdateTimeUseCase.execute(
                    params = ResetLastMessageThreadUpdateTimeUseCase.Params(
                        childId = message.childId,
                        threadId = message.threadId,
                    )
                )
            }
        }

        // Runs whether or not the child or user was found and whatever the SFO flag says, so the
        // messages badge is refreshed even for pushes that show nothing.
        enqueueBadgesRefreshUseCase.execute(
            params = EnqueueBadgesRefreshUseCase.Params(
                childId = message.childId,
                badgeType = BadgeType.MESSAGES
            )
        )
        // Always true, so a push that was skipped by the checks above still counts as handled.
        return true
    }
}
