/*
 * Hosts a Compose screen that embeds a fragment-based navigation host, and turns view-model side
 * effects, launch intents, tab events, connectivity changes and in-app update callbacks into
 * navigation calls, dialogs and overlay views. The NavHostFragment only exists once a posted
 * callback inside the Compose factory has run, so the nav controller is null during onCreate. PIN
 * checks and intent destinations requested before then are parked in pendingPinCheck and
 * pendingNavigation and replayed by onNavigationReady. onStop marks the PIN as required and
 * onStart prompts for it. The destination listener keeps currentTab, the tab state manager and the
 * toolbar state in step with what is on screen.
 */
package parent.vigilo.no.parentapplication.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.SideEffectContract
import parent.vigilo.no.parentapplication.core.connectivity.ConnectivityStateNotifier
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.navigation.NavControllerProvider
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.applyTabAnimations
import parent.vigilo.no.parentapplication.core.navigation.popUpToRoot
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.updates.UpdateStateListener
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager
import parent.vigilo.no.parentapplication.ui.activity.compose.MainActivityComposeContent
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityComposeViewModel
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivitySideEffect
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment
import parent.vigilo.no.parentapplication.ui.connectivity.NoInternetConnectionView
import parent.vigilo.no.parentapplication.ui.logout.SessionExpiredDialogFragment
import parent.vigilo.no.parentapplication.ui.pin.PinCodeFragment
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import timber.log.Timber

/**
 * Main activity hosting the navigation fragments.
 */
