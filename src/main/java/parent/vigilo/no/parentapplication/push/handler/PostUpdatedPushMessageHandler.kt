/*
 * Handles a post-updated push in three stages. It shows a notification when the child maps to a
 * user, then looks up the post to decide whether the news feed sync should mark it unread, and
 * finally enqueues that sync and a news badge refresh. The user lookup and feature flag affect
 * only the notification, and the post lookup affects only the unread flag. Errors from the post
 * lookup are logged and swallowed, so the sync and badge steps still run.
 */
package parent.vigilo.no.parentapplication.push.handler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetPostByIdUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.push.PostUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import timber.log.Timber

class PostUpdatedPushMessageHandler @Inject constructor(
    private val notificationManager: VigiloNotificationManager,
    private val getPostByIdUseCase: GetPostByIdUseCase,
    private val enqueueFeedSyncUseCase: EnqueueFeedSyncUseCase,
    private val enqueueBadgesRefreshUseCase: EnqueueBadgesRefreshUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
) : PushMessageHandler<PostUpdatedPushMessage> {
    override suspend fun handlePushMessage(message: PostUpdatedPushMessage): Boolean {
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(message.childId))
        // With no user for the child, no notification is shown, but the sync and badge refresh
        // below still run.
        userId?.let {
            // The flag is read per user, so it depends on the id found above.
            val markAsReadEnabled = launchDarklyManager.isMarkAsReadEnabled(it)
            notificationManager.displayPostUpdatedNotification(
                message.title,
                message.text,
                message.postId,
                message.childId,
                markAsReadEnabled
            )
        }

        // Stays true when the post or its posted date can't be resolved
        var markPostAsUnread = true
        try {
            val post = getPostByIdUseCase.execute(
                GetPostByIdUseCase.Params(
                    message.postId,
                    message.childId
                )
            )
            // Only nullness matters here: a missing post or a missing parsed posted time leaves
            // the result null.
            val date = post?.parsedPostedTime?.toLocalDate()?.plusDays(1)
            // A found post with a parsed posted time gives false, and every other outcome gives
            // true.
            markPostAsUnread = date == null
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // Cancellation is only logged through Timber, while other errors also go to
            // Crashlytics and Pluto. In every case the flag keeps its true value.
            if (throwable !is CancellationException) {
                // Server errors become a Crashlytics log line that carries their code, not a
                // recorded exception.
                if (throwable is ReportableException && throwable.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                    PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                } else {
                    FirebaseCrashlytics.getInstance().log(throwable.message ?: "")
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    PlutoLog.c("Pluto", "", throwable)
                }
            }
        }

        enqueueFeedSyncUseCase.execute(
            EnqueueFeedSyncUseCase.Params(
                message.childId,
                arrayOf(EnqueueFeedSyncUseCase.SyncTarget.NEWS),
                markPostAsUnread
            )
        )
        enqueueBadgesRefreshUseCase.execute(EnqueueBadgesRefreshUseCase.Params(message.childId, BadgeType.NEWS))
        // Always true, even when the user or post lookup came back empty or threw.
        return true
    }
}
