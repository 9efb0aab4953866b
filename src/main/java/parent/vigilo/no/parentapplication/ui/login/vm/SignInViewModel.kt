/*
 * Resolves sign-in method data for a chosen environment and hands it to the UI as a start-sign-in
 * side effect. Construction clears all notifications. Each request launches a coroutine in
 * viewModelScope, runs the use case and posts the result. Failures are logged, and unless they are
 * cancellation, they are also reported to Crashlytics and Pluto.
 */
package parent.vigilo.no.parentapplication.ui.login.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager
import timber.log.Timber

/**
 * Sign in view model.
 *
 * @property signInMethodDataUseCase
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val signInMethodDataUseCase: GetSignInMethodDataUseCase,
    notificationManager: VigiloNotificationManager,
) : BaseViewModel<SignInUiModel, SignInSideEffect>() {

    /**
     * Runs once per instance, on creation, before any sign-in request can be made.
     */
    init {
        notificationManager.clearAllNotifications()
    }

    /**
     * Called when a user tries to log in.
     *
     * @param environment
     */
    fun onSignInRequested(environment: Environment) {
        // Work is tied to viewModelScope, so it is cancelled when the view model is cleared;
        // repeated calls start independent requests.
        viewModelScope.launch {
            try {
                val params = GetSignInMethodDataUseCase.Params(environment)
                val signInMethodData = signInMethodDataUseCase.execute(params)

                // Posted only after the use case succeeds; an exception from execute jumps to the
                // catch block and no effect is posted.
                postNullableSideEffectSticky(
                    SignInSideEffect.StartSignInSideEffect(signInMethodData.method, signInMethodData.url),
                )
            } catch (throwable: Throwable) {
                // Every failure is logged here first, cancellation included, before the checks
                // below decide how it is reported.
                Timber.e(throwable)

                // Cancellation is not a failure to report, so the coroutine ends without any
                // Crashlytics or Pluto entry.
                if (throwable is CancellationException) {
                    return@launch
                }

                // When isServerError holds, the failure is kept only as a log line with its code
                // and is not recorded as an exception. All other failures are recorded as
                // non-fatal exceptions.
                if (throwable is ReportableException && throwable.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                    PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                } else {
                    FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    PlutoLog.c("Pluto", "", throwable)
                }
            }
        }
    }
}
