/*
 * MainActivity hosts the home navigation graph and routes screens in response to view-model side
 * effects, launch intents, connectivity changes and in-app update events. Before creation it
 * applies the saved locale. onStart registers the activity as side-effect consumer and may open
 * the PIN screen, and onStop unregisters it and forces the PIN requirement again. A destination
 * carried by an intent is held in pendingNavigation until the PIN check allows it. That happens
 * either on start, on returning to the home destination, or after an activity result. The
 * no-internet overlay is a view added to the window's content frame the first time connectivity
 * drops.
 */
package parent.vigilo.no.parentapplication.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.SideEffectContract
import parent.vigilo.no.parentapplication.core.connectivity.ConnectivityStateNotifier
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.core.navigation.NavControllerProvider
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.popUpToRoot
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.updates.UpdateStateListener
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivitySideEffect
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityViewModel
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment
import parent.vigilo.no.parentapplication.ui.connectivity.NoInternetConnectionView
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.logout.SessionExpiredDialogFragment
import parent.vigilo.no.parentapplication.ui.pin.PinCodeFragment
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager

import timber.log.Timber

/**
 * Hilt injects the lateinit fields during creation, so they are not available in
 * attachBaseContext, which is why that method builds its own AppPreferencesImpl.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    NavControllerProvider,
    SideEffectContract.Consumer<MainActivitySideEffect>,
    UpdateStateListener {

    @Inject
    lateinit var activityRegistry: ActivityRegistry

    @Inject
    lateinit var connectivityStateNotifier: ConnectivityStateNotifier

    @Inject
    lateinit var homeScreenControlsManager: HomeScreenControlsManager

    @Inject
    lateinit var launchDarklyManager: LaunchDarklyManager

    @Inject
    lateinit var onActivityResultManager: OnActivityResultManager

    @Inject
    lateinit var pinManager: PinManager

    @Inject
    lateinit var rateMyAppManager: RateMyAppManager

    @Inject
    lateinit var uiStateManager: UiStateManager

    @Inject
    lateinit var updateManager: VigiloUpdateManager

    /**
     * Only the update-ready dialog is kept here, so that onStop and a repeated
     * onUpdateReadyToInstall can dismiss it.
     */
    private var updateDialog: AlertDialog? = null

    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Destination and arguments taken from an intent, waiting until navigation is allowed; it is
     * set back to null just before navigating, so each intent navigates at most once.
     */
    private var pendingNavigation: PendingNavigation? = null

    /**
     * The coroutine currently driving the overlay; each new connectivity value cancels it and
     * starts a new one.
     */
    private var noInternetJob: Job? = null

    /**
     * Resolved again on every access, so it throws IllegalStateException if used before
     * setContentView puts the nav host into the view tree.
     */
    private val navController: NavController
        get() = getNavigationController()

    override fun getNavigationController(): NavController {
        return Navigation.findNavController(this, R.id.homeNavHostFragment)
    }

    /**
     * Stays null until setNoInternetViewVisibility adds the view on the first disconnection.
     */
    val noInternetView: NoInternetConnectionView?
        get() {
            val contentFrame = contentFrame
            return contentFrame?.findViewById(R.id.noInternetView)
        }

    private val contentFrame: FrameLayout?
        get() {
            return window.decorView.findViewById<FrameLayout>(android.R.id.content)
        }

    /**
     * The saved locale is read from preferences and set on the configuration before
     * super.attachBaseContext. When no locale is saved, the configuration is reapplied unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        val pref = AppPreferencesImpl(newBase)
        val codeApplied: AppLocales? = pref.locale

        val conf = newBase.resources.configuration

        if (codeApplied != null) {
            conf.setLocale(Locale.forLanguageTag(codeApplied.sysName))
        }

        applyOverrideConfiguration(conf)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()

        // The app draws behind the system bars, and applyWindowInsets pads the content frame back
        // in.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_home_layout)

        // The layout must already be set here, because the controller is found through the
        // homeNavHostFragment view; the graph is attached in code rather than from the layout.
        val navController = getNavigationController()
        navController.setGraph(R.navigation.home_nav_graph)
        setupWindowInsets()
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            uiStateManager.setKeyboardVisible(isOpen)
        }

        // The block-usage check runs again each time the activity reaches STARTED, so a flag that
        // changed while the app was in the background is applied on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkShowBlockUsageDialog()
            }
        }

        // collectLatest passes every connectivity value to setNoInternetViewVisibility, which
        // replaces the previous overlay job.
        lifecycleScope.launch {
            connectivityStateNotifier.connectionState
                .collectLatest { isConnected -> setNoInternetViewVisibility(isConnected) }
        }
        updateManager.registerOnUpdateAvailableListener(this)
        // Keeps the home tab and toolbar in line with detail screens reached through deep links.
        // When home is reached while a pending navigation exists, it is opened after 200 ms with
        // force set, which skips the PIN check.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> {
                    if (pendingNavigation != null) {
                        lifecycleScope.launch {
                            delay(200L)
                            navigatePendingForced()
                        }
                    }
                }

                R.id.absenceThreadFragment -> {
                    homeScreenControlsManager.changeTab(HomeTabItem.ABSENCES)
                    uiStateManager.setToolbarState(ToolbarState.ABSENCES)
                }

                R.id.messageThreadFragment -> {
                    homeScreenControlsManager.changeTab(HomeTabItem.MESSAGES)
                    uiStateManager.setToolbarState(ToolbarState.MESSAGES)
                }

                R.id.postDetailsFragment,
                R.id.routineDetailsFragment,
                R.id.allergyWebViewFragment,
                R.id.pedagogicalPlanFragment -> {
                    homeScreenControlsManager.changeTab(HomeTabItem.NEWS)
                    uiStateManager.setToolbarState(ToolbarState.NEWS)
                }

                R.id.consentDetailsFragment,
                R.id.consentFormsFragment -> {
                    uiStateManager.setToolbarState(ToolbarState.MORE)
                    homeScreenControlsManager.changeTab(HomeTabItem.MORE)
                }
            }
        }

        // The launch intent is handled only after the graph is set, so a pending destination can
        // navigate immediately.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The consumer is registered before viewModel.onStart. The PIN screen is checked before the
     * pending navigation, so an unforced pending navigation returns early while a PIN is due and
     * waits for the home listener or onActivityResult.
     */
    override fun onStart() {
        super.onStart()
        activityRegistry.registerActivity(this)
        viewModel.registerSideEffectConsumer(this)
        viewModel.onStart()

        viewModel.requestPostNotificationsPermission()
        navigatePinIfRequired(navController)
        navigatePendingOnStart()
    }

    /**
     * Forcing the PIN requirement here makes the next onStart open the PIN screen, unless the auth
     * web view is current or just below.
     */
    override fun onStop() {
        viewModel.onStop()
        viewModel.unregisterSideEffectConsumer(this)
        updateDialog?.dismiss()
        forcePinRequirement()
        super.onStop()
        activityRegistry.unregisterActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateManager.unRegisterOnUpdateAvailableListener(this)
        forcePinRequirement()
    }

    override fun onSideEffectReceived(sideEffect: MainActivitySideEffect) {
        when (sideEffect) {
            MainActivitySideEffect.RequestPinSideEffect -> {
                navController.navigate(
                    R.id.pinCodeFragment,
                    null,
                    NavOptions.Builder().applyAnimations().build()
                )
            }

            MainActivitySideEffect.LogoutSideEffect -> {
                navigateToSignIn()
            }

            MainActivitySideEffect.ShowLogoutAllSessionsExpiredSideEffect -> {
                val dialog = AlertDialog
                    .Builder(this, R.style.AppTheme_DialogStyle)
                    .setTitle(R.string.text_error)
                    .setMessage(R.string.session_expired_dialog_content)
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                        viewModel.performCleanUp()
                    }
                    .create()

                dialog.show()
            }

            is MainActivitySideEffect.ShowLogoutDialogSideEffect -> {
                val tenant = sideEffect.tenant

                if (tenant == null) {
                    viewModel.performCleanUp()
                } else {
                    val sessionExpiredDialogFragment = SessionExpiredDialogFragment.newInstance(tenant.name)

                    sessionExpiredDialogFragment.setOnLoginClickListener {
                        viewModel.onLogInClicked((sideEffect).userId, tenant.id)
                    }

                    sessionExpiredDialogFragment.setOnCancelClickListener {
                        viewModel.endSession(sideEffect.userId, tenant.id)
                    }

                    // The tag check keeps a second copy of the dialog from stacking when the side
                    // effect arrives again.
                    if (supportFragmentManager.findFragmentByTag("LoginDialogFragment") == null) {
                        sessionExpiredDialogFragment.show(supportFragmentManager, "LoginDialogFragment")
                    }
                }
            }

            MainActivitySideEffect.ShowAccessRestrictedSideEffect -> {
                showAccessRestrictedDialog()
            }

            MainActivitySideEffect.NavigateHomeSideEffect -> {
                navController.navigate(
                    R.id.pinCodeFragment,
                    null,
                    NavOptions.Builder().applyAnimations().popUpToRoot().build()
                )
            }

            is MainActivitySideEffect.NavigateToSignInSideEffect -> {
                navController.navigate(
                    R.id.authWebViewFragment,
                    AuthWebViewFragment.buildArgs(sideEffect.signInMethodData.url),
                    NavOptions.Builder().applyAnimations().build()
                )
            }

            // The FAB, drawer and tab effects come from the Compose shell's view model only.
            else -> Unit
        }
    }

    override fun onUpdateAvailable(updateType: Int) {
        updateManager.startUpdate(updateType)
    }

    /**
     * Any earlier update dialog is dismissed first, so only one is ever shown. It cannot be
     * cancelled, so the user must restart or postpone.
     */
    override fun onUpdateReadyToInstall() {
        updateDialog?.dismiss()
        updateDialog = AlertDialog.Builder(this)
            .setTitle(R.string.in_app_updates_update_ready_title)
            .setMessage(R.string.in_app_updates_update_ready_message)
            .setPositiveButton(R.string.in_app_updates_update_ready_restart) { dialog, which ->
                dialog.dismiss()
                updateManager.completeUpdate()
            }
            .setNegativeButton(R.string.in_app_updates_update_ready_postpone) { dialog, which ->
                dialog.dismiss()
                updateManager.postponeInstall()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * When the flag gives no minimum, the default is API 23 (M). For example, a device on API 22
     * with no flag gets the dialog, because 22 < 23; the force-block flag shows it on any version.
     */
    fun checkShowBlockUsageDialog() {
        lifecycleScope.launch {
            val minSdk = launchDarklyManager.getMinSupportedSdkVersion() ?: Build.VERSION_CODES.M
            if (Build.VERSION.SDK_INT < minSdk || launchDarklyManager.isForceBlockEnabled()) {
                val dialogTitle = launchDarklyManager.getBlockUsageDialogTitle()
                val dialogText = launchDarklyManager.getBlockUsageDialogText()

                showBlockUsageDialog(
                    dialogTitle,
                    dialogText
                )
            }
        }
    }

    /**
     * The int extra "destination" uses -1 as absent, turned into null by takeIf. Without it, the
     * intent URI is passed to the view model as a string, or as an empty string when the intent
     * has no data.
     */
    private fun handleIntent(intent: Intent) {
        val data: Uri? = intent.data

        val destinationId = intent.getIntExtra(
            "destination",
            -1
        ).takeIf {
            it != -1
        }

        if (destinationId != null) {
            val arguments: Bundle? = intent.getParcelableExtra("arguments")

            pendingNavigation = PendingNavigation(destinationId, arguments)
            navigatePendingNavigation(false)
        } else {
            viewModel.processIntentUri(data?.toString().orEmpty())
        }
    }

    private fun navigatePendingOnStart() {
        navigatePendingNavigation(false)
    }

    fun navigatePendingForced() {
        navigatePendingNavigation(true)
    }

    /**
     * Unforced calls leave the destination pending while a PIN prompt is due. Since the field is
     * cleared before navigating, a failing navigation is logged and dropped, not retried.
     */
    private fun navigatePendingNavigation(force: Boolean) {
        val item = pendingNavigation

        if (item == null) {
            return
        }

        if (!force) {
            if (pinManager.shouldPromptPinAuthentication()) {
                return
            }
        }

        pendingNavigation = null

        runCatching {
            val options = NavOptions.Builder().applyAnimations()
                .setLaunchSingleTop(true)
                .build()

            navController.navigate(
                item.destination,
                item.args,
                options
            )
        }.onFailure { throwable ->
            Timber.e(throwable)

            // Cancellation is only logged to Timber, never reported.
            if (throwable is CancellationException) return

            // Server-side ReportableExceptions are only logged as a Crashlytics message, while
            // every other failure is also recorded as an exception.
            if ((throwable is ReportableException) && throwable.isServerError) {
                FirebaseCrashlytics.getInstance().log(
                    "Server error (${throwable.code}): ${throwable.message}"
                )

                PlutoLog.e(
                    "Pluto",
                    "Server error: ${throwable.message}",
                    throwable
                )
            } else {
                FirebaseCrashlytics.getInstance().apply {
                    log(throwable.message.orEmpty())
                    recordException(throwable)
                }

                PlutoLog.e(
                    "Pluto",
                    "",
                    throwable
                )
            }
        }
    }

    /**
     * Android calls this just before onResume, after onStart may already have pushed the PIN
     * screen, so that screen is popped here and the forced PIN flag reset. Any pending destination
     * is then opened with force, unless sign-in is in progress. The result goes to super only if
     * the manager does not handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pinManager.resetForceRequirePin()

        val dest = navController.currentDestination

        if ((dest != null) && (dest.id == R.id.pinCodeFragment)) {
            navController.popBackStack()
        }

        if (!isAuthWebViewInBackStack()) {
            navigatePendingForced()
        }

        if (!onActivityResultManager.handleResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun forcePinRequirement() {
        pinManager.forceRequirePin()
    }

    /**
     * Does nothing while the auth web view is the current or previous destination; single-top
     * keeps a repeated start from stacking a second PIN screen.
     */
    private fun navigatePinIfRequired(navController: NavController) {
        if (isAuthWebViewInBackStack()) {
            return
        }

        if (pinManager.shouldPromptPinAuthentication()) {
            navController.navigate(
                R.id.pinCodeFragment,
                PinCodeFragment.buildArgs(true),
                NavOptions.Builder().applyAnimations().setLaunchSingleTop(true).build()
            )
        }
    }

    /**
     * The first disconnection adds a full-size overlay to the content frame; later values show or
     * hide that same view. If the device is connected before any overlay exists, nothing happens.
     * repeatOnLifecycle reapplies the state each time the activity starts again.
     */
    private fun setNoInternetViewVisibility(isConnected: Boolean) {
        noInternetJob?.cancel()
        noInternetJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!isConnected) {
                    if (noInternetView == null) {
                        val frame = contentFrame

                        if (frame != null) {
                            val noInternetView = NoInternetConnectionView(this@MainActivity)

                            noInternetView.id = R.id.noInternetView
                            frame.addView(noInternetView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    } else {
                        noInternetView?.show()
                    }
                } else {
                    noInternetView?.hide()
                }
            }
        }
    }

    /**
     * popUpToRoot clears the back stack, so back from sign-in does not return to signed-in
     * screens.
     */
    private fun navigateToSignIn() {
        navController.navigate(
            R.id.signInFragment,
            null,
            NavOptions.Builder().applyAnimations().popUpToRoot().build()
        )
    }

    /**
     * On API 28 and above, content may extend into short-edge display cutouts.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<FrameLayout>(android.R.id.content)!!, ::applyWindowInsets)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * The dialog cannot be cancelled; only its close button dismisses it, and it cleans up the
     * session first.
     */
    private fun showAccessRestrictedDialog() {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_user_not_found, null, false)

        val dialog = AlertDialog.Builder(this, R.style.RoundedCornersDialog)
            .setView(customView)
            .setCancelable(false)
            .create()

        customView.findViewById<Button>(R.id.btnClose)!!.setOnClickListener {
            viewModel.performCleanUp()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Null flag values fall back to local strings. Any dismissal, including the OK button,
     * finishes the activity, so the app cannot be used past this dialog.
     */
    private fun showBlockUsageDialog(
        title: String?,
        message: String?
    ) {
        AlertDialog.Builder(this)
            .setTitle(title ?: getString(R.string.text_warning))
            .setMessage(message ?: getString(R.string.android_5_restricted_message))
            .setPositiveButton(R.string.button_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .setOnDismissListener {
                finish()
            }
            .show()
    }

    /**
     * Looks only at the current destination and the one directly below it; deeper auth entries are
     * not found. Any exception is logged and counted as false.
     */
    private fun isAuthWebViewInBackStack(): Boolean {
        val navController = getNavigationController()

        val currentDest = navController.currentDestination

        if ((currentDest != null) && (currentDest.id == R.id.authWebViewFragment)) {
            return true
        }

        return try {
            val backStackEntry = navController.previousBackStackEntry

            val id = if ((backStackEntry != null) && (backStackEntry.destination != null)) {
                backStackEntry.destination?.id
            } else {
                null
            }

            (id != null) && (id == R.id.authWebViewFragment)
        } catch (e: Exception) {
            Log.e("MainActivity", "Error checking previous back stack entry", e)
            false
        }
    }

    companion object {

        /**
         * Throws when the fragment is not attached or its host is not a MainActivity.
         */
        @Throws(WhatTheHellException::class)
        fun get(fragment: Fragment): MainActivity {
            return (fragment.activity as? MainActivity)
                ?: throw WhatTheHellException("Failed to cast activity to MainActivity", null)
        }

        /**
         * Only the bottom padding depends on the keyboard. With the keyboard open, for example
         * ime.bottom 800 and nav bar 48, the padding is 800; when closed, ime.bottom is 0 and the
         * padding is 48. The insets are returned unconsumed, so child views still receive them.
         */
        private fun applyWindowInsets(
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Handle the bottom inset separately to account for showing the keyboard.
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // If the ime bottom inset is 0, the navigation bar inset is used for the bottom.
            val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

            val bottomInset = if (ime.bottom > 0) ime.bottom else navigationInsets.bottom

            // Top padding uses the status bar alone, while left and right come from all system
            // bars.
            view.setPadding(insets.left, statusInsets.top, insets.right, bottomInset)
            return windowInsets
        }
    }
}
