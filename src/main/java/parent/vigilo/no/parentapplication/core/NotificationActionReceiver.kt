/*
 * Handles taps on notification action buttons: marking a post, message thread, absence thread or
 * routine as read, and sending an inline reply to a message thread. The companion builders pack
 * "type", "notification_id", "thread_id", "child_id" and, for absences, "org_unit_id" into a
 * broadcast PendingIntent aimed at this receiver. onReceive reads the same keys back and
 * dispatches on "type" inside a GlobalScope coroutine. Each mark-as-read path enqueues its use
 * case and then cancels the notification. The reply path sends the message and then appends it to
 * the open chat notification. The extra keys must stay identical on both sides.
 */
package parent.vigilo.no.parentapplication.core

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.absences.interactor.EnqueueMarkAbsenceThreadReadUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.EnqueueMarkMessageThreadReadUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.SendMessageUseCase
import parent.vigilo.no.parentapplication.domain.posts.interactor.EnqueueMarkPostReadUseCase
import parent.vigilo.no.parentapplication.domain.routine.interactor.EnqueueMarkRoutineReadUseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import timber.log.Timber

@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationActionReceiver : Hilt_NotificationActionReceiver() {
    /**
     * Like every lateinit field here, reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vigiloNotificationManager: VigiloNotificationManager

    @Inject
    lateinit var sendMessageUseCase: SendMessageUseCase

    @Inject
    lateinit var getChildByIdUseCase: GetChildByIdUseCase

    @Inject
    lateinit var enqueueMarkPostReadUseCase: EnqueueMarkPostReadUseCase

    @Inject
    lateinit var enqueueMarkAbsenceThreadReadUseCase: EnqueueMarkAbsenceThreadReadUseCase

    @Inject
    lateinit var enqueueMarkMessageThreadReadUseCase: EnqueueMarkMessageThreadReadUseCase

    @Inject
    lateinit var enqueueMarkRoutineReadUseCase: EnqueueMarkRoutineReadUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first, because this base call is what fills in the injected fields used by the
        // helpers below.
        super.onReceive(context, intent)
      // Read outside the coroutine's try block, so a missing child_id throws here on the receiver
      // thread and is not handled by the catch below.
      val childId = intent.getStringExtra("child_id")!!
      // A null or unknown type reaches the else branch and the broadcast is ignored.
      val type = intent.getStringExtra("type")

        // The process* helpers are suspend functions, so the dispatch runs in a coroutine instead
        // of directly in onReceive.
        GlobalScope.launch {
            try {
                // Defaults to 0 when absent, so the notification with id 0 would be the one
                // cancelled or updated.
                val notificationId = intent.getIntExtra("notification_id", 0)
                when (type) {
                  // For posts and routines the "thread_id" extra carries the post or routine id,
                  // as the builders store entityId under that key.
                  NotificationActionReceiver.ACTION_MARK_AS_READ_POST -> {
                        val threadId = intent.getStringExtra("thread_id")!!
                        processMarkPostAsReadAction(threadId, notificationId, childId)
                    }
                  NotificationActionReceiver.ACTION_MARK_AS_READ_MESSAGES -> {
                        val threadId = intent.getStringExtra("thread_id")!!
                        processMarkMessageAsReadAction(threadId, notificationId, childId)
                    }
                  NotificationActionReceiver.ACTION_MARK_AS_READ_ABSENCE -> {
                        val threadId = intent.getStringExtra("thread_id")!!
                        // Only buildMarkAbsenceReadIntent puts this extra, so the absence type
                        // must come from that builder.
                        val orgUnitId = intent.getStringExtra("org_unit_id")!!
                        processMarkAbsenceAsReadAction(threadId, orgUnitId, notificationId, childId)
                    }
                  NotificationActionReceiver.ACTION_MARK_AS_READ_ROUTINE -> {
                        val threadId = intent.getStringExtra("thread_id")!!
                        processMarkRoutineAsReadAction(threadId, notificationId, childId)
                    }
                  NotificationActionReceiver.ACTION_REPLY_MESSAGE -> {
                        // With no RemoteInput results on the intent, the reply is dropped
                        // silently.
                        val remoteInput = RemoteInput.getResultsFromIntent(intent) ?: return@launch
                        // The "input" key must match the result key set in getRemoteInput.
                        val replyText = remoteInput.getCharSequence("input").toString()
                        val threadId = intent.getStringExtra("thread_id")!!
                        processReplyAction(replyText, notificationId, threadId, childId, context)
                    }
                    else -> return@launch
                }
            } catch (t: Throwable) {
                Timber.e(t)
                // Cancellation is logged through Timber but never sent to Crashlytics or Pluto.
                if (t is CancellationException) return@launch
                // Server-side failures are only added as a Crashlytics log line, not recorded as a
                // non-fatal exception.
                if (t is ReportableException && t.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
                    PlutoLog.e("Pluto", "Server error: ${t.message}", t)
                } else {
                    // Every other failure is logged with its message, or an empty string when
                    // there is none, and recorded as a non-fatal.
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(t.message ?: "")
                    crashlytics.recordException(t)
                    PlutoLog.e("Pluto", "", t)
                }
            }
        }
    }

    private suspend fun processMarkRoutineAsReadAction(
        routineId: String,
        notificationId: Int,
        childId: String
    ) {
        // Enqueue runs before cancel, so if enqueueing throws, the notification stays visible and
        // the error goes to onReceive's catch.
        enqueueMarkRoutineReadUseCase.execute(EnqueueMarkRoutineReadUseCase.Params(childId, routineId))
        vigiloNotificationManager.cancelNotification(notificationId)
    }

    /**
     * The absence thread also needs its org unit, passed through to the use case along with the
     * child and thread ids.
     */
    private suspend fun processMarkAbsenceAsReadAction(
        absenceId: String,
        orgUnitId: String,
        notificationId: Int,
        childId: String
    ) {
        enqueueMarkAbsenceThreadReadUseCase.execute(
            EnqueueMarkAbsenceThreadReadUseCase.Params(childId, absenceId, orgUnitId)
        )
        vigiloNotificationManager.cancelNotification(notificationId)
    }

    private suspend fun processMarkMessageAsReadAction(
        threadId: String,
        notificationId: Int,
        childId: String
    ) {
        enqueueMarkMessageThreadReadUseCase.execute(EnqueueMarkMessageThreadReadUseCase.Params(childId, threadId))
        vigiloNotificationManager.cancelNotification(notificationId)
    }

    private suspend fun processMarkPostAsReadAction(
        postId: String,
        notificationId: Int,
        childId: String
    ) {
        enqueueMarkPostReadUseCase.execute(EnqueueMarkPostReadUseCase.Params(childId, postId))
        vigiloNotificationManager.cancelNotification(notificationId)
    }

    private suspend fun processReplyAction(
        replyText: String,
        notificationId: Int,
        threadId: String,
        childId: String,
        context: Context
    ) {
        val params = SendMessageUseCase.Params(
            threadId,
            replyText,
            emptyList(),
            childId
        )
        // The message is sent before the notification is touched, so a failed send leaves the
        // notification unchanged.
        sendMessageUseCase.execute(params)

        // The reply is shown with the current time and the localized label for the user as sender.
        val message = NotificationCompat.MessagingStyle.Message(
            replyText,
            System.currentTimeMillis(),
            context.getString(R.string.notification_action_reply_person_me)
        )

        // A null child throws here after the message has already been sent, and onReceive's catch
        // reports it.
        val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))!!
        vigiloNotificationManager.addReplyToExistingChatNotification(notificationId, child, message)
    }

    companion object {
        /**
         * Builds the RemoteInput attached to reply actions, whose text onReceive reads back under
         * the same "input" key.
         */
        fun getRemoteInput(label: String?) =
            RemoteInput.Builder("input")
                .setLabel(label)
                .build()

        /**
         * An explicit component intent with no action, so two such intents match only when their
         * request codes differ or an action is set.
         */
        private fun buildReceiverIntent(extras: Bundle, context: Context): Intent {
            val intent = Intent(context, NotificationActionReceiver::class.java)
            intent.putExtras(extras)
            return intent
        }

        fun buildReplyActionIntent(
            actionType: String,
            notificationId: Int,
            entityId: String,
            childId: String,
            context: Context
        ): PendingIntent {
            // The request code is notificationId plus the hash of actionType, so different action
            // types on one notification get distinct PendingIntents. Int addition wraps on
            // overflow without failing. Only ACTION_REPLY_MESSAGE has a branch in onReceive.
            val pendingIntent = buildReceiverIntent(
                bundleOf(
                  "notification_id" to notificationId,
                    "thread_id" to entityId,
                  "type" to actionType,
                    "child_id" to childId
                ),
                context
            )
              .createBroadcastPendingIntent(context, notificationId + actionType.hashCode())
            return pendingIntent
        }
        fun buildMarkMessageReadIntent(
            notificationId: Int,
            entityId: String,
            childId: String,
            context: Context
        ): PendingIntent {
            // For example, notificationId 100 gives request code 100 - 212636711 = -212636611.
            // buildMarkAbsenceReadIntent uses the same offset.
            val pendingIntent = buildReceiverIntent(
                bundleOf(
                  "type" to NotificationActionReceiver.ACTION_MARK_AS_READ_MESSAGES,
                    "notification_id" to notificationId,
                    "thread_id" to entityId,
                    "child_id" to childId,
                ),
                context
            )
              .createBroadcastPendingIntent(context, notificationId - 212636711)
            return pendingIntent
        }

        fun buildMarkPostReadIntent(
            notificationId: Int,
            entityId: String,
            childId: String,
            context: Context
        ): PendingIntent {
            // Uses its own offset, so a post action and a message action on the same notification
            // id get different request codes.
            val pendingIntent = buildReceiverIntent(
                bundleOf(
                  "type" to NotificationActionReceiver.ACTION_MARK_AS_READ_POST,
                    "notification_id" to notificationId,
                    "thread_id" to entityId,
                    "child_id" to childId,
                ),
                context
            )
              .createBroadcastPendingIntent(context, notificationId - 259125746)
            return pendingIntent
        }

        fun buildMarkRoutineReadIntent(
            notificationId: Int,
            entityId: String,
            childId: String,
            context: Context
        ): PendingIntent {
            // For example, notificationId 100 gives request code 218090746.
            val pendingIntent = buildReceiverIntent(
                bundleOf(
                  "type" to NotificationActionReceiver.ACTION_MARK_AS_READ_ROUTINE,
                    "notification_id" to notificationId,
                    "thread_id" to entityId,
                    "child_id" to childId,
                ),
                context
            )
              .createBroadcastPendingIntent(context, notificationId + 218090646)
            return pendingIntent
        }

        fun buildMarkAbsenceReadIntent(
            notificationId: Int,
            entityId: String,
            orgUnitId: String,
            childId: String,
            context: Context
        ): PendingIntent {
            // Shares the message builder's request code for the same notification id, and the
            // explicit action set below is what keeps the two intents from matching.
            val pendingIntent = buildReceiverIntent(
                bundleOf(
                  "type" to NotificationActionReceiver.ACTION_MARK_AS_READ_ABSENCE,
                    "notification_id" to notificationId,
                    "thread_id" to entityId,
                    "org_unit_id" to orgUnitId,
                    "child_id" to childId
                ),
                context
            )
              .apply { action = ACTION_MARK_AS_READ_ABSENCE }
              .createBroadcastPendingIntent(context, notificationId - 212636711)
            return pendingIntent
        }

        private fun Intent.createBroadcastPendingIntent(context: Context, requestCode: Int): PendingIntent {
            // Neither branch adds FLAG_UPDATE_CURRENT, so on every API level an existing matching
            // PendingIntent keeps its earlier extras.
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12 and later require an explicit mutability flag. A mutable intent
                    // lets the system add RemoteInput reply text to it when the action fires.
                    PendingIntent.FLAG_MUTABLE
                } else {
                    // No FLAG_UPDATE_CURRENT here, so if a matching PendingIntent already exists
                    // for this request code, the existing one is returned with its earlier extras.
                    // Intent matching ignores extras, so only the request code or the intent
                    // action keeps actions apart.
                    0
                }
            )
        }

        const val ACTION_MARK_AS_READ_ROUTINE = "mark_as_read_routine"

        const val ACTION_REPLY_MESSAGE = "message"
        const val ACTION_REPLY_ABSENCE = "absence"

        const val ACTION_MARK_AS_READ_MESSAGES = "mark_as_read_message"

        const val ACTION_MARK_AS_READ_POST = "mark_as_read_post"

        const val ACTION_MARK_AS_READ_ABSENCE = "mark_as_read_absence"

    }
}
