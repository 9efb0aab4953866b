/*
 * Drives the PIN screen: it decides whether to set up a new PIN or unlock, registers or checks the
 * entered PIN, and, once the user passes, refreshes push registration and starts the children
 * sync. checkShowKeyboardOrBiometric sets the first view state. After that, onPinEntered moves
 * through NEW_PIN, CONFIRM_PIN and RETRY_PIN using the in-memory initialPin. Both the PIN path and
 * the biometric path end in onPinAuthenticated, which always posts the verification-passed side
 * effect. Failures are logged to Timber, Crashlytics and Pluto, and cancellations are only
 * Timber-logged.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.domain.auth.interactor.AuthenticatePinCodeUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.BiometricsAuthenticationPassedUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.EnqueueRegisterPushNotificationsUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.IsPinRegisteredUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.PerformUserLogoutUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.RegisterPinCodeUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.pushes.usecase.DetectServicesProviderUseCase
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetLastRegisteredPushTokenUseCase
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetPushTokenUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase
import parent.vigilo.no.parentapplication.ui.pin.PinErrors
import parent.vigilo.no.parentapplication.ui.pin.PinViewState
import timber.log.Timber

@HiltViewModel
class PinCodeViewModel @Inject constructor(
    private val performUserLogoutUseCase: PerformUserLogoutUseCase,
    private val registerPinCodeUseCase: RegisterPinCodeUseCase,
    private val authenticatePinCodeUseCase: AuthenticatePinCodeUseCase,
    private val isPinRegisteredUseCase: IsPinRegisteredUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val enqueueRegisterPushNotificationsUseCase: EnqueueRegisterPushNotificationsUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val getServicesProviderUseCase: DetectServicesProviderUseCase,
    private val getLastRegisteredPushTokenUseCase: GetLastRegisteredPushTokenUseCase,
    private val biometricsAuthenticationPassedUseCase: BiometricsAuthenticationPassedUseCase,
    private val syncTenantInfoUseCase: SyncTenantInfoUseCase,
    private val preferences: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val sessionKeeper: SessionKeeper,
) : BaseViewModel<PinCodeUiModel, PinCodeSideEffects>() {

    /**
     * The first PIN typed in NEW_PIN, kept only in this ViewModel so that the confirmation step
     * can send both values; it is lost if the ViewModel is cleared, and a later CONFIRM_PIN or
     * unregistered RETRY_PIN then fails with IllegalStateException.
     */
    private var initialPin: String? = null

    /**
     * Tenant info sync starts as soon as the ViewModel is created, separately from the PIN flow;
     * its failure does not block the screen.
     */
    init {
        viewModelScope.launch {
            try {
                syncTenantInfoUseCase.execute()
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    // Server errors are only added as a log breadcrumb, while every other failure
                    // is also recorded as a non-fatal exception.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }

    /**
     * A false result becomes PinErrors.PinAuthenticationFailed so that onPinEntered's PinErrors
     * branch switches the screen to RETRY_PIN.
     */
    private suspend fun authenticateAndProceed(pin: String) {
        val authResult = authenticatePinCodeUseCase.execute(AuthenticatePinCodeUseCase.Params(pin))
        if (authResult) {
            onPinAuthenticated()
        } else {
            throw PinErrors.PinAuthenticationFailed
        }
    }

    /**
     * Runs in its own coroutine, so a failure in the push steps cannot reach onPinEntered or
     * onBiometricAuthenticationPassed and cannot undo a successful authentication.
     */
    private fun onPinAuthenticated() {
        viewModelScope.launch {
            try {
                // If no push services provider is detected, the token comparison and
                // re-registration are skipped entirely.
                getServicesProviderUseCase.execute()?.let { provider ->
                    val tokenAfterAuth = getPushTokenUseCase.execute(GetPushTokenUseCase.Params(provider))
                    val tokenBeforeAuth = getLastRegisteredPushTokenUseCase.execute()
                    // Re-register for pushes when the current token differs from the last registered one
                    if (tokenAfterAuth != null && tokenAfterAuth != tokenBeforeAuth) {
                        enqueueRegisterPushNotificationsUseCase.execute()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            } finally {
                enqueueSyncChildrenUseCase.execute()
                postNullableSideEffectSticky(PinCodeSideEffects.PinCodeVerificationPassedSideEffect)
            }
        }
    }

    fun checkShowKeyboardOrBiometric() {
        viewModelScope.launch {
            try {
                val isRegistered = isPinRegisteredUseCase.execute()
                val viewState = if (isRegistered) PinViewState.UNLOCK else PinViewState.NEW_PIN
                // This is the same three-part condition as the branch below. It is stored in the
                // UI model so the screen can offer biometrics again later. For example, a
                // registered PIN with biometrics disabled in preferences gives UNLOCK and false.
                val biometricsAllowed =
                    (isRegistered &&
                        preferences.isBiometricsEnabled &&
                        resourceProvider.isBiometricAuthPossible())
                updateUiModel(
                    PinCodeUiModel(
                        viewState = viewState,
                        isBiometricsAllowed = biometricsAllowed
                    )
                )

                // When biometrics are possible, the dialog is shown first, and otherwise the
                // keyboard. An unregistered user always gets NEW_PIN and the keyboard.
                if (isRegistered &&
                    resourceProvider.isBiometricAuthPossible() &&
                    preferences.isBiometricsEnabled
                ) {
                    postNullableSideEffectSticky(PinCodeSideEffects.DisplayBiometricAuthDialogSideEffect)
                } else {
                    postNullableSideEffectSticky(PinCodeSideEffects.DisplayKeyboardSideEffect)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }

    /**
     * Biometric success skips PIN checking but ends in the same post-authentication path as a
     * correct PIN.
     */
    fun onBiometricAuthenticationPassed() {
        viewModelScope.launch {
            try {
                biometricsAuthenticationPassedUseCase.execute()
                onPinAuthenticated()
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Progress is shown before any logout and hidden in finally, so it is dismissed even when a
     * logout fails.
     */
    fun onLogoutRequested() {
        viewModelScope.launch {
            try {
                postNullableSideEffectSticky(PinCodeSideEffects.DisplayProgressDialogSideEffect)
                // Sessions are logged out one after another. An exception from one session leaves
                // the forEach, so later sessions are not processed.
                sessionKeeper.getAllActiveSessions().forEach { session ->
                    performUserLogoutUseCase.execute(PerformUserLogoutUseCase.Params(session.userId))
                }
            } catch (e: Throwable) {
                reportError(e)
            } finally {
                postNullableSideEffectSticky(PinCodeSideEffects.HideProgressDialogSideEffect)
            }
        }
    }

    fun onPinEntered(pin: String, viewState: PinViewState) {
        viewModelScope.launch {
            try {
                when (viewState) {
                    // The first entry is only stored, not checked. The screen then asks for the
                    // same PIN again.
                    PinViewState.NEW_PIN -> {
                        initialPin = pin
                        updateUiModel(
                            uiModel?.copy(
                                viewState = PinViewState.CONFIRM_PIN
                            )
                        )
                    }
                    PinViewState.CONFIRM_PIN -> {
                        val initialPinNotNull =
                            initialPin ?: throw IllegalStateException("Initial pin is null")
                        // Registration receives both entries. If it returns false without
                        // throwing, nothing happens and the view state stays CONFIRM_PIN.
                        val registrationResult = registerPinCodeUseCase.execute(
                            RegisterPinCodeUseCase.Params(initialPinNotNull, pin)
                        )
                        if (registrationResult) {
                            authenticateAndProceed(pin)
                        }
                    }
                    // RETRY_PIN can follow a failed unlock or a failed confirmation, so
                    // registration is checked again. For example, with 1234 then 1235 leading to a
                    // mismatch, typing 1234 here while unregistered calls register(1234, 1234) and
                    // then authenticates.
                    PinViewState.RETRY_PIN -> {
                        val isRegistered = isPinRegisteredUseCase.execute()
                        if (isRegistered) {
                            authenticateAndProceed(pin)
                        } else {
                            val initialPinNotNull =
                                initialPin ?: throw IllegalStateException("Initial pin is null")
                            val registrationResult = registerPinCodeUseCase.execute(
                                RegisterPinCodeUseCase.Params(initialPinNotNull, pin)
                            )
                            if (registrationResult) {
                                authenticateAndProceed(pin)
                            }
                        }
                    }
                    PinViewState.UNLOCK -> {
                        authenticateAndProceed(pin)
                    }
                }
            } catch (e: PinErrors) {
                // Both a wrong PIN and a failed confirmation lead to RETRY_PIN, and initialPin
                // keeps its first value.
                when (e) {
                    PinErrors.PinAuthenticationFailed, PinErrors.PinsDoNotMatch -> {
                        updateUiModel(
                            uiModel?.copy(
                                viewState = PinViewState.RETRY_PIN
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }
}
