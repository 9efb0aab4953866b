/*
 * A WorkManager coroutine worker, built through Hilt assisted injection, that reads a push token
 * and provider name from its input data and passes them to the push registration use case on the
 * IO dispatcher. The companion's buildParams writes that input under the same keys that doWork
 * reads. A missing token ends the work as failed. Any thrown error is logged and ends as retry.
 * When the work runs in the foreground, getForegroundInfo first creates the low-importance
 * "background_work" channel and then posts a notification on it.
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
import androidx.work.workDataOf

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.ServicesProvider
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.pushes.usecase.RegisterForPushNotificationsUseCase

import timber.log.Timber

@HiltWorker
class TokenRegistrationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val registerUseCase: RegisterForPushNotificationsUseCase
) : CoroutineWorker(context, params) {

    companion object {
        const val WORK_NAME = "token_registration"
        const val TAG = "token_registration_tag"

        /**
         * The provider is stored by its enum name, so doWork can turn it back into a constant with
         * valueOf. The keys "token" and "provider" must stay in step with doWork.
         */
        fun buildParams(token: String, provider: ServicesProvider): Data {
            return workDataOf(
                "token" to token,
                "provider" to provider.name
            )
        }
    }

    /**
     * This runs on every getForegroundInfo call. Its channel id has to match the one given to the
     * notification builder, or the notification has no channel on API 26 and above.
     */
    private fun createBackgroundNotificationChannel() {
        // At least API 26 is needed for notification channels...
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
            "background_work",
            applicationContext.getString(R.string.channel_name_other),
            NotificationManager.IMPORTANCE_LOW,
        )
        applicationContext
            .getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val token = inputData.getString("token")
            val providerName = inputData.getString("provider")

            // A null or empty token can never succeed, so this returns failure rather than retry,
            // and WorkManager does not run this request again.
            if (token.isNullOrEmpty()) {
                val message = "TokenRegistrationWorker: No token provided"
                Timber.e(message)
                FirebaseCrashlytics.getInstance().log(message)
                PlutoLog.d("Pluto", message)
                return@withContext Result.failure()
            }

            // A null name, or any string that matches no constant (valueOf throws
            // IllegalArgumentException), falls back to GOOGLE_PLAY_SERVICES instead of failing the
            // work.
            val provider = providerName?.let {
                try {
                    ServicesProvider.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    ServicesProvider.GOOGLE_PLAY_SERVICES
                }
            } ?: ServicesProvider.GOOGLE_PLAY_SERVICES

            registerUseCase.execute(
                RegisterForPushNotificationsUseCase.Params(token, provider)
            )

            Result.success()
        } catch (t: Throwable) {
            Timber.e(t)
            // Don't log cancellation exceptions
            if (t !is CancellationException) {
                when (t) {
                    is ReportableException -> if (t.isServerError) {
                        val message = "Server error (${t.code}): ${t.message}"
                        FirebaseCrashlytics.getInstance().log(message)
                        PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                    } else {
                        FirebaseCrashlytics.getInstance().log(t.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(t)
                        PlutoLog.c("Pluto", "", t)
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log(t.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(t)
                        PlutoLog.c("Pluto", "", t)
                    }
                }
            }
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        createBackgroundNotificationChannel()

        val notification = NotificationCompat.Builder(
            applicationContext,
            "background_work"
        ).setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.feed_loading_state_title))
            .setSmallIcon(R.drawable.ic_hands)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        return ForegroundInfo(
            10002,
            notification
        )
    }
}
