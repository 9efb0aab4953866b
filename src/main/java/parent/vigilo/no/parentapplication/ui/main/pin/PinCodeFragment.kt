/*
 * Runs the PIN entry screen. Keypad taps go to PinViewModel as digits, and the view model's
 * LiveData streams come back as four PIN dots, a title text, toasts and dialogs. When the view is
 * created, the fragment wires the keypad, may offer biometric unlock, may block the user with a
 * user-not-found dialog, and applies a PinCodeState passed in its arguments. Navigation and the
 * user-error dialog go through a RefreshListener, which is set only when MainActivity hosts the
 * fragment. Both logout paths go through a LogoutViewModel scoped to the activity.
 */
package parent.vigilo.no.parentapplication.ui.main.pin

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import base.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.MainThreadExecutor
import common.showToast
import di.DaggerPinCodeComponent
import java.util.concurrent.CancellationException
import logging.AppLog
import logout.LogoutViewModel
import navigation.RefreshListener
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.main.MainActivity
import parent.vigilo.no.parentapplication.utils.TokenDecoder
import tokens.TokenReader
import tracking.ActionLogger
import viewmodel.PinViewModel
import views.ViewIds

class PinCodeFragment : BaseFragment<PinViewModel>() {
    /**
     * Set in setupViewModel only when the fragment has an activity at that point. Both the logout
     * button and the user-not-found dialog's close button use it.
     */
    private lateinit var logoutViewModel: LogoutViewModel
    /**
     * Set only through setNavigator, which onAttach calls when the host is a MainActivity. Readers
     * check isInitialized because any other host leaves this field unset.
     */
    private lateinit var navigator: RefreshListener

    /**
     * Builds the Dagger component from appComponent and injects this fragment's dependencies into
     * it.
     */
    override fun injectDependencies() {
        DaggerPinCodeComponent.builder().appComponent(appComponent).build().inject(this)
    }

    /**
     * Creates the PinViewModel through the injected factory, scoped to this fragment.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): PinViewModel =
        ViewModelProviders.of(this, viewModelFactory)[PinViewModel::class.java]

    override fun getLayoutRes(): Int = R.layout.view_pincode

    fun setNavigator(navigator: RefreshListener) {
        this.navigator = navigator
    }

    /**
     * The host is checked by type, so attaching to any activity other than MainActivity leaves
     * navigation and user-error dialogs disabled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            setNavigator(context)
        }
    }

    /**
     * Observers are registered here once per fragment instance, with the fragment as lifecycle
     * owner. LiveData delivers only while that owner is started, which comes after onViewCreated,
     * so the callbacks' requireView() calls find a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupBiometricButton()

        // An optional start state is passed in the arguments under this key. A value that is not a
        // PinCodeState is ignored, and the view model keeps whatever state it already has.
        val state = arguments?.get("pincode view state")

        (state as? PinCodeState)?.apply {
            viewModel.setPinState(this)
        }
    }

    private fun setupViewModel() {
        val viewModel: PinViewModel = ViewModelProviders.of(this, viewModelFactory).get(PinViewModel::class.java)
        super.setFragmentViewModel(viewModel)
        setViewModel(this.viewModel)

        // Each stream maps to one UI reaction: the PIN text redraws the dots, the navigation event
        // asks the navigator to refresh, the state sets the title, the user error opens a dialog,
        // and no-internet shows a toast.
        this.viewModel.pinCode().observe(this, ::onPinLengthChanged)
        this.viewModel.navigationEvent().observe(this, ::onNavigateBackRequested)
        this.viewModel.pinState().observe(this, ::showPinState)
        this.viewModel.userError().observe(this, ::showUserErrorDialog)
        this.viewModel.noInternet().observe(this, ::showNoInternetMessage)
        // ViewModelProviders.of(activity) scopes LogoutViewModel to the host activity, so anything
        // else in that activity shares the same instance and its logout event.
        activity?.apply {
            logoutViewModel = ViewModelProviders.of(this).get(LogoutViewModel::class.java)
        }
    }

    /**
     * Null text is ignored, and only the length of the text matters; for example, "123" draws
     * three dots and puts the cursor on the fourth position.
     */
    private fun onPinLengthChanged(it: String?) {
        it?.length?.let { length ->
            updatePinDots(length)
        }
    }

    /**
     * Does nothing when no navigator was set, which happens when the host is not a MainActivity.
     */
    private fun onNavigateBackRequested(unit: Unit?) {
        if (::navigator.isInitialized) {
            navigator.onRefreshRequested()
        }
    }

    private fun showNoInternetMessage(unit: Unit?) {
        showToast(R.string.err_no_internet_connection)
    }

