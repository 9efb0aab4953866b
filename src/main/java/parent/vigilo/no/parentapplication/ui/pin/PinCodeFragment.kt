/*
 * Drives the PIN entry screen by connecting the PIN view to the view model in both directions. The
 * view's biometrics and logout callbacks and its stream of entered PINs go to the view model; each
 * new UI model is drawn back onto the view. Side effects from the view model open the biometric
 * prompt, show or hide the progress dialog, focus the keyboard or navigate after a passed check.
 * The "is_verification" argument written by buildArgs decides what back press and a passed check
 * do. Errors go to Timber and then to Crashlytics and Pluto through the two private extensions at
 * the end.
 */
package parent.vigilo.no.parentapplication.ui.pin

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.popUpToRoot
import parent.vigilo.no.parentapplication.databinding.FragmentPinBinding
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.DisplayBiometricAuthDialogSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.DisplayKeyboardSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.DisplayLoaderSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.DisplayProgressDialogSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.HideProgressDialogSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeSideEffects.PinCodeVerificationPassedSideEffect
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeUiModel
import parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeViewModel
import parent.vigilo.no.parentapplication.utils.showKeyboard
import parent.vigilo.no.parentapplication.utils.viewBinding
import timber.log.Timber

@AndroidEntryPoint
class PinCodeFragment : Hilt_PinCodeFragment<PinCodeViewModel, PinCodeUiModel, PinCodeSideEffects>() {
    override val viewModel: PinCodeViewModel by viewModels()
    val binding by viewBinding(FragmentPinBinding::bind)

    override val contentView: Int
        get() = R.layout.fragment_pin
    override val shouldHandleBackPress: Boolean
        get() = true

    /**
     * Absent arguments or a missing key both give false, the same as buildArgs() with its default.
     */
    private val isVerification: Boolean
        get() = arguments?.getBoolean("is_verification", false) ?: false

    private fun scheduleKeyboardFocus() {
        // The 100 ms delay runs on the main looper. The posted task is never removed, so it may
        // run after the fragment has stopped; safeFocusAndShow's state check covers that case.
        Handler(Looper.getMainLooper()).postDelayed({
            safeFocusAndShow(this)
        }, 100)
    }

    private fun safeFocusAndShow(fragment: PinCodeFragment) {
        // Below STARTED the focus request is skipped silently and nothing is logged.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            try {
                binding.pinView.requestFocus()
                binding.pinView.showKeyboard()
            } catch (t: Throwable) {
                Timber.e(t)
                if (t !is CancellationException) {
                    t.logOnServer()
                }
            }
        }
    }

    private fun showBiometricPrompt() {
        try {
            // The prompt is only shown while a network connection is available
            val connectivityManager = requireActivity().getSystemService<ConnectivityManager>()
            // A null ConnectivityManager counts as offline. In that case neither the prompt nor
            // the keyboard is shown by this method.
            val networkInfo = connectivityManager?.activeNetworkInfo
            if (networkInfo?.isConnectedOrConnecting == true) {
                val executor = ContextCompat.getMainExecutor(requireActivity())
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Only a user cancel or the negative button brings the keyboard back.
                        // Other errors, such as a lockout, leave the screen unchanged.
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        ) {
                            scheduleKeyboardFocus()
                        }
                    }

                    // onAuthenticationFailed is not overridden, so a single rejected match has no
                    // handling here.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        viewModel.onBiometricAuthenticationPassed()
                    }
                }

                val promptBiometric = BiometricPrompt(requireActivity(), executor, callback)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.biometric_prompt_title))
                    .setNegativeButtonText(getString(R.string.biometric_prompt_cancel))
                    .setConfirmationRequired(false)
                    .build()

                promptBiometric.authenticate(promptInfo)
            }
        } catch (t: IllegalStateException) {
            Timber.e(t)
            if (t !is CancellationException) {
                t.recordOnServer()
            }
        }
    }

    override fun onContentReady() {
        // The view lifecycle scope cancels this coroutine, the collector and the repeat when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                binding.pinView.setOnBiometricsRequestedCallback {
                    showBiometricPrompt()
                }
                binding.pinView.setOnLogoutRequestedCallback {
                    viewModel.onLogoutRequested()
                }
                // A child launch is needed because repeatOnLifecycle suspends until the scope is
                // cancelled, so any code placed after it would never run. collectLatest cancels
                // the handling of an older PIN when a newer one arrives.
                launch {
                    binding.pinView.getPinInputFlow().collectLatest {
                        viewModel.onPinEntered(it.pin, it.viewState)
                    }
                }
                // The block runs again each time the view reaches STARTED, for example on return
                // from the background, so the keyboard or biometric check repeats.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.checkShowKeyboardOrBiometric()
                }
            } catch (t: Throwable) {
                Timber.e(t)
                if (t !is CancellationException) {
                    t.logOnServer()
                }
            }
        }
    }

    /**
     * Both values are replaced on every model, so the view holds no state of its own between
     * updates.
     */
    override fun onUiModelUpdated(newModel: PinCodeUiModel) {
        binding.pinView.setState(newModel.viewState)
        binding.pinView.setBiometricsEnabled(newModel.isBiometricsAllowed)
    }

    override fun onBackPressed() {
        // In verification mode back closes the whole activity instead of using the base handling.
        if (isVerification) {
            requireActivity().finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The when is exhaustive and used as an expression, so each branch must evaluate to Unit.
     * DisplayLoaderSideEffect is matched by type and ignored.
     */
    override fun onSideEffectReceived(sideEffect: PinCodeSideEffects) = when (sideEffect) {
        DisplayBiometricAuthDialogSideEffect -> showBiometricPrompt()
        DisplayProgressDialogSideEffect -> loadingDialog.show()
        HideProgressDialogSideEffect -> loadingDialog.dismiss()
        DisplayKeyboardSideEffect -> scheduleKeyboardFocus()
        PinCodeVerificationPassedSideEffect -> {
            binding.pinView.announceForAccessibility(getString(R.string.pin_code_verified))
            if (isVerification) {
                // popBackStack returns false when there is no earlier destination; the news screen
                // is then the fallback. The else Unit keeps this branch typed as Unit.
                val wentBack = findNavController().popBackStack()
                if (!wentBack) {
                    navigateToNews()
                } else Unit
            } else {
                navigateToNews()
            }
        }
        is DisplayLoaderSideEffect -> Unit
    }

    private fun navigateToNews() {
        findNavController().navigate(
            R.id.news_nav_graph,
            null,
            NavOptions.Builder()
                .applyAnimations().popUpToRoot()
                .build()
        )
    }

    override fun onDestroyView() {
        // Dismissing here stops an open dialog from outliving the view it belongs to.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        fun buildArgs(isVerification: Boolean = false) = bundleOf("is_verification" to isVerification)
    }
}

/**
 * A ReportableException marked as a server error is only logged as a breadcrumb with its code, for
 * example "Server error (500): …", and is not recorded as an exception. Every other throwable is
 * recorded in full.
 */
private fun Throwable.logOnServer() {
    if (this is ReportableException && isServerError) {
        FirebaseCrashlytics.getInstance().log("Server error ($code): $message")
        PlutoLog.e("Pluto", "Server error: $message", this)
    } else {
        recordOnServer()
    }
}

private fun Throwable.recordOnServer() {
    val crashlytics = FirebaseCrashlytics.getInstance()
    // A null message is logged as an empty line before the throwable is recorded.
    crashlytics.log(message ?: "")
    crashlytics.recordException(this)
    PlutoLog.e("Pluto", "", this)
}
