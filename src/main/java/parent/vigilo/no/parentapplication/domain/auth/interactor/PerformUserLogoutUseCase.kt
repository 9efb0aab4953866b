/*
 * Logs one user out in three steps: it tries to unregister that user's push token for this device,
 * asks the repository to clear the session with a user-action reason, and then picks a cleanup
 * path depending on whether any session is still active. Any throwable from push unregistration is
 * caught and logged, so a failure there never stops the local logout.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.LogoutReason
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository
import timber.log.Timber

class PerformUserLogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val pushRepository: PushRepository,
    private val settingsRepository: SettingsRepository,
    private val cleanUpUseCase: GlobalLogoutCleanUpUseCase,
    private val sessionKeeper: SessionKeeper,
    private val sessionLogoutCleanUpUseCase: SessionLogoutCleanUpUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
) : UseCase<Unit, PerformUserLogoutUseCase.Params>() {
    override suspend fun buildUseCase(params: Params) {
        try {
            // The device id serves as the token id, so unregistration targets this device's push
            // registration for the given user.
            val deviceId = settingsRepository.getDeviceId()
            pushRepository.unregisterFCMToken(
                userId = params.userId,
                tokenId = deviceId
            )
        } catch (e: Throwable) {
            Timber.e(e)
            // Cancellation is only written to Timber; every other error is also sent to
            // Crashlytics and Pluto.
            when (e) {
                is CancellationException -> Unit

                is ReportableException -> if (e.isServerError) {
                    FirebaseCrashlytics.getInstance()
                        .log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                } else {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message.orEmpty())
                        recordException(e)
                    }
                    PlutoLog.c("Pluto", "", e)
                }

                else -> {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message.orEmpty())
                        recordException(e)
                    }
                    PlutoLog.c("Pluto", "", e)
                }
            }
        }

        // This runs whether or not unregistration succeeded, because the catch block above never
        // rethrows.
        authRepository.requestClearCurrentSession(
            userId = params.userId,
            logoutReason = LogoutReason.USER_ACTION
        )
        // No session left: full cleanup; otherwise only this user's data
        if (sessionKeeper.getAllActiveSessions().isEmpty()) {
            cleanUpUseCase.execute()
        } else {
            sessionLogoutCleanUpUseCase.execute(SessionLogoutCleanUpUseCase.Params(
                userId = params.userId,
                tenantId = params.tenantId
            ))
            // While other users remain signed in, a children sync is queued after the per-session
            // cleanup.
            enqueueSyncChildrenUseCase.execute()
        }
    }

    /**
     * tenantId is optional and is passed only to the per-session cleanup; the global cleanup path
     * does not use it.
     */
    class Params(val userId: String, val tenantId: String? = null)
}
