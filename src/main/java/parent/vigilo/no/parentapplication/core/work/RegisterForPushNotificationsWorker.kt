/*
 * Registers the device for push notifications as a WorkManager job in three dependent steps. It
 * detects which services provider is available, fetches a push token from that provider, then
 * registers the token together with the provider. A missing provider or token stops the chain
 * early with a failed result and a warning sent to Timber, Crashlytics and Pluto. Any exception is
 * only logged to Timber and also yields failure, so the work is not retried.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import parent.vigilo.no.parentapplication.domain.pushes.usecase.DetectServicesProviderUseCase
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetPushTokenUseCase
import parent.vigilo.no.parentapplication.domain.pushes.usecase.RegisterForPushNotificationsUseCase
import timber.log.Timber

@HiltWorker
class RegisterForPushNotificationsWorker @AssistedInject constructor(
    private val registerForPushNotificationsUseCase: RegisterForPushNotificationsUseCase,
    private val detectServicesProviderUseCase: DetectServicesProviderUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val servicesProvider = detectServicesProviderUseCase.execute()
            // Null means no provider could be detected, and without one no token can be requested.
            if (servicesProvider == null) {
                Timber.w("Failed to detect services provider")
                FirebaseCrashlytics.getInstance().log("Failed to detect services provider")
                PlutoLog.d("Pluto", "Failed to detect services provider")
                return Result.failure()
            }
            // The token is requested from the provider just detected, so the token and provider
            // that get registered belong together.
            val token = getPushTokenUseCase.execute(GetPushTokenUseCase.Params(servicesProvider))
            if (token == null) {
                Timber.w("Failed to get push token")
                FirebaseCrashlytics.getInstance().log("Failed to get push token")
                PlutoLog.d("Pluto", "Failed to get push token")
                return Result.failure()
            }
            registerForPushNotificationsUseCase.execute(
                RegisterForPushNotificationsUseCase.Params(
                    token = token,
                    provider = servicesProvider
                )
            )
            Result.success()
        } catch (ex: Throwable) {
            Timber.e(ex)
            Result.failure()
        }
    }
}
