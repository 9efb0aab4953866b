/*
 * Reacts to an absence-notification push for one child: it resolves the child's user and, when
 * found, shows an absence-created notification from the message's title, text, ids and derived
 * absence type. After that step, and regardless of its outcome, it queues an absence feed sync and
 * then an absence badge refresh for the same child. The resolved user id feeds only the flag
 * lookup that sets the preview option.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.AbsenceNotificationCreatedPushNotification
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class AbsenceNotificationCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<AbsenceNotificationCreatedPushNotification> {
    override suspend fun handlePushMessage(message: AbsenceNotificationCreatedPushNotification): Boolean {
        // When the lookup returns null, no notification appears, yet the feed sync and badge
        // refresh below are still enqueued.
        getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))?.let { userId ->
            val type = if (message.messageThreadId != null) {
                AbsenceType.SCHOOL
            } else {
                AbsenceType.CHILDCARE
            }

            // This flag value becomes the final displayPreview argument of
            // displayAbsenceCreatedNotification.
            val displayPreview = launchDarklyManager.isMarkAsReadEnabled(userId)

            notificationManager.displayAbsenceCreatedNotification(
                message.title,
                message.text,
                message.absenceId,
                message.messageThreadId,
                message.orgUnitId,
                message.childId,
                type,
                displayPreview
            )
        }
        // Runs on every call, so a push for a child with no matching user still updates the
        // absence feed.
        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                childId = message.childId,
                targets = arrayOf(EnqueueFeedSyncUseCase.SyncTarget.ABSENCES)
            )
        )
        enqueueBadgesRefreshUseCase.execute(
            EnqueueBadgesRefreshUseCase.Params(
                childId = message.childId,
                badgeType = BadgeType.ABSENCES
            )
        )
        // true is returned on every completed path, whether or not a notification was shown.
        return true
    }
}
