/*
 * Handles a push about a new message thread for a child. It looks up the child and the owning
 * user, checks whether the thread allows replies, shows a notification, and resets the update
 * times for the messages feed and the thread. A failed reply check is logged and treated as
 * replies disabled, so the notification still appears. A messages badge refresh is queued even
 * when the child or user is not found.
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
import parent.vigilo.no.parentapplication.push.MessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import timber.log.Timber

class MessageThreadCreatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val getMessageThreadDetailsUseCase: GetMessageThreadDetailsUseCase,
    private val resetLastMessageThreadUpdateTimeUseCase: ResetLastMessageThreadUpdateTimeUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager
) : PushMessageHandler<MessageCreatedPushMessage> {

    /**
     * Returns true on every path that completes. A missing child or user only skips the
     * notification and the resets.
     */
    override suspend fun handlePushMessage(message: MessageCreatedPushMessage): Boolean {
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(message.childId))
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))
        // Both lookups must succeed, because the notification needs the child and the mark-as-read
        // flag needs the user id.
        if (child != null && userId != null) {
            // Quick reply is offered only when the thread details load and the thread does not
            // disable replies. Any thrown failure yields false instead.
            val repliesEnabled = try {
                val details = getMessageThreadDetailsUseCase.execute(
                    GetMessageThreadDetailsUseCase.Params(message.threadId, message.childId)
                )
                !details.isReplyDisabled
            } catch (e: Throwable) {
                Timber.e(e)
                // Cancellations are not reported; server errors are logged without a stack trace
                if (e !is CancellationException) {
                    // A server error only adds a breadcrumb with its code, for example "Server
                    // error (500): ...", and records no exception.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        // Other failures are recorded as non-fatal exceptions, with the message as
                        // the breadcrumb, or an empty string when the message is null.
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
                false
            }
            notificationManager.displayMessageThreadCreatedNotification(
                title = message.title,
                text = message.text,
                threadId = message.threadId,
                isQuickReplyEnabled = repliesEnabled,
                child = child,
                canMarkAsRead = launchDarklyManager.isMarkAsReadEnabled(userId)
            )
            // These resets run after the notification is shown. They mark the messages tab feed
            // and this thread as needing a fresh load.
            resetFeedLastUpdateTimeUseCase.execute(
                ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.MESSAGES)
            )
            resetLastMessageThreadUpdateTimeUseCase.execute(
                ResetLastMessageThreadUpdateTimeUseCase.Params(
                    childId = message.childId,
                    threadId = message.threadId
                )
            )
        }
        // Runs outside the null check, so the child id from the push is used even if that child
        // could not be loaded.
        enqueueBadgesRefreshUseCase.execute(
            EnqueueBadgesRefreshUseCase.Params(
                childId = message.childId, badgeType = BadgeType.MESSAGES
            )
        )
        return true
    }
}
