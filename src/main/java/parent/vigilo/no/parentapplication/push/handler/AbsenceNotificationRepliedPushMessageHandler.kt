/*
 * Handles an absence-reply push payload by looking up the user id and the child for the payload's
 * childId. Only when both are found does it show a reply notification and reset the absences feed
 * timestamp. For payloads that carry a message thread, it also resets that thread's timestamp. An
 * absences badge refresh is queued in every case, and the method always reports success.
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
import parent.vigilo.no.parentapplication.push.AbsenceNotificationRepliedPushNotification
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class AbsenceNotificationRepliedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val resetLastAbsenceMessageThreadUpdateTimeUseCase: ResetLastAbsenceMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<AbsenceNotificationRepliedPushNotification> {

    /**
     * Both lookups run before the null check, so a missing user or a missing child skips all
     * display and reset work below.
     */
    override suspend fun handlePushMessage(notification: AbsenceNotificationRepliedPushNotification): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(notification.childId))
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(notification.childId))
        val messageThreadId = notification.messageThreadId

        if (child != null && userId != null) {

            with(notification) {
                // The presence of a thread id alone decides the type. For example, messageThreadId
                // = null gives CHILDCARE and skips the thread reset further down.
                val absenceType = if (messageThreadId != null) AbsenceType.SCHOOL else AbsenceType.CHILDCARE
                // The mark-as-read flag is looked up per user, which is why it needs the userId
                // resolved above.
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

            // The whole child object, not just its id, goes into the ABSENCES tab reset, which
            // runs after the notification is shown.
            val updateParams = ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.ABSENCES)
            resetFeedLastUpdateTimeUseCase.execute(updateParams)
            // This runs only when a thread id exists, the same case that produced SCHOOL above.
            messageThreadId?.let {
                val resetParams = ResetLastAbsenceMessageThreadUpdateTimeUseCase.Params(
                    child.id,
                    messageThreadId,
                    notification.absenceId
                )

                resetLastAbsenceMessageThreadUpdateTimeUseCase.execute(resetParams)
            }
        }

        // This sits outside the null check, so absences badges refresh even when the lookups fail,
        // keyed by the raw childId.
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(notification.childId, BadgeType.ABSENCES))

        // The result is always true, whatever the lookups returned.
        return true
    }
}
