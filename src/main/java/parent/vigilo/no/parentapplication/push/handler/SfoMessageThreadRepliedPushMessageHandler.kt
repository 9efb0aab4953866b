/*
 * Handles a push saying an SFO message thread got a reply. When both the child and its user id
 * resolve and that user's SFO-messages flag is on, it shows a thread-replied notification, then
 * resets the child's MESSAGES feed time and the thread's update time. The MESSAGES badge refresh
 * is queued on every path.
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
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class SfoMessageThreadRepliedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resetLastMessageThreadUpdateTimeUseCase: ResetLastMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : PushMessageHandler<SfoMessageRepliedPushMessage> {
    /**
     * Returns true on every path. When either lookup yields null or the flag is off, only the
     * notification and the two resets are skipped.
     */
    override suspend fun handlePushMessage(message: SfoMessageRepliedPushMessage): Boolean {
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(message.childId))
        // Both lookups run before the check, so each one runs even if the other finds nothing.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))

        if (child != null && userId != null && launchDarklyManager.isSfoMessagesEnabled(userId)) {
            // Read for the same user as the SFO check, so the notification's mark-as-read option
            // follows that user's flag.
            val isMarkAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(userId)

            notificationManager.displayMessageThreadRepliedNotification(
                    message.title,
                    message.text,
                    message.threadId,
                    child,
                    false,
                    isMarkAsReadEnabled
            )

            // Resets the MESSAGES tab feed time for the resolved child, then the time of the
            // single replied thread, which is keyed by childId and threadId.
            resetFeedLastUpdateTimeUseCase.execute(
                    ResetFeedLastUpdateTimeUseCase.Params(
                            child,
                            MainTabItem.MESSAGES
                    )
            )

            resetLastMessageThreadUpdateTimeUseCase.execute(
                    ResetLastMessageThreadUpdateTimeUseCase.Params(
                            message.childId,
                            message.threadId
                    )
            )
        }
        // Outside the if-block, so the child's MESSAGES badge is refreshed even when no
        // notification was shown.
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.MESSAGES))
        return true
    }
}
