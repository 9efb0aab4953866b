/*
 * Handles an absence-updated push by showing a notification and then queueing refresh work for the
 * child's absence data. The push carries a child id, and the user id is looked up from it. The
 * notification is shown only when a user id comes back, because the mark-as-read flag is checked
 * per user. The feed sync, the optional message-thread refresh and the badge refresh are queued
 * whether or not a notification was shown, in that order.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueRefreshAbsenceMessageThreadUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.AbsenceUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class AbsenceUpdatedPushMessageHandler @Inject constructor(
        private val notificationManager: VigiloNotificationManager,
        private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
        private val enqueueRefreshAbsenceMessageThreadUseCase: EnqueueRefreshAbsenceMessageThreadUseCase,
        private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
        private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
        private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<AbsenceUpdatedPushMessage> {

    override suspend fun handlePushMessage(pushMessage: AbsenceUpdatedPushMessage): Boolean {

        // The user id is resolved here so the feature flag below can be asked for this user; null
        // means no notification is shown.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(pushMessage.childId))
        if (userId != null) {
            // The presence of messageThreadId alone decides the type: a push with a thread id is
            // shown as SCHOOL, and one with a null thread id as CHILDCARE.
            val type = if (pushMessage.messageThreadId != null) AbsenceType.SCHOOL else AbsenceType.CHILDCARE
            notificationManager.displayAbsenceUpdatedNotification(title = pushMessage.title,
                    text = pushMessage.text,
                    absenceId = pushMessage.absenceId,
                    threadId = pushMessage.messageThreadId,
                    orgUnitId = pushMessage.orgUnitId,
                    childId = pushMessage.childId,
                    absenceType = type,
                    canMarkAsRead = launchDarklyManager.isMarkAsReadEnabled(userId))
        }
        // Update the currently displayed feed after creating a notification for the changes
        enqueueFeedSyncUseCase.execute(EnqueueFeedSyncUseCase.Params(
                childId = pushMessage.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.ABSENCES)))

        // Runs only in the same case that was typed SCHOOL above, passing the pushed absence id as
        // the new absence for that thread.
        pushMessage.messageThreadId?.let {
            enqueueRefreshAbsenceMessageThreadUseCase.execute(
                    EnqueueRefreshAbsenceMessageThreadUseCase.Params(
                            childId = pushMessage.childId,
                            messageThreadId = it,
                            newAbsenceId = pushMessage.absenceId))
        }

        // Update the notification badge for the app
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(
                childId = pushMessage.childId,
                badgeType = BadgeType.ABSENCES
        ))

        // True is returned on every path, including when no user id was found and nothing was
        // displayed.
        return true
    }
}
