/*
 * Drives the sign-in web view by either exchanging an access code for a session or asking the view
 * to load an auth page, then inspecting each loaded URL for a logout or a completed sign-in.
 * Results reach the UI only as sticky side effects posted through the base class: loader state,
 * page loads, navigation home, logout and a multiple-sessions warning. Both entry points run in
 * viewModelScope, catch every Throwable, and send failures through logError.
 */
package parent.vigilo.no.parentapplication.ui.auth.vm

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.auth.manager.MultipleSessionsForTenantDetectedException
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.auth.interactor.ClearCookiesUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.InitSessionFromAccessCodeUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.ProcessAuthUrlUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase

import timber.log.Timber

@HiltViewModel
class AuthWebViewViewModel @Inject constructor(
    private val processAuthUrlUseCase: ProcessAuthUrlUseCase,
    private val initSessionFromAccessCodeUseCase: InitSessionFromAccessCodeUseCase,
    private val getUserByIdUseCase: GetUserByIdUseCase,
    private val clearCookiesUseCase: ClearCookiesUseCase,
) : BaseViewModel<AuthWebViewUiModel, AuthWebViewSideEffects>() {

    /**
     * Holds the code from the latest init call, so a repeated call with the same non-null code
     * does nothing. A null code is stored too, which clears the guard.
     */
    private var lastAccessCode : String? = null

    fun init(authUrl: String?, accessCode: String?) {
        if (accessCode != null && accessCode == lastAccessCode)
            return
        lastAccessCode = accessCode
        // The access code is handled before authUrl, so when both are given, NavigateHome is
        // posted before LoadWebPage. If the session or user call throws, the page is never loaded.
        viewModelScope.launch {
            try {
                if (accessCode != null) {
                    postNullableSideEffectSticky(AuthWebViewSideEffects.SetLoaderStateSideEffect(true))
                    val session = initSessionFromAccessCodeUseCase.execute(InitSessionFromAccessCodeUseCase.Params(accessCode))
                    // A failure fetching the user skips NavigateHome and goes to the catch blocks,
                    // even though the session was already created.
                    getUserByIdUseCase.execute(GetUserByIdUseCase.Params(userId = session.userId, forceFetch = true))
                    postNullableSideEffectSticky(AuthWebViewSideEffects.NavigateHomeSideEffect)
                }
                if (authUrl != null)
                    postNullableSideEffectSticky(AuthWebViewSideEffects.LoadWebPageSideEffect(authUrl))
            } catch (e: MultipleSessionsForTenantDetectedException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().log(e.message ?: "")
                FirebaseCrashlytics.getInstance().recordException(e)
                PlutoLog.e("Pluto", "", e)
                postNullableSideEffectSticky(AuthWebViewSideEffects.MultipleSignInsToTheSameTenantDetectedSideEffect(name = e.name))
            } catch (t: Throwable) {
                logError(t)
            } finally {
                // This always turns the loader off, even when no access code was given and it was
                // never turned on.
                postNullableSideEffectSticky(AuthWebViewSideEffects.SetLoaderStateSideEffect(false))
            }
        }
    }

    fun processPageLoadedUrl(url: String) {
        viewModelScope.launch {
            try {
                val pageLoadResult = processAuthUrlUseCase.execute(ProcessAuthUrlUseCase.Params(url))
                when (pageLoadResult) {
                    // URLs that are neither a logout nor a completed sign-in are ignored.
                    ProcessAuthUrlUseCase.Result.Nothing -> {}
                    ProcessAuthUrlUseCase.Result.Logout -> {
                        postNullableSideEffectSticky(AuthWebViewSideEffects.LogoutSideEffect(url))
                    }
                    is ProcessAuthUrlUseCase.Result.Success -> {
                        // NavigateHome is posted in finally, so a failed user fetch or cookie
                        // clear still navigates home. Cookies are cleared only after the user
                        // fetch succeeds.
                        try {
                            getUserByIdUseCase.execute(
                                GetUserByIdUseCase.Params(
                                    userId = pageLoadResult.session.userId
                                )
                            )
                            clearCookiesUseCase.execute()
                        } catch (getUserError: Throwable) {
                            logError(getUserError)
                        } finally {
                            postNullableSideEffectSticky(AuthWebViewSideEffects.NavigateHomeSideEffect)
                        }
                    }
                }
            } catch (e: MultipleSessionsForTenantDetectedException) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().log(e.message ?: "")
                FirebaseCrashlytics.getInstance().recordException(e)
                PlutoLog.e("Pluto", "", e)
                postNullableSideEffectSticky(AuthWebViewSideEffects.MultipleSignInsToTheSameTenantDetectedSideEffect(name = e.name))
            } catch (t: Throwable) {
                logError(t)
            }
        }
    }

    /**
     * Every error goes to Timber. Cancellations stop there. A ReportableException marked as a
     * server error becomes a Crashlytics log line with its code, without a recorded exception. Any
     * other error is recorded as a Crashlytics exception.
     */
    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellations are logged locally but not reported
        if (throwable is CancellationException) return
        if (throwable is ReportableException && throwable.isServerError) {
            FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
            PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
            FirebaseCrashlytics.getInstance().log(throwable.message ?: "")
            FirebaseCrashlytics.getInstance().recordException(throwable)
            PlutoLog.e("Pluto", "", throwable)
        }
    }
}
