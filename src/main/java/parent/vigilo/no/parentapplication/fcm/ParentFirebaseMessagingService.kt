/*
 * Receives Firebase Cloud Messaging callbacks and hands all processing to WorkManager instead of
 * doing it inline. An incoming push is dropped when the session keeper reports no active sessions.
 * Otherwise its data map and the injected Gson go to PushMessageProcessingWorker.buildParams, and
 * the result becomes the input of a one-time job. A refreshed registration token is passed to
 * TokenRegistrationWorker through a single job under a fixed unique name. Both jobs ask to run
 * expedited.
 */
package parent.vigilo.no.parentapplication.fcm

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.ServicesProvider
import parent.vigilo.no.parentapplication.core.work.PushMessageProcessingWorker
import parent.vigilo.no.parentapplication.core.work.TokenRegistrationWorker

import timber.log.Timber

/**
 * Hilt generates the Hilt_ base class, which extends FirebaseMessagingService and fills the
 * lateinit fields below before the messaging callbacks use them.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class ParentFirebaseMessagingService : Hilt_ParentFirebaseMessagingService() {

    @Inject lateinit var gson: Gson
    @Inject lateinit var sessionKeeper: SessionKeeper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // With no active session, nothing is enqueued and the push is lost. The skip is only
        // recorded in Timber, Pluto and Crashlytics logs.
        if (sessionKeeper.getAllActiveSessions().isEmpty()) {
            Timber.d("FCM: No active sessions, skipping push message")
            PlutoLog.d("Pluto", "FCM: No active sessions, skipping push message")
            FirebaseCrashlytics.getInstance().log("FCM: No active sessions, skipping push message")
            return
        }
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST keeps the job alive as regular work once the expedited
        // quota runs out. Two pushes in the same millisecond would share a work name, and
        // APPEND_OR_REPLACE then chains the second after the first instead of dropping it.
        val request = OneTimeWorkRequestBuilder<PushMessageProcessingWorker>()
            .setInputData(
                PushMessageProcessingWorker.buildParams(
                    remoteMessage.data,
                    gson,
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("push_message_tag")
            .build()

        // Each push gets its own unique work name so messages are processed independently
        WorkManager
            .getInstance(this)
            .enqueueUniqueWork(
                "push_message_processing_${System.currentTimeMillis()}",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
        Timber.d("FCM: Push message enqueued for processing via WorkManager")
        PlutoLog.d("Pluto", "FCM: Push message enqueued for processing via WorkManager")
        FirebaseCrashlytics.getInstance().log("FCM: Push message enqueued for processing via WorkManager")
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM: New token received, enqueuing registration")
        PlutoLog.d("Pluto", "FCM: New token received, enqueuing registration")
        FirebaseCrashlytics.getInstance().log("FCM: New token received, enqueuing registration")
        // The token is tagged as a Google Play Services token through the ServicesProvider
        // argument.
        val request = OneTimeWorkRequestBuilder<TokenRegistrationWorker>()
            .setInputData(
                TokenRegistrationWorker.buildParams(
                    token,
                    ServicesProvider.GOOGLE_PLAY_SERVICES
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag("token_registration_tag")
            .build()

        // A fixed name with REPLACE cancels any pending registration of an older token, so only
        // the newest token is sent.
        WorkManager
            .getInstance(this)
            .enqueueUniqueWork("token_registration", ExistingWorkPolicy.REPLACE, request)
    }

}
