/*
 * Runs a push payload in the background: a string map is stored as JSON in the work input, rebuilt
 * into a VigiloRemoteMessage, mapped to a PushMessage and passed to the injected main push
 * processor. Before processing, shouldSkipPush drops messages for a child with no readable
 * session, or while a nuclear cleanup is running. Skipped, unmapped and unhandled messages all
 * return success. Failure comes only from missing input or a thrown error. When WorkManager asks
 * for foreground info, the job shows a low-priority notification on the "background_work" channel.
 */
package parent.vigilo.no.parentapplication.core.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager
import parent.vigilo.no.parentapplication.core.di.qualifier.MainPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage
import parent.vigilo.no.parentapplication.push.mapper.PushMessageMapper
import parent.vigilo.no.parentapplication.push.processor.PushMessageProcessor
import timber.log.Timber

@HiltWorker
class PushMessageProcessingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @MainPushMessageProcessorQualifier private val pushMessageProcessor: PushMessageProcessor,
    private val pushMessageMapper: PushMessageMapper,
    private val sessionStorage: SessionStorage,
    private val logoutStateManager: LogoutStateManager,
    private val gson: Gson
) : CoroutineWorker(context, params) {

    companion object {
        private const val MESSAGE_DATA_PARAM = "message_data"

        /**
         * Data cannot hold a map, so the map is stored as one JSON string. doWork decodes it with
         * Gson into a Map<String, String>, so a map with other value types would not round-trip.
         */
        fun buildParams(messageData: Map<String, String>, gson: Gson): Data = Data.Builder()
            .put(MESSAGE_DATA_PARAM, gson.toJson(messageData))
            .build()

        const val TAG = "push_message_tag"
        const val WORK_NAME = "push_message_processing"
    }

    /**
     * The channel is created before the notification is built because on API 26 and later a
     * notification must name an existing channel. The channel id string here must match the one in
     * ensureNotificationChannel.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        ensureNotificationChannel()
        val notification = NotificationCompat.Builder(
            applicationContext,
            "background_work"
        ).setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.feed_loading_state_title))
            .setSmallIcon(R.drawable.ic_hands)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // The notification id is a constant, so every run of this worker uses the same
        // notification slot.
        return ForegroundInfo(10001, notification)
    }

    /**
     * Creating a channel that already exists does nothing harmful, so this runs on every call
     * without checking first. Older API levels have no channels and skip it.
     */
    private fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "background_work",
                applicationContext.getString(R.string.channel_name_other),
                NotificationManager.IMPORTANCE_LOW
            )
            applicationContext.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(channel)
        }
    }

    /**
     * Returns true if the push message should be skipped because its child has no valid
     * session or a nuclear cleanup is in progress.
     */
    private fun shouldSkipPush(pushMessage: PushMessage): Boolean {
        // Messages with no child id are never filtered by session or cleanup state.
        val childId = pushMessage.childId ?: return false // No child ID: always process

        // Skip if this child has no session or the session can't be read
        try {
            if (sessionStorage.getSessionForChildId(childId) == null) {
                return true
            }
        } catch (e: Exception) {
            // A failure while reading the session is treated like a missing session, so the
            // message is dropped instead of failing the work.
            return true
        }

        // Skip while a nuclear cleanup is in progress
        if (logoutStateManager.isNuclearCleanupInProgress()) {
            // This check is only reached when a session exists, which is why the log line mentions
            // both facts.
            val warningMsg = "PUSH_FILTER: WARNING - Nuclear cleanup in progress but valid session exists for child $childId"
            Timber.d(warningMsg)
            PlutoLog.b("Pluto", warningMsg)
            FirebaseCrashlytics.getInstance().log(warningMsg)
            return true
        }

        return false
    }

    /**
     * Unlike MarkRoutineAsReadWorker, the whole body runs on the main dispatcher, including the
     * session lookup and the processor call.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Main) {
        try {
            val messageDataJson = inputData.getString(MESSAGE_DATA_PARAM)

            // With no payload, the job fails at once without retry, since there is nothing to map.
            if (messageDataJson.isNullOrEmpty()) {
                Timber.e("PushMessageProcessingWorker: No message data provided")
                FirebaseCrashlytics.getInstance().log("PushMessageProcessingWorker: No message data provided")
                PlutoLog.d("Pluto", "PushMessageProcessingWorker: No message data provided")
                return@withContext Result.failure()
            }

            // The anonymous TypeToken keeps the generic map type at runtime. Malformed JSON throws
            // here and ends in Result.failure() through the catch below.
            val messageDataMap: Map<String, String> = gson.fromJson(
                messageDataJson,
                object : TypeToken<Map<String, String>>() {}.type
            )

            // Convert back to RemoteMessage for mapping
            val remoteMessage = VigiloRemoteMessage(messageDataMap)
            // The mapper can return null. That case is logged in the else branch and still counts
            // as success.
            val pushMessage = pushMessageMapper.map(remoteMessage)

            if (pushMessage != null) {
                // Skip processing if child session is invalid or cleanup is in progress
                if (shouldSkipPush(pushMessage)) {
                    val skipMsg = "PUSH_FILTER: Skipping push notification - tenant not active or cleanup in progress"
                    Timber.d(skipMsg)
                    PlutoLog.b("Pluto", skipMsg)
                    FirebaseCrashlytics.getInstance().log(skipMsg)
                    // A skipped message is a success, so WorkManager neither retries it nor
                    // records a failure.
                    return@withContext Result.success()
                }

                val wasHandled = pushMessageProcessor.processPushMessage(pushMessage)
                // An unhandled message is logged as an error but the run still returns success.
                if (!wasHandled) {
                    Timber.e("PushMessageProcessingWorker: Push message wasn't handled")
                    FirebaseCrashlytics.getInstance().log("PushMessageProcessingWorker: Push message wasn't handled")
                    PlutoLog.d("Pluto", "PushMessageProcessingWorker: Push message wasn't handled")
                }
            } else {
                Timber.d("PushMessageProcessingWorker: Could not map message to PushMessage")
                PlutoLog.b("Pluto", "PushMessageProcessingWorker: Could not map message to PushMessage")
                FirebaseCrashlytics.getInstance().log("PushMessageProcessingWorker: Could not map message to PushMessage")
            }

            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            // Error reporting matches MarkRoutineAsReadWorker. Cancellation is only logged to
            // Timber. Server-side reportable errors leave just a Crashlytics log line. All other
            // errors are also recorded as non-fatal exceptions.
            if (e !is CancellationException) {
                when (e) {
                    is ReportableException -> {
                        if (e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().log(e.message ?: "")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.c("Pluto", "", e)
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
            // Every caught error gives failure, not retry, so the push is not processed again by
            // this work.
            Result.failure()
        }
    }
}
