/*
 * Turns an absence-replied push message into a notification and a local refresh for the matching
 * child. It resolves the user id and child from the message's childId, and proceeds with display
 * and timestamp resets only when both exist. A message thread id marks a SCHOOL absence and also
 * triggers a reset of that thread's timestamp. Queuing the absences badge refresh and returning
 * true happen on every path.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.messages.interactor.ResetLastAbsenceMessageThreadUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class AbsenceRepliedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val resetLastAbsenceMessageThreadUpdateTimeUseCase: ResetLastAbsenceMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<AbsenceRepliedPushMessage> {

    /**
     * The user id and the child are fetched first, and a null from either lookup turns the rest
     * into a badge refresh only.
     */
    override suspend fun handlePushMessage(notification: AbsenceRepliedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(notification.childId))
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(notification.childId))
        val messageThreadId = notification.messageThreadId

        if (child != null && userId != null) {

            with(notification) {
                // A non-null messageThreadId yields SCHOOL. A payload without a thread is treated
                // as CHILDCARE.
                val absenceType = if (messageThreadId != null) AbsenceType.SCHOOL else AbsenceType.CHILDCARE
                // The feature flag depends on the resolved userId and is passed straight into the
                // notification display.
                val isMarkAsReadFeatureEnabled = launchDarklyManager.isMarkAsReadEnabled(userId)

                notificationManager.displayAbsenceRepliedNotification(
                    title,
                    text,
                    absenceId,
                    messageThreadId,
                    orgUnitId,
                    childId,
                    absenceType,
                    isMarkAsReadFeatureEnabled
                )
            }

            // The absences feed timestamp is reset for the found child after the notification is
            // displayed.
            val updateParams = ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.ABSENCES)
            resetFeedLastUpdateTimeUseCase.execute(updateParams)
            // This is skipped for childcare absences, because they carry no thread id. The reset
            // is keyed by child id, thread id and absence id.
            messageThreadId?.let {
                val resetParams = ResetLastAbsenceMessageThreadUpdateTimeUseCase.Params(
                    child.id,
                    messageThreadId,
                    notification.absenceId
                )

                resetLastAbsenceMessageThreadUpdateTimeUseCase.execute(resetParams)
            }
        }

        // Badges are queued even when the child or user was not found, using the payload's childId
        // directly.
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(notification.childId, BadgeType.ABSENCES))

        // No outcome above changes this result.
        return true
    }
}
