/*
 * Handles a push saying a message thread got a reply: it shows a notification for the child's
 * thread, then marks the stored message data for refresh. The child and the owning user are looked
 * up first, and the thread details are then loaded to decide whether the notification offers
 * replying. A feature flag for the user decides whether it offers mark-as-read. The handler
 * returns true at both of its exits, including when the child or user is unknown.
 */
package parent.vigilo.no.parentapplication.push.handler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.absences.interactor.ResetLastMessageThreadUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadDetailsUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import timber.log.Timber

class MessageThreadRepliedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resetLastMessageThreadUpdateTimeUseCase: ResetLastMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getMessageThreadDetailsUseCase: GetMessageThreadDetailsUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
) : PushMessageHandler<MessageRepliedPushMessage> {

    override suspend fun handlePushMessage(message: MessageRepliedPushMessage): Boolean {
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(message.childId))
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))
        // Without both a stored child and a user, no notification is shown, but the messages badge
        // refresh is still queued so the unread count can update.
        if (child == null || userId == null) {
            enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.MESSAGES))
            return true
        }

        // Replying is treated as disabled when the thread details can't be loaded
        val isEnabled = try {
            val messageThreadDetails = getMessageThreadDetailsUseCase.execute(GetMessageThreadDetailsUseCase.Params(message.threadId, message.childId))
            !messageThreadDetails.isReplyDisabled
        } catch (t: Throwable) {
            if ("".isEmpty()) Timber.e(t) else Timber.e(t, "")
            // Cancellations are left out of Crashlytics and Pluto reporting but still turn
            // replying off.
            if (t !is CancellationException) {
                // Server errors are logged as a Crashlytics breadcrumb with their code. Only other
                // errors are recorded as non-fatal exceptions.
                if (t is ReportableException && t.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
                    PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                } else {
                    FirebaseCrashlytics.getInstance().log(t.message ?: "")
                    FirebaseCrashlytics.getInstance().recordException(t)
                    PlutoLog.c("Pluto", "", t)
                }
            }
            false
        }

        // userId is non-null here because of the early return above.
        val isMarkAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(userId)

        notificationManager.displayMessageThreadRepliedNotification(
            message.title,
            message.text,
            message.threadId,
            child,
            isEnabled,
            isMarkAsReadEnabled
        )

        // These steps run after the notification is shown. They reset the stored update times for
        // the messages tab and this thread, then queue the badge refresh, matching the
        // early-return path.
        resetFeedLastUpdateTimeUseCase.execute(ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.MESSAGES))
        resetLastMessageThreadUpdateTimeUseCase.execute(ResetLastMessageThreadUpdateTimeUseCase.Params(message.childId, message.threadId))
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.MESSAGES))
        return true
    }
}