    /**
     * Runs on every view creation. It exits early when the token reader returns null, when the
     * token is empty, or when a workplace id exists. The Log_in analytics event, tagged Chrome or
     * WebView, is sent whenever there is no workplace id and the read gave a non-null token, even
     * an empty one.
     */
    private fun showUserNotFoundDialog() {
        val token = TokenReader.read(state.accessToken()) ?: return
        val workPlaceId = state.workPlaceId()

        if (workPlaceId.isNullOrEmpty()) {
            val s: String = if (state.usesChrome()) {
                "Chrome"
            } else {
                "WebView"
            }
            val eventBundle = Bundle().apply {
                putString("Method", s)
            }
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Log_in", eventBundle)
        }

        if (token.isEmpty()) {
            return
        }
        if (!state.workPlaceId().isNullOrEmpty()) {
            return
        }

        // Called only on this path, with a non-empty token and no workplace id. It runs before the
        // hrPersonId check, so it happens whether or not the dialog is shown.
        state.onLogin()

        // Any Throwable from decoding or from reading the claim counts as no hrPersonId, which
        // lets the dialog through.
        val hrPersonId = try {
            val decodedToken = TokenDecoder.decode(token)
            decodedToken.getString("hrPersonId")
        } catch (ignored: Throwable) {
            null
        }

        if (!hrPersonId.isNullOrEmpty())
            return

        val inflater = LayoutInflater.from(requireActivity())
        val dialogView = inflater.inflate(R.layout.dialog_user_not_found, null, false)

        // The dialog is not cancelable, so the close button is the only way out, and that button
        // leads to logout.
        val dialog = AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<Button>(R.id.btnClose).setOnClickListener { view ->
            dialog.dismiss()
            onUserNotFoundCloseClicked(view)
        }

        dialog.show()
    }

    /**
     * Sends the same logout event as the logout button, so both paths end in the same place.
     */
    private fun onUserNotFoundCloseClicked(view: View) {
        logoutViewModel.logoutEvent().p(true)
    }

    /**
     * ViewIds supplies every id. Each digit button passes its own fixed digit to addDigit, and
     * delete removes the last digit.
     */
    private fun setupButtons() {
        requireView().findViewById<Button>(ViewIds.buttonOne).setOnClickListener(::onDigit1Clicked)
        requireView().findViewById<Button>(ViewIds.buttonTwo).setOnClickListener(::onDigit2Clicked)
        requireView().findViewById<Button>(ViewIds.buttonThree).setOnClickListener(::onDigit3Clicked)
        requireView().findViewById<Button>(ViewIds.buttonFour).setOnClickListener(::onDigit4Clicked)
        requireView().findViewById<Button>(ViewIds.buttonFive).setOnClickListener(::onDigit5Clicked)
        requireView().findViewById<Button>(ViewIds.buttonSix).setOnClickListener(::onDigit6Clicked)
        requireView().findViewById<Button>(ViewIds.buttonSeven).setOnClickListener(::onDigit7Clicked)
        requireView().findViewById<Button>(ViewIds.buttonEight).setOnClickListener(::onDigit8Clicked)
        requireView().findViewById<Button>(ViewIds.buttonNine).setOnClickListener(::onDigit9Clicked)
        requireView().findViewById<Button>(ViewIds.buttonZero).setOnClickListener(::onDigit0Clicked)
        requireView().findViewById<ImageButton>(ViewIds.buttonDelete).setOnClickListener(::onBackspaceClicked)
        requireView().findViewById<AppCompatButton>(ViewIds.buttonLogout).setOnClickListener(::onLogoutClicked)
    }

    /**
     * Offers biometrics only when the device reports BIOMETRIC_SUCCESS and a workplace id is
     * present. In that case the button is revealed and the prompt also opens by itself 300 ms
     * later. The user-not-found check runs afterwards on every path.
     */
    private fun setupBiometricButton() {
        val biometricManager = BiometricManager.from(requireContext())

        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            val workPlaceId = state.workPlaceId()

            if (!workPlaceId.isNullOrEmpty()) {
                // Posting to the main looper delays the automatic prompt until after this
                // onViewCreated call has finished, instead of showing it during view setup.
                Handler(Looper.getMainLooper()).postDelayed(::onBiometricDelayed, 300)

                requireView().findViewById<ImageButton>(ViewIds.buttonBiometric).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(ViewIds.buttonBiometric).setOnClickListener(::onBiometricButtonClicked)
            }
        }

