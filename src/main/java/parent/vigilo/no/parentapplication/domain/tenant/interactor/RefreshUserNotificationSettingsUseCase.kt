/*
 * Pushes this device's notification settings once for each active session, taking the device id
 * from SettingsRepository and the sessions from SessionKeeper. Each session's failure is caught
 * separately, so one tenant's error does not stop the rest. Errors are logged to Timber,
 * Crashlytics and Pluto.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.util.concurrent.CancellationException

import javax.inject.Inject

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository

import timber.log.Timber

class RefreshUserNotificationSettingsUseCase @Inject constructor(
    private val sessionKeeper: SessionKeeper,
    private val settingsRepository: SettingsRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        // The !! throws if no device id is stored, which aborts the run before any session is
        // updated.
        val deviceId = settingsRepository.getDeviceId()!!
        val activeSessions = sessionKeeper.getAllActiveSessions()
        activeSessions.forEach {
            try {
                settingsRepository.updateUserNotificationSettings(
                    userId = it.userId,
                    deviceId = deviceId,
                    tenantId = it.tenantId
                )
            } catch (error: Throwable) {
                Timber.e(error)
                // A cancellation is only logged to Timber, and then the loop moves on to the next
                // session.
                if (error is CancellationException) {
                    return@forEach
                }
                val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                // Server errors leave only a breadcrumb log. Every other error is also recorded as
                // a non-fatal exception.
                if (error is ReportableException && error.isServerError) {
                    firebaseCrashlytics.log("Server error (${error.code}): ${error.message}")
                    PlutoLog.e("Pluto", "Server error: ${error.message}", error)
                } else {
                    firebaseCrashlytics.log(error.message.orEmpty())
                    firebaseCrashlytics.recordException(error)
                    PlutoLog.e("Pluto", "", error)
                }
            }
        }
    }
}
