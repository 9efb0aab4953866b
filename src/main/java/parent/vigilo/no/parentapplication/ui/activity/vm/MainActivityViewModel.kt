/*
 * Turns the combined state of all user sessions into one-shot side effects for the main activity,
 * such as logout, expiry dialogs, access-restricted notices and navigation. On creation it first
 * migrates an old session, then collects the session flow. Because it uses collectLatest, a new
 * emission cancels any handling still running for the previous one. UI-triggered methods end a
 * session, restart sign-in, clean up after a global logout, handle an auth redirect URL and
 * request notification permission, all inside viewModelScope. Failures go through the shared
 * logError helper to Timber, Crashlytics and Pluto.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.GlobalLogoutCleanUpUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.MigrateOldSessionUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.ObserveSessionsUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.ProcessAuthUrlUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.SessionLogoutCleanUpUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase
import timber.log.Timber

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val observeSessions: ObserveSessionsUseCase,
    private val globalLogoutCleanUp: GlobalLogoutCleanUpUseCase,
    private val requestPermissions: RequestPermissionsUseCase,
    private val processAuthUrl: ProcessAuthUrlUseCase,
    private val getUserById: GetUserByIdUseCase,
    private val getTenantInfoById: GetTenantInfoByIdUseCase,
    private val sessionLogoutCleanUp: SessionLogoutCleanUpUseCase,
    private val sessionKeeper: SessionKeeper,
    private val getSignInMethodData: GetSignInMethodDataUseCase,
    private val migrateOldSession: MigrateOldSessionUseCase,
) : BaseViewModel<MainActivityUiModel, MainActivitySideEffect>() {
    init {
        // The migration runs to completion in this coroutine before the session flow is collected,
        // so the first emission already reflects any migrated session.
        viewModelScope.launch {
            this@MainActivityViewModel.migrateOldSession.execute()
            observeSessions.execute()
                .collectLatest { userSessions ->
                    runCatching {
                        // The checks are ordered and the first match wins. Because all() is true
                        // on an empty list, an empty session list lands here and triggers cleanup.
                        // If the states are mixed without any EXPIRED, for example one NONE and
                        // one ACCESS_RESTRICTED, no branch matches and nothing is posted.
                        if (userSessions.all { it.sessionState == SessionState.USER_LOGOUT }) {
                            performCleanUp()
                            return@runCatching
                        }
                        if (userSessions.all { it.sessionState == SessionState.EXPIRED }) {
                            postSideEffect(MainActivitySideEffect.ShowLogoutAllSessionsExpiredSideEffect)
                            return@runCatching
                        }

                        // This handles partial expiry, for example [EXPIRED, NONE]. Only the first
                        // expired session gets a dialog, and userId and tenantId come from that
                        // session as the run receiver.
                        if (userSessions.any { it.sessionState == SessionState.EXPIRED }) {
                            userSessions.firstOrNull { it.sessionState == SessionState.EXPIRED }
                                ?.run {
                                    // A failed tenant lookup does not stop the dialog. It is
                                    // logged, and the dialog is shown with a null tenant.
                                    val tenantInfo: TenantInfo? = try {
                                        getTenantInfoById.execute(GetTenantInfoByIdUseCase.Params(tenantId))
                                    } catch (e: Exception) {
                                        // Rethrowing cancellation lets collectLatest abandon this
                                        // emission when a newer one arrives, instead of treating
                                        // the cancellation as a lookup failure.
                                        if (e is CancellationException) throw e
                                        e.logError(e)
                                        null
                                    }
                                    postSideEffect(
                                        MainActivitySideEffect.ShowLogoutDialogSideEffect(
                                            userId, tenantInfo
                                        )
                                    )
                                }
                            return@runCatching
                        }

                        if (userSessions.all { it.sessionState == SessionState.ACCESS_RESTRICTED }) {
                            postSideEffect(
                                MainActivitySideEffect.ShowAccessRestrictedSideEffect
                            )
                            return@runCatching
                        }

                        if (userSessions.all { it.sessionState == SessionState.NONE }) {
                            postSideEffect(MainActivitySideEffect.LogoutSideEffect)
                            return@runCatching
                        }
                    }.onFailure {
                        // Any exception from the branches is logged here, so one failure does not
                        // end the collection of later emissions.
                        it.logError(it)
                    }
                }
        }
    }

    /**
     * This is shared by endSession and onLogInClicked and removes the single session identified by
     * the user and tenant pair.
     */
    private suspend fun logoutSession(userId: String, tenantId: String) {
        sessionLogoutCleanUp.execute(SessionLogoutCleanUpUseCase.Params(userId, tenantId))
    }

    /**
     * This logs the argument, not the receiver, and every call site passes the same throwable as
     * both.
     */
    private fun Throwable.logError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellation reaches Timber only and is never sent to Crashlytics or Pluto.
        if (throwable is CancellationException) return

        when {
            // Server errors are added only as a Crashlytics breadcrumb with their code and are not
            // recorded as non-fatal exceptions.
            throwable is ReportableException && throwable.isServerError -> {
                FirebaseCrashlytics.getInstance()
                    .log("Server error (${throwable.code}): ${throwable.message}")
                PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
            }

            else -> {
                // Every other throwable is recorded as a non-fatal exception, and a null message
                // becomes an empty breadcrumb.
                throwable.run {
                    FirebaseCrashlytics.getInstance().log(message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(this)
                    PlutoLog.c("Pluto", "", this)
                }
            }
        }
    }

    fun endSession(userId: String, tenantId: String) {
        viewModelScope.launch {
            logoutSession(userId, tenantId)
        }
    }

    /**
     * The session is logged out before the sign-in data is fetched, so sign-in starts without the
     * old session. The environment is read from sessionKeeper.
     */
    fun onLogInClicked(userId: String, tenantId: String) {
        viewModelScope.launch {
            logoutSession(userId, tenantId)
            val signInMethodData = getSignInMethodData.execute(GetSignInMethodDataUseCase.Params(
                environment = sessionKeeper.getEnvironment()
            ))
            postSideEffect(MainActivitySideEffect.NavigateToSignInSideEffect(signInMethodData))
        }
    }

    /**
     * This is called by the session observer when every session is USER_LOGOUT, and it can also be
     * called directly.
     */
    fun performCleanUp() {
        viewModelScope.launch {
            try {
                globalLogoutCleanUp.execute()
            } catch (throwable: Throwable) {
                throwable.logError(throwable)
            } finally {
                // Because this is in finally, LogoutSideEffect is posted even when the cleanup
                // throws.
                postSideEffect(MainActivitySideEffect.LogoutSideEffect)
            }
        }
    }

    fun processIntentUri(url: String) {
        viewModelScope.launch {
            runCatching {
                val processed = processAuthUrl.execute(ProcessAuthUrlUseCase.Params(url))
                // A result other than Success ends processing silently, with no navigation and no
                // error logged.
                if (processed !is ProcessAuthUrlUseCase.Result.Success) return@runCatching
                // Fetching the user is best effort. Because of the finally, the app navigates home
                // whether or not the fetch succeeds.
                try {
                    getUserById.execute(GetUserByIdUseCase.Params(userId = processed.session.userId))
                } catch (throwable: Throwable) {
                    throwable.logError(throwable)
                } finally {
                    postSideEffect(MainActivitySideEffect.NavigateHomeSideEffect)
                }
            }.onFailure {
                it.logError(it)
            }
        }
    }

    /**
     * This delegates the POST_NOTIFICATIONS request to the use case and posts no side effect of
     * its own.
     */
    fun requestPostNotificationsPermission() {
        viewModelScope.launch {
            requestPermissions.execute(
                RequestPermissionsUseCase.Params(
                    Permission.POST_NOTIFICATIONS
                )
            )
        }
    }
}
