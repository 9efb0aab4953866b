/*
 * Decides where the app goes after launch by running a session migration and then an
 * authentication check, and posting a sticky navigation side effect for the fragment.
 */
package parent.vigilo.no.parentapplication.ui.splash.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.domain.auth.interactor.IsUserAuthenticatedUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.MigrateOldSessionUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val migrateOldSessionUseCase: MigrateOldSessionUseCase,
    private val pinManager: PinManager,
) : BaseViewModel<SplashUiModel, SplashSideEffects>() {

    /**
     * Migration finishes before the check, so the check sees the migrated session. An
     * authenticated user with no PIN prompt due gets home, and an unauthenticated user gets
     * sign-in. An authenticated user with a PIN prompt due gets no side effect from here.
     */
    fun checkAuthenticationState() {
        // Because this runs in viewModelScope, the work is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            // Migrate the old session before checking authentication
            migrateOldSessionUseCase.execute()

            val isUserAuthenticated = isUserAuthenticatedUseCase.execute()
            if (isUserAuthenticated) {
                if (!pinManager.shouldPromptPinAuthentication()) {
                    postNullableSideEffectSticky(SplashSideEffects.NavigateHomeSideEffect)
                }
            } else {
                postNullableSideEffectSticky(SplashSideEffects.NavigateToSignInSideEffect)
            }
        }
    }
}