        showUserNotFoundDialog()
    }

    private fun onBiometricDelayed() {
        showBiometricPrompt()
    }

    private fun onBiometricButtonClicked(view: View) {
        showBiometricPrompt()
    }

    private fun onDigit1Clicked(view: View) {
        viewModel.addDigit(1)
    }

    private fun onDigit2Clicked(view: View) {
        viewModel.addDigit(2)
    }

    private fun onDigit3Clicked(view: View) {
        viewModel.addDigit(3)
    }

    private fun onDigit4Clicked(view: View) {
        viewModel.addDigit(4)
    }

    private fun onDigit5Clicked(view: View) {
        viewModel.addDigit(5)
    }

    private fun onDigit6Clicked(view: View) {
        viewModel.addDigit(6)
    }

    private fun onDigit7Clicked(view: View) {
        viewModel.addDigit(7)
    }

    private fun onDigit8Clicked(view: View) {
        viewModel.addDigit(8)
    }

    private fun onDigit9Clicked(view: View) {
        viewModel.addDigit(9)
    }

    private fun onDigit0Clicked(view: View) {
        viewModel.addDigit(0)
    }

    private fun onBackspaceClicked(view: View) {
        viewModel.removeDigit()
    }

    /**
     * The action is logged before the logout event is sent.
     */
    private fun onLogoutClicked(view: View) {
        ActionLogger("Logout from PIN screen").log()
        logoutViewModel.logoutEvent().p(true)
    }

    // Filled dots show the entered digits; the cursor marks the next position to fill.
    private fun updatePinDots(length: Int) {
        // Lengths 0 to 4 show that many filled dots, with the cursor on position length + 1. For
        // example, length 2 shows dots 1 and 2 and cursor 3. Any other length, including values
        // above 4, falls to the else branch and looks like an empty PIN.
        with(requireView()) {
            when (length) {
                0 -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.INVISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.INVISIBLE
                }
                1 -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.INVISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.INVISIBLE
                }
                2 -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.INVISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.INVISIBLE
                }
                3 -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.INVISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.VISIBLE
                }
                // A full four-digit PIN shows every dot and hides all cursors.
                4 -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.VISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.INVISIBLE
                }
                else -> {
                    findViewById<ImageView>(ViewIds.pinDot1).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinDot4).visibility = View.INVISIBLE

                    findViewById<ImageView>(ViewIds.pinCursor1).visibility = View.VISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor2).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor3).visibility = View.INVISIBLE
                    findViewById<ImageView>(ViewIds.pinCursor4).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Shared by the automatic delayed prompt and the biometric button.
     */
    private fun showBiometricPrompt() {
        try {
            // The prompt opens only when the active network is connected or connecting. Otherwise
            // the method returns silently and the user stays on the keypad, with no toast shown.
            val isNetworkConnected = ContextCompat
                .getSystemService(requireActivity(), ConnectivityManager::class.java)
                ?.activeNetworkInfo?.isConnectedOrConnecting == true

            if (!isNetworkConnected) return

            // The authentication callback below is delivered through this executor.
            val executor = MainThreadExecutor()

            val biometricPrompt = BiometricPrompt(requireActivity(), executor, object : BiometricPrompt.AuthenticationCallback() {
                // Only success is handled. Errors, cancels and failed matches fall to
                // AuthenticationCallback's empty defaults and leave the PIN screen unchanged.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    viewModel.onBiometricSuccess()
                }
            })

            // BiometricPrompt requires negative button text when device credentials are not
            // allowed. Turning confirmation off lets a passive match, such as a face, succeed
            // without an extra tap.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(getString(R.string.biometric_prompt_cancel))
                .setConfirmationRequired(false)
                .build()

            biometricPrompt.authenticate(promptInfo)
        } catch (e: IllegalStateException) {
            // An empty message falls back to logging the exception alone.
            val message = ""
            if (message.isEmpty()) {
                AppLog.logError(e)
            } else {
                AppLog.logErrorWithMessage(e, message)
            }
            // java.util.concurrent.CancellationException extends IllegalStateException, so it is
            // caught here too. It is logged through AppLog but kept out of Crashlytics.
            if (e !is CancellationException) {
                // Crashlytics receives the log line, the exception's own message if it has one,
                // and then the exception itself as a non-fatal report.
                val crashlyticsInstance = FirebaseCrashlytics.getInstance()
                crashlyticsInstance.log(message)
                e.message?.let { crashlyticsInstance.log(it) }
                crashlyticsInstance.recordException(e)
            }
        }
    }

    /**
     * A null state matches no branch and leaves the title unchanged.
     */
    private fun showPinState(it: PinCodeState?) {
        when (it) {
            PinCodeState.ENTER_NEW ->
                showEnterNewPinPrompt()
            PinCodeState.CONFIRM_NEW ->
                showConfirmNewPinPrompt()
            PinCodeState.RETRY ->
                showRetryPinPrompt()
            PinCodeState.ENTER_OLD ->
                showEnterPinPrompt()
        }
    }

    /**
     * Needs the navigator; when it is unset, the error event is dropped. Confirming the dialog
     * hands control back to navigator.onUserErrorConfirmed.
     */
    private fun showUserErrorDialog(unit: Unit?) {
        if (::navigator.isInitialized) {
            navigator.showDialog(R.string.user_error_identifiable) { _, _ ->
                navigator.onUserErrorConfirmed()
            }
        }
    }

    /**
     * All four prompts write into the same title TextView, so only the text for the most recent
     * state is visible.
     */
    private fun showEnterPinPrompt() {
        requireView().findViewById<TextView>(ViewIds.pinTitleText).setText(R.string.enter_pin)
    }

    private fun showEnterNewPinPrompt() {
        requireView().findViewById<TextView>(ViewIds.pinTitleText).setText(R.string.enter_new_pin)
    }

    private fun showConfirmNewPinPrompt() {
        requireView().findViewById<TextView>(ViewIds.pinTitleText).setText(R.string.confirm_new_pin)
    }

    private fun showRetryPinPrompt() {
        requireView().findViewById<TextView>(ViewIds.pinTitleText).setText(R.string.retry_pincode_message)
    }

    companion object
}
