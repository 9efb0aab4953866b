/*
 * Handles an absence-created push message for one child: it looks up the user that owns the child
 * and, when one is found, shows an absence notification built from the message fields. Whether or
 * not a user was found, it then queues a sync of the child's absence feed and a refresh of the
 * child's absence badge, in that order. The user id is used only for the per-user flag check that
 * decides the preview setting.
 */
package parent.vigilo.no.parentapplication.push.handler

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.AbsenceCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager

class AbsenceCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<AbsenceCreatedPushMessage> {
    override suspend fun handlePushMessage(message: AbsenceCreatedPushMessage): Boolean {
        // A null user id skips the whole notification block, but the sync and badge steps below
        // still run.
        getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))?.let { userId ->
            val type = if (message.messageThreadId != null) {
                AbsenceType.SCHOOL
            } else {
                AbsenceType.CHILDCARE
            }

            // The per-user flag result is passed through as the displayPreview argument of the
            // notification call.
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
        // Only the ABSENCES target is queued for this child, so other feed sections are not synced
        // by this message.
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
        // Every path that completes returns true, including the one where no user was found and
        // nothing was displayed.
        return true
    }
}