@AndroidEntryPoint
class MainActivityCompose : Hilt_MainActivityCompose(), NavControllerProvider,
    SideEffectContract.Consumer<MainActivitySideEffect>, UpdateStateListener {

    // ViewModel
    private val viewModelLazy = viewModels<MainActivityComposeViewModel>()
    /**
     * Each read goes through the viewModels() lazy, so the first access creates the
     * activity-scoped view model and later reads return the same instance.
     */
    private val viewModel get() = viewModelLazy.value

    // Navigation
    private var navHostFragment: NavHostFragment? = null
    /**
     * Holds the last tab root reached. Its enum position is compared with the target tab's to
     * choose the slide direction in navigateToTab. Only the three tab roots update it; detail
     * screens leave it unchanged.
     */
    private var currentTab: MainTabItem = MainTabItem.NEWS
    /**
     * Holds a single deferred destination from an intent, so a newer intent overwrites an older
     * one. It is cleared only when executePendingNavigation gets past all of its guards. If a
     * guard returns early, the destination stays here for a later retry.
     */
    private var pendingNavigation: PendingNavigation? = null

    // Dialogs
    private var updateDialog: AlertDialog? = null

    // Applies the latest connectivity state while STARTED
    private var noInternetJob: Job? = null

    // Flag to defer PIN check until NavController is ready
    private var pendingPinCheck = false

    // Track last destination to detect PIN completion and trigger pending navigation
    private var lastDestinationId: Int? = null

    /**
     * Hilt fills the injected fields during the generated base class's onCreate, so none of them
     * can be read in attachBaseContext.
     */
    @Inject
    lateinit var activityRegistry: ActivityRegistry

    @Inject
    lateinit var launchDarklyManager: LaunchDarklyManager

    @Inject
    lateinit var onActivityResultManager: OnActivityResultManager

    @Inject
    lateinit var pinManager: PinManager

    @Inject
    lateinit var rateMyAppManager: RateMyAppManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var connectivityStateNotifier: ConnectivityStateNotifier

    @Inject
    lateinit var tabStateManager: TabStateManager

    @Inject
    lateinit var uiStateManager: UiStateManager

    @Inject
    lateinit var updateManager: VigiloUpdateManager

    /**
     * Runs before onCreate and before injection, which is why the preferences object is
     * constructed directly here. The saved locale's sysName is parsed as a BCP 47 tag, for example
     * "nb" becomes Locale("nb"). With no saved locale, the current configuration is applied
     * unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        // Apply saved locale before attaching the base context.
        val appPreferences = AppPreferencesImpl(newBase)
        val savedLocale = appPreferences.locale
        val config = newBase.resources.configuration
        if (savedLocale != null) {
            val locale = Locale.forLanguageTag(savedLocale.sysName)
            config.setLocale(locale)
        }
        // The override has to be applied before the base context is attached and before anything
        // reads resources; ContextThemeWrapper rejects it once its resources exist.
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    /**
     * Collects the view-model state for the Compose tree and supplies a slot that embeds the
     * fragment navigation host through AndroidView. Its update block is empty, so the container is
     * configured only once, in the factory.
     */
    @Composable
    fun MainActivityContent() {
        // collectAsState subscribes to the StateFlow, so every new uiState value recomposes this
        // content.
        val state = viewModel.uiState.collectAsState().value
        val viewModel = viewModel

        MainActivityComposeContent(
            state,
            viewModel,
            resourceProvider,
            {
                // The factory builds the container view once per AndroidView instance. It reuses
                // the fixed homeNavHostFragment id because the fragment manager looks up
                // fragments, including restored ones, by container id.
                AndroidView(
                    factory = { ctx ->
                            // Create a fragment container view
                            FragmentContainerView(ctx).apply {
                                id = R.id.homeNavHostFragment
                                layoutParams = android.view.ViewGroup.LayoutParams(
                                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                )

                                // Initialize NavHostFragment after view is attached
                                post {
                                    // Posting defers the transactions until the container has been
                                    // attached, so the fragment manager can find a view with this
                                    // id in the hierarchy.
                                    val existing = supportFragmentManager.findFragmentById(id)
                                    // When a fragment other than a NavHostFragment is registered under
                                    // this id, it is detached and a fresh NavHostFragment takes the
                                    // container. A restored NavHostFragment is kept: its view was made
                                    // before this container existed, so it is detached and attached
                                    // again to make its view here, with its back stack.
                                    if (existing == null) {
                                        // The new host inflates main_nav_graph. Being the primary
                                        // navigation fragment, it receives back-press handling
                                        // from the fragment manager.
                                        val navHost = NavHostFragment.create(R.navigation.main_nav_graph)
                                        supportFragmentManager.beginTransaction()
                                            .replace(id, navHost)
                                            .setPrimaryNavigationFragment(navHost)
                                            .commit()
                                    } else if (existing is NavHostFragment) {
                                        // These two commits are queued separately, and the
                                        // executePendingTransactions call below runs them
                                        // synchronously in order.
                                        supportFragmentManager.beginTransaction().detach(existing).commit()
                                        supportFragmentManager.beginTransaction().attach(existing).commit()
                                    } else {
                                            // Detach existing fragment, then replace
                                            supportFragmentManager.beginTransaction()
                                                .detach(existing)
                                                .commit()
                                            // Same creation path as the empty case, used once the
                                            // foreign fragment has been detached.
                                            val navHost = NavHostFragment.create(R.navigation.main_nav_graph)
                                            supportFragmentManager.beginTransaction()
                                                .replace(id, navHost)
                                                .setPrimaryNavigationFragment(navHost)
                                                .commit()
                                        }

                                    // Keep a reference to the NavHostFragment
                                    supportFragmentManager.executePendingTransactions()
                                    // The transactions committed above have already executed, so
                                    // this lookup sees the final fragment. The safe cast leaves
                                    // the field null if something else holds the container, and
                                    // every navigation helper then stays inert.
                                    navHostFragment = supportFragmentManager.findFragmentById(id) as? NavHostFragment

                                    // Listen to destination changes
                                    navHostFragment?.navController?.addOnDestinationChangedListener { _, destination, _ ->
                                        onDestinationChanged(destination.id)
                                    }

                                    // Apply pending PIN check and navigation.
                                    onNavigationReady()
                                }
                            }
                        },
                    modifier = Modifier.fillMaxSize(),
                    update = { _ ->
                    },
                )
            },
        )
    }

    /**
     * Throws until the posted factory callback has stored the host. Side effects, which go through
     * requireNavController, therefore fail if they arrive before the container exists.
     */
    override fun getNavigationController(): NavController {
        return navHostFragment?.navController
            ?: throw IllegalStateException("NavHostFragment not initialized")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        // Turns off system-window fitting, so content draws behind the status and navigation bars
        // and insets must be handled by the Compose content.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            VigiloTheme {
                MainActivityContent()
            }
        }

        try {
            // If the listener cannot be attached, the error is logged to Timber, Crashlytics and
            // Pluto, and the activity runs without keyboard-visibility updates.
            KeyboardVisibilityEvent.setEventListener(
                this,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        onKeyboardVisibilityChanged(isOpen)
                    }
                },
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().apply {
                log(e.message ?: "")
                recordException(e)
            }
            PlutoLog.e("Pluto", "", e)
        }

        // The block re-runs on every transition to STARTED. checkShowBlockUsageDialog launches its
        // own lifecycleScope coroutine, so each start triggers a new flag check that is not
        // cancelled at STOPPED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkShowBlockUsageDialog()
            }
        }

        lifecycleScope.launch {
            // This collection lasts for the whole lifecycleScope rather than just STARTED. Each
            // emitted value replaces noInternetJob, and that job applies the view change only
            // while STARTED.
            connectivityStateNotifier.connectionState.collectLatest { isConnected ->
                setNoInternetViewVisibility(isConnected)
            }
        }

        lifecycleScope.launch {
            // Tab events are consumed only while STARTED. collectLatest drops a navigation still
            // in progress when a newer tab arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabNavigationEvent.collectLatest { tab ->
                    navigateToTab(tab)
                }
            }
        }

        // Paired with the unregister call in onDestroy, so update callbacks can reach this
        // activity until it is destroyed.
        updateManager.registerOnUpdateAvailableListener(this)

        // At this point the nav controller is still null, so a destination extra only gets parked
        // in pendingNavigation. onNavigationReady or onStart performs it later.
        handleIntent(intent)
    }

    /**
     * Re-runs the same intent parsing. If the host is ready and no PIN is required, the
     * destination is navigated to right away.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The PIN prompt runs before the pending-navigation attempt. If a PIN is required,
     * executePendingNavigation's guard keeps the destination parked, and onDestinationChanged
     * replays it once the PIN screen is left.
     */
    override fun onStart() {
        super.onStart()
        activityRegistry.registerActivity(this)
        viewModel.registerSideEffectConsumer(this)
        viewModel.onStart()
        viewModel.requestPostNotificationsPermission()
        promptPinIfNeeded()
        tryExecutePendingNavigation()
    }

    override fun onPause() {
        super.onPause()
        // Collapses the floating action button and closes the drawer whenever the activity loses
        // focus, so neither is still open on return.
        viewModel.collapseFab()
        viewModel.closeDrawer()
    }

    /**
     * Side effects stop reaching the activity once it is stopped, and any update dialog is
     * dismissed. Forcing the PIN requirement is what lets the next onStart prompt for it.
     */
    override fun onStop() {
        viewModel.onStop()
        viewModel.unregisterSideEffectConsumer(this)
        updateDialog?.dismiss()
        forcePinRequirement()
        super.onStop()
        // Unregisters after super.onStop, mirroring the registration made after super.onStart.
        activityRegistry.unregisterActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateManager.unRegisterOnUpdateAvailableListener(this)
        // Marks the PIN as required again on destruction, as onStop does.
        forcePinRequirement()
    }

    /**
     * Android delivers a result after onStart and before onResume. So the PIN requirement forced
     * in onStop, and the PIN screen that onStart may have pushed, belong to the trip to the other
     * activity. This method clears the flag and pops that screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pinManager.resetForceRequirePin()

        val navController = findNavController()
        if (navController != null) {
            val currentDest = navController.currentDestination
            if (currentDest?.id == R.id.pinCodeFragment) {
                navController.popBackStack()
            }
        }

        // Pending navigation runs with the PIN check skipped unless an auth screen is showing. A
        // missing controller also counts as an auth screen, so nothing runs in that case.
        if (!isOnAuthScreen()) {
            executePendingNavigationForced()
        }

        // The result manager gets the first chance; the framework's default handling runs only
        // when it reports the result as unhandled.
        if (!onActivityResultManager.handleResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onUpdateAvailable(updateType: Int) {
        // Starts the update right away, using whatever update type the manager reported.
        updateManager.startUpdate(updateType)
    }

    override fun onUpdateReadyToInstall() {
        // Any earlier dialog is dismissed first, so updateDialog only ever refers to the one
        // currently shown. The dialog is not cancelable, so the user must choose either restart,
        // which completes the update, or postpone.
        updateDialog?.dismiss()
        updateDialog = AlertDialog.Builder(this)
            .setTitle(R.string.in_app_updates_update_ready_title)
            .setMessage(R.string.in_app_updates_update_ready_message)
            .setPositiveButton(R.string.in_app_updates_update_ready_restart) { dialog, _ ->
                dialog.dismiss()
                updateManager.completeUpdate()
            }
            .setNegativeButton(R.string.in_app_updates_update_ready_postpone) { dialog, _ ->
                dialog.dismiss()
                updateManager.postponeInstall()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Every navigation branch goes through requireNavController, which throws if the host has not
     * been created yet.
     */
    override fun onSideEffectReceived(sideEffect: MainActivitySideEffect) {
        when (sideEffect) {
            is MainActivitySideEffect.RequestPinSideEffect -> {
                requireNavController().navigate(
                    R.id.global_action_to_pinCode,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )
            }

            is MainActivitySideEffect.LogoutSideEffect -> {
                navigateToSignIn()
            }

            is MainActivitySideEffect.ShowLogoutAllSessionsExpiredSideEffect -> {
                // Not cancelable, so the only way out is OK, which triggers performCleanUp on the
                // view model.
                AlertDialog.Builder(this, R.style.AppTheme_DialogStyle)
                    .setTitle(R.string.text_error)
                    .setMessage(R.string.session_expired_dialog_content)
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                        viewModel.performCleanUp()
                    }
                    .create()
                    .show()
            }

            is MainActivitySideEffect.ShowLogoutDialogSideEffect -> {
                showLogoutDialog(sideEffect)
            }

            is MainActivitySideEffect.ShowAccessRestrictedSideEffect -> {
                showAccessRestrictedDialog()
            }

            is MainActivitySideEffect.NavigateHomeSideEffect -> {
                // Navigates to the PIN code action, using the popUpToRoot options so the screens
                // behind it are removed from the back stack.
                val options = NavOptions.Builder().applyAnimations()
                requireNavController().navigate(
                    R.id.global_action_to_pinCode,
                    null,
                    options.popUpToRoot().build(),
                )
            }

            is MainActivitySideEffect.NavigateToSignInSideEffect -> {
                // Opens the auth web view at the sign-in URL carried by the side effect, packed
                // through AuthWebViewFragment.buildArgs.
                requireNavController().navigate(
                    R.id.authWebViewFragment,
                    AuthWebViewFragment.buildArgs(sideEffect.signInMethodData.url),
                    NavOptions.Builder().applyAnimations().build(),
                )
            }

            is MainActivitySideEffect.CreateMessageSideEffect -> {
                // Two steps: first switch to the messages tab graph, then, in a coroutine 100 ms
                // later, push the create-message screen. A failure in the second step is logged
                // and reported instead of crashing, and cancellation is not reported.
                requireNavController().navigate(
                    R.id.global_action_to_messages,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )

                lifecycleScope.launch {
                    kotlinx.coroutines.delay(100)
                    try {
                        requireNavController().navigate(
                            R.id.createMessageFragment,
                            null,
                            NavOptions.Builder().applyAnimations().build(),
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        if (e is kotlinx.coroutines.CancellationException) return@launch
                        FirebaseCrashlytics.getInstance().apply {
                            log(e.message ?: "")
                            recordException(e)
                        }
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }

            is MainActivitySideEffect.CreateAbsenceSideEffect -> {
                // Same two-step pattern as message creation: the absences tab action first, then
                // the create-absence screen 100 ms later, with the same error reporting.
                requireNavController().navigate(
                    R.id.global_action_to_absences,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )

                lifecycleScope.launch {
                    kotlinx.coroutines.delay(100)
                    try {
                        requireNavController().navigate(
                            R.id.createAbsenceFragment,
                            null,
                            NavOptions.Builder().applyAnimations().build(),
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        if (e is kotlinx.coroutines.CancellationException) return@launch
                        FirebaseCrashlytics.getInstance().apply {
                            log(e.message ?: "")
                            recordException(e)
                        }
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }

            is MainActivitySideEffect.CreateCheckoutNoteSideEffect -> {
                // Opens the checkout-note creation screen through its global action with the
                // standard animations.
                requireNavController().navigate(
                    R.id.global_action_to_checkoutNotesCreate,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )
            }
            is MainActivitySideEffect.OpenSettingsSideEffect -> {
                requireNavController().navigate(
                    R.id.global_action_to_settings,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )
            }
            is MainActivitySideEffect.OpenCheckoutNotesListSideEffect -> {
                requireNavController().navigate(
                    R.id.global_action_to_checkoutNotesList,
                    null,
                    NavOptions.Builder().applyAnimations().build(),
                )
            }
            is MainActivitySideEffect.ExitAppSideEffect -> {
                // Finish the activity when there is nothing left to pop
                if (!requireNavController().popBackStack()) {
                    // popBackStack returns false when there is nothing left to pop, which is the
                    // only case where the activity finishes.
                    finish()
                }
            }
        }
    }

    /**
     * An int extra "destination" with -1 as the "absent" value selects direct navigation, with an
     * optional Bundle under "arguments". Otherwise the data URI is passed to the view model as a
     * string, or as an empty string when there is none. Example: destination set to
     * createMessageFragment is parked, then resolved to the messages tab first.
     */
    private fun handleIntent(intent: Intent) {
        val data = intent.data
        val destinationId = intent.getIntExtra("destination", -1)

        if (destinationId != -1) {
            val args = intent.getParcelableExtra<Bundle>("arguments")
            pendingNavigation = PendingNavigation(destinationId, args)
            executePendingNavigation()
        } else {
            viewModel.processIntentUri(data?.toString() ?: "")
        }
    }

    /**
     * With no tenant, cleanup runs at once. Otherwise a session-expired dialog is built, but it is
     * shown only if no fragment with the "LoginDialogFragment" tag exists, so repeated side
     * effects do not stack dialogs.
     */
    private fun showLogoutDialog(sideEffect: MainActivitySideEffect.ShowLogoutDialogSideEffect) {
        val tenant = sideEffect.tenant
        if (tenant != null) {
            SessionExpiredDialogFragment.newInstance(tenant.name).apply {
                setOnLoginClickListener { handleLoginClick(sideEffect, tenant) }
                setOnCancelClickListener { handleCancelClick(sideEffect, tenant) }

                if (supportFragmentManager.findFragmentByTag(
                        "LoginDialogFragment",
                    ) == null
                ) {
                    show(
                        supportFragmentManager,
                        "LoginDialogFragment",
                    )
                }
            }
        } else {
            viewModel.performCleanUp()
        }
    }

    private fun handleLoginClick(
        sideEffect: MainActivitySideEffect.ShowLogoutDialogSideEffect,
        tenant: TenantInfo,
    ) {
        // Passes the side effect's user id together with the tenant id, so the view model can
        // start a new login for that same session.
        viewModel.onLogInClicked(sideEffect.userId, tenant.id)
    }

    private fun handleCancelClick(
        sideEffect: MainActivitySideEffect.ShowLogoutDialogSideEffect,
        tenant: TenantInfo,
    ) {
        // Cancelling ends the session identified by the same user id and tenant id pair.
        viewModel.endSession(sideEffect.userId, tenant.id)
    }

    /**
     * The dialog is shown when the device SDK is below the flag's minimum, or when force-block is
     * on. Example: the flag returns null, so the minimum is 23; a device on SDK 22 sees the
     * dialog, while SDK 30 with force-block off returns early.
     */
    private fun checkShowBlockUsageDialog() {
        lifecycleScope.launch {
            val minSupportedSdkVersion = launchDarklyManager.getMinSupportedSdkVersion() ?: 23

            // Show block usage dialog if the device SDK is not supported OR the force block flag is
            // enabled
            if (Build.VERSION.SDK_INT >= minSupportedSdkVersion &&
                !launchDarklyManager.isForceBlockEnabled()
            ) {
                return@launch
            }

            val title = launchDarklyManager.getBlockUsageDialogTitle()
            val content = launchDarklyManager.getBlockUsageDialogText()
            // Title and text come from flags. A null from either falls back to a string resource
            // inside showBlockUsageDialog.
            showBlockUsageDialog(title, content)
        }
    }

    private fun showBlockUsageDialog(title: String?, content: String?) {
        // The dialog cannot be cancelled, and any dismissal, including through the OK button,
        // finishes the activity through the dismiss listener.
        AlertDialog.Builder(this)
            .setTitle(title ?: getString(R.string.text_warning))
            .setMessage(content ?: getString(R.string.android_5_restricted_message))
            .setCancelable(false)
            .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { finish() }
            .show()
    }

    private fun showAccessRestrictedDialog() {
        // Inflated without a parent because the AlertDialog sets the view. The close button wiring
        // below depends on the layout containing btnClose.
        val dialogContent =
            LayoutInflater.from(this).inflate(R.layout.dialog_user_not_found, null, false)
        val dialog = AlertDialog.Builder(this, R.style.RoundedCornersDialog)
            .setView(dialogContent)
            .setCancelable(false)
            .create()

        dialogContent.findViewById<Button>(R.id.btnClose)!!.setOnClickListener {
            // Closing always runs cleanup before dismissing, and since the dialog is not
            // cancelable this is its only exit.
            viewModel.performCleanUp()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * If the host is not ready, the request is recorded in pendingPinCheck for onNavigationReady
     * to replay. On auth screens, or when a missing controller is treated as one, no prompt is
     * shown. Otherwise the PIN screen is pushed with buildArgs(true) and state restoration on.
     */
    private fun promptPinIfNeeded() {
        val navController = findNavController()
        if (navController == null) {
            pendingPinCheck = true
            return
        }

        if (isOnAuthScreen()) return

        if (pinManager.shouldPromptPinAuthentication()) {
            navController.navigate(
                R.id.global_action_to_pinCode,
                PinCodeFragment.buildArgs(true),
                NavOptions.Builder().applyAnimations()
                    .setRestoreState(true)
                    .build(),
            )
        }
    }

    /**
     * The guards run in order: something pending, a controller available, then the PIN check
     * unless it is skipped. The pending value is cleared only after all three pass, so a failure
     * after that point drops it rather than retrying.
     */
    private fun executePendingNavigation(skipForcedPinCheck: Boolean = false) {
        val pending = pendingNavigation ?: return

        val navController = findNavController() ?: return

        if (!skipForcedPinCheck && pinManager.shouldPromptPinAuthentication()) return

        pendingNavigation = null

        try {
            val options = NavOptions.Builder().applyAnimations()
                .setRestoreState(true)
                .build()

            // Example: absenceThreadFragment resolves to global_action_to_absences. The tab is
            // opened first, then absenceThreadFragment with its args 100 ms later, using the
            // controller captured above. Destinations that are not mapped are navigated to
            // directly.
            val baseTabAction = resolveTabAction(pending.destination)

            if (baseTabAction != null) {
                // Navigate to the tab first
                navController.navigate(
                    baseTabAction,
                    null,
                    NavOptions.Builder().applyAnimations()
                        .setRestoreState(true)
                        .build(),
                )

                // Navigate to the destination after a short delay
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(100)
                    try {
                        navController.navigate(pending.destination, pending.args, options)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        if (e is kotlinx.coroutines.CancellationException) return@launch
                        // Server-side ReportableExceptions are only written to the Crashlytics log
                        // with their code. Every other error is also recorded as a non-fatal
                        // exception.
                        if (e is ReportableException && e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().apply {
                                log(e.message ?: "")
                                recordException(e)
                            }
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                }
            } else {
                navController.navigate(pending.destination, pending.args, options)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            if (e is kotlinx.coroutines.CancellationException) return
            // The same reporting split as above, applied to failures in the immediate navigation
            // calls.
            if (e is ReportableException && e.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                PlutoLog.e("Pluto", "Server error: ${e.message}", e)
            } else {
                FirebaseCrashlytics.getInstance().apply {
                    log(e.message ?: "")
                    recordException(e)
                }
                PlutoLog.e("Pluto", "", e)
            }
        }
    }

    private fun tryExecutePendingNavigation() {
        // Used from onStart and onNavigationReady, where a still-required PIN should keep the
        // destination parked.
        executePendingNavigation(skipForcedPinCheck = false)
    }

    private fun executePendingNavigationForced() {
        // Used after an activity result and after leaving the PIN screen, where the PIN guard is
        // skipped.
        executePendingNavigation(skipForcedPinCheck = true)
    }

    private fun forcePinRequirement() {
        // Sets the PinManager's forced flag. Only onActivityResult clears it, through
        // resetForceRequirePin.
        pinManager.forceRequirePin()
    }

    /**
     * MORE returns before currentTab changes, so it neither navigates nor shifts the direction
     * baseline. For the other tabs the slide goes forward when the tab's enum position comes after
     * currentTab's. Every navigation pops back to the main graph root. currentTab is updated
     * before navigate, even if navigate then throws.
     */
    private fun navigateToTab(tab: MainTabItem) {
        val navController = findNavController() ?: return

        val actionId = when (tab) {
            MainTabItem.NEWS -> R.id.global_action_to_news
            MainTabItem.MESSAGES -> R.id.global_action_to_messages
            MainTabItem.ABSENCES -> R.id.global_action_to_absences
            MainTabItem.MORE -> return // MORE has no navigation action
        }

        val isNavigatingForward = tab.ordinal > currentTab.ordinal
        currentTab = tab

        try {
            navController.navigate(
                actionId,
                null,
                NavOptions.Builder().applyTabAnimations(isNavigatingForward).setPopUpTo(R.id.main_nav_graph, false)
                    .setRestoreState(true)
                    .build(),
            )
        } catch (e: Exception) {
            Timber.e(e)
            if (e is kotlinx.coroutines.CancellationException) return
            FirebaseCrashlytics.getInstance().apply {
                log(e.message ?: "")
                recordException(e)
            }
            PlutoLog.e("Pluto", "", e)
        }
    }

    /**
     * Maps screens that live inside a tab graph to that tab's global action, so
     * executePendingNavigation opens the tab before the screen. Any other id returns null.
     */
    private fun resolveTabAction(destinationId: Int): Int? {
        return when (destinationId) {
            R.id.createMessageFragment, R.id.messageThreadFragment,
            R.id.contactsPickerFragment,
            -> R.id.global_action_to_messages

            R.id.createAbsenceFragment, R.id.absenceThreadFragment ->
                R.id.global_action_to_absences

            else -> null
        }
    }

    /**
     * Called when NavController is ready. Applies pending PIN check and navigation.
     */
    private fun onNavigationReady() {
        // The parked PIN prompt runs before pending navigation, so a PIN screen pushed here blocks
        // the navigation through its own PIN guard.
        if (pendingPinCheck) {
            pendingPinCheck = false
            promptPinIfNeeded()
        }
        tryExecutePendingNavigation()
    }

    /**
     * Called when destination changes. Updates tab and toolbar state.
     */
    private fun onDestinationChanged(destinationId: Int) {
        // Execute deferred navigation after PIN completes
        val pinJustCompleted = lastDestinationId == R.id.pinCodeFragment
        // These three destinations count as auth screens; leaving the PIN screen for one of them
        // does not release pending navigation.
        val isNotOnAuthScreen = destinationId !in listOf(
            R.id.signInFragment,
            R.id.pinCodeFragment,
            R.id.authWebViewFragment,
        )
        // When the previous destination was the PIN screen and the new one is not an auth screen,
        // the parked destination is navigated to 300 ms later, with the PIN check skipped.
        if (pinJustCompleted && isNotOnAuthScreen && pendingNavigation != null) {
            lifecycleScope.launch {
                kotlinx.coroutines.delay(300)
                executePendingNavigationForced()
            }
        }
        // Recorded after the check, so the next change compares against this destination.
        lastDestinationId = destinationId

        // Update current tab when navigating
        when (destinationId) {
            // Both the tab fragment and its nested graph id count as the news root. Only the three
            // tab roots change currentTab; detail screens below highlight a tab without touching
            // it. Destinations not listed leave both tab and toolbar state unchanged.
            R.id.newsTabFragment, R.id.news_nav_graph -> {
                currentTab = MainTabItem.NEWS
                tabStateManager.changeTab(currentTab)
                uiStateManager.setToolbarState(ToolbarState.NEWS)
            }

            R.id.messagesTabFragment, R.id.messages_nav_graph -> {
                currentTab = MainTabItem.MESSAGES
                tabStateManager.changeTab(currentTab)
                uiStateManager.setToolbarState(ToolbarState.MESSAGES)
            }

            R.id.absencesTabFragment, R.id.absences_nav_graph -> {
                currentTab = MainTabItem.ABSENCES
                tabStateManager.changeTab(currentTab)
                uiStateManager.setToolbarState(ToolbarState.ABSENCES)
            }

            // Settings highlights the MORE tab and hides the toolbar, but leaves currentTab as it
            // was.
            R.id.settingsFragment -> {
                tabStateManager.changeTab(MainTabItem.MORE)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Detail screens within tabs
            R.id.postDetailsFragment -> {
                tabStateManager.changeTab(MainTabItem.NEWS)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            R.id.messageThreadFragment,
            R.id.createMessageFragment,
            -> {
                tabStateManager.changeTab(MainTabItem.MESSAGES)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            R.id.absenceThreadFragment,
            R.id.createAbsenceFragment,
            -> {
                tabStateManager.changeTab(MainTabItem.ABSENCES)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Registration, meeting, routine, allergy details
            R.id.registrationDetailsFragment,
            R.id.meetingDetailsFragment,
            R.id.routineDetailsFragment,
            R.id.allergyWebViewFragment,
            -> {
                tabStateManager.changeTab(MainTabItem.NEWS)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Consent fragments
            R.id.consentInformationFragment,
            R.id.consentFormsFragment,
            R.id.consentDetailsFragment,
            -> {
                tabStateManager.changeTab(MainTabItem.MORE)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Photo gallery
            R.id.photoGalleryFragment -> {
                // The photo gallery hides the toolbar and leaves the highlighted tab unchanged.
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Contacts picker
            R.id.contactsPickerFragment -> {
                // The contacts picker also hides the toolbar without changing the tab highlight.
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Pedagogical plan
            R.id.pedagogicalPlanFragment -> {
                tabStateManager.changeTab(MainTabItem.NEWS)
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Checkout note fragments
            R.id.checkoutNotesListFragment,
            R.id.checkoutNotesCreateFragment,
            -> {
                // Both checkout-note screens hide the toolbar and leave the tab highlight as it
                // was.
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }

            // Auth screens - hide toolbar
            R.id.signInFragment,
            R.id.pinCodeFragment,
            R.id.splashFragment,
            R.id.authWebViewFragment,
            -> {
                // Auth and splash screens hide the toolbar without changing the tab state.
                uiStateManager.setToolbarState(ToolbarState.HIDDEN)
            }
        }
    }

    private fun onKeyboardVisibilityChanged(isOpened: Boolean) {
        // Passes keyboard visibility to the shared UI state manager.
        uiStateManager.setKeyboardVisible(isOpened)
    }

    private fun navigateToSignIn() {
        // The popUpToRoot options clear the screens behind sign-in from the back stack.
        requireNavController().navigate(
            R.id.global_action_to_signIn,
            null,
            NavOptions.Builder().applyAnimations().popUpToRoot().build(),
        )
    }

    private fun findNavController(): NavController? {
        // Null until the posted factory callback has stored the host; callers use this to defer or
        // skip work.
        return navHostFragment?.navController
    }

    private fun requireNavController(): NavController {
        // Throws IllegalStateException through getNavigationController when the host is missing.
        return getNavigationController()
    }

    private fun isOnAuthScreen(): Boolean {
        // A missing controller counts as an auth screen, which blocks PIN prompts and forced
        // pending navigation before the host exists.
        val nc = findNavController() ?: return true

        val currentDest = nc.currentDestination
        if (currentDest?.id == R.id.authWebViewFragment) return true

        val previousDestinationId = try {
            nc.previousBackStackEntry?.destination?.id
        } catch (_: Exception) {
            null
        }
        // Also true when the screen directly behind the current one is the auth web view, for
        // example a PIN screen pushed over it. If the previous entry cannot be read, the result is
        // false.
        return previousDestinationId == R.id.authWebViewFragment
    }

    private fun findNoInternetView(): NoInternetConnectionView? {
        // Searches the window's content frame, not the Compose tree, because the overlay is added
        // there directly.
        return getContentFrame()?.findViewById(R.id.noInternetView)
    }

    private fun setNoInternetViewVisibility(isConnected: Boolean) {
        // Only the latest connectivity value is applied: the previous job is cancelled before the
        // new one starts.
        noInternetJob?.cancel()
        noInternetJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // On the first disconnect, the overlay is added to the content frame at full size.
                // Later disconnects show the existing view. On connect it is hidden, which does
                // nothing if it was never added. repeatOnLifecycle re-applies the state on every
                // restart.
                if (!isConnected) {
                    val noInternetView = findNoInternetView()
                    if (noInternetView == null) {
                        getContentFrame()?.addView(
                            NoInternetConnectionView(this@MainActivityCompose).apply {
                                id = R.id.noInternetView
                            },
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    } else {
                        findNoInternetView()?.show()
                    }
                } else {
                    findNoInternetView()?.hide()
                }
            }
        }
    }

    private fun getContentFrame(): FrameLayout? =
        window.decorView.findViewById(android.R.id.content)

    companion object {
        @Throws(WhatTheHellException::class)
        fun get(fragment: Fragment): MainActivityCompose {
            // Throws when the fragment is detached (activity is null) or is hosted by a different
            // activity type.
            return fragment.activity as? MainActivityCompose
                ?: throw WhatTheHellException("Failed to cast activity to MainActivityCompose", null)
        }
    }

}
