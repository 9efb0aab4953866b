/*
 * Hosts the settings flow as a Compose navigation graph inside a fragment and turns view-model
 * side effects into dialogs, pickers, external links and fragment-level navigation. Dialogs report
 * back through fragment results whose listeners are registered in onCreate, and each listener
 * forwards the choice to the view model. Two fields carry state across asynchronous steps:
 * pendingPickUserId links a photo-picker launch to its callback, and pinResetPending links opening
 * an external link to the next onStop.
 */
package parent.vigilo.no.parentapplication.ui.home.settings

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.core.navigation.Screens
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.databinding.FragmentComposeRootBinding
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.auth.SignInMethodData
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment
import parent.vigilo.no.parentapplication.ui.dialog.SelectAvatarSourceDialog
import parent.vigilo.no.parentapplication.ui.dialog.SelectLocaleDialog
import parent.vigilo.no.parentapplication.ui.home.settings.compose.NotificationSettingsScreen
import parent.vigilo.no.parentapplication.ui.home.settings.compose.SettingsOverviewScreen
import parent.vigilo.no.parentapplication.ui.home.settings.compose.SettingsProfileScreen
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentSideEffect
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentUiModel
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.localLinkOpener
import parent.vigilo.no.parentapplication.widgets.localResourceProvider

/**
 * Injection fills linkOpener and resourceProvider, which are lateinit and are read only from
 * callbacks and from composition after the fragment is attached.
 */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsFragmentViewModel, SettingsFragmentUiModel, SettingsFragmentSideEffect>() {

    /**
     * Scoped to this fragment, so the overview, profile and notification destinations below all
     * share this one instance.
     */
    override val viewModel: SettingsFragmentViewModel by viewModels()

    private val binding by viewBinding(FragmentComposeRootBinding::bind)

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created; launching later happens from onAvatarSourceResult.
     */
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onImagePicked(uri) }

    @Inject
    lateinit var linkOpener: LinkOpener

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Holds the user whose avatar is being picked between launching the photo picker and its
     * callback; the picker result itself carries only a Uri.
     */
    private var pendingPickUserId: String? = null

    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            // A null pending id returns before the call, and a cancelled pick (null uri) leaves
            // the old id in place until the next File choice overwrites it.
            viewModel.onFilePicked(uri, pendingPickUserId ?: return)
            pendingPickUserId = null
        }
    }

    /**
     * True on API 30 and newer, so only on older devices does the File choice fall back to
     * viewModel.pickFile.
     */
    private fun canUsePhotoPicker(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Uses the fragment-level navController, not the Compose one, so the auth web view opens as a
     * separate fragment with the animations from applyAnimations.
     */
    private fun openAuthWebView(data: SignInMethodData) {
        navController.navigate(
            resId = R.id.authWebViewFragment,
            args = AuthWebViewFragment.buildArgs(data.url),
            navOptions = NavOptions.Builder().applyAnimations().build(),
        )
    }

    private fun onAvatarSourceResult(requestKey: String, bundle: Bundle) {
        val userId = bundle.getString("user_id") ?: return
        // A missing result_item yields -1, which matches no branch, so nothing happens; any value
        // other than 0 or 1 is ignored the same way.
        val resultItemId = bundle.getInt("result_item", -1)
        when (resultItemId) {
            // Camera
            0 -> viewModel.takePicture(userId)

            // File
            1 -> {
                // For example, a bundle with user_id "u1" and result_item 1 on API 30 or newer
                // stores "u1" and opens the image-only picker; on API 29 it calls pickFile("u1")
                // instead.
                if (canUsePhotoPicker()) {
                    pendingPickUserId = userId
                    imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    viewModel.pickFile(userId)
                }
            }
        }
    }

    private fun onLocaleResult(requestKey: String, bundle: Bundle) {
        // A missing or null locale_selection_result leaves the locale unchanged.
        bundle.getParcelable<AppLocales>("locale_selection_result")?.let {
            viewModel.setLocale(it)
        }
    }

    private fun onClearDatabaseResult(requestKey: String, bundle: Bundle) {
        // The false default means a result without the flag, such as a dismissed sheet, never
        // clears the database.
        if (bundle.getBoolean("clear_database_result", false)) {
            viewModel.clearDatabase()
        }
    }

    private fun showAvatarSourceDialog(userId: String) {
        val choices = resources.getStringArray(R.array.avatar_choices).toList()
        // Shown on parentFragmentManager, the same manager the result listeners from onCreate
        // listen on, so the chosen item comes back to onAvatarSourceResult under
        // select_avatar_source_key.
        SelectAvatarSourceDialog.newInstance(userId, choices)
            .show(parentFragmentManager, "Select avatar source")
    }

    private fun showRestartAppDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_restart_app_title)
            .setMessage(R.string.dialog_restart_app_text)
            .setPositiveButton(R.string.button_restart) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the restart request; cancel only dismisses and
                // changes nothing.
                viewModel.restartActivity()
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showLocaleDialog(locales: AppLocales) {
        // Passes every AppLocales value as the choices together with the current locale; the
        // selection returns through onLocaleResult.
        SelectLocaleDialog.newInstance(AppLocales.values().toList(), locales)
            .show(parentFragmentManager, "Select locale")
    }

    // Set after an external link is opened, so the forced PIN requirement is reset on stop
    private var pinResetPending = false

    /**
     * super runs first, then the flag is cleared after the reset, so only the first stop after
     * opening a link resets the PIN requirement; other stops do nothing.
     */
    override fun onStop() {
        super.onStop()

        if (pinResetPending) {
            pinManager.resetForceRequirePin()
            pinResetPending = false
        }
    }

    /**
     * Registering here rather than in onViewCreated keeps the listeners in place across view
     * recreation; each key must match the one the matching dialog sets its result under.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("select_avatar_source_key", ::onAvatarSourceResult)
        setFragmentResultListener("select_locale_request_key", ::onLocaleResult)
        setFragmentResultListener("clear_database", ::onClearDatabaseResult)
    }

    /**
     * The Compose screens read state from the view model they are given, so these hooks have
     * nothing to do.
     */
    override fun onUiModelUpdated(newModel: SettingsFragmentUiModel) { /* No-op */
    }

    override fun onContentReady() { /* No-op */
    }

    override fun onSideEffectReceived(sideEffect: SettingsFragmentSideEffect) {
        when (sideEffect) {
            // The flag is set after the link opens, and the onStop that follows leaving the app
            // consumes it.
            SettingsFragmentSideEffect.OpenSupportSideEffect -> {
                linkOpener.openSupportLink()
                pinResetPending = true
            }

            SettingsFragmentSideEffect.OpenPrivacyLinkSideEffect -> {
                linkOpener.openPrivacyLink()
                pinResetPending = true
            }

            is SettingsFragmentSideEffect.ShowAvatarPickerDialogSideEffect ->
                showAvatarSourceDialog(sideEffect.userId)

            SettingsFragmentSideEffect.HideProgressDialogSideEffect -> loadingDialog.dismiss()
            // Dismissing before showing means each display request starts from a hidden dialog,
            // even if one is already up.
            SettingsFragmentSideEffect.DisplayProgressDialogSideEffect -> {
                loadingDialog.dismiss()
                loadingDialog.show()
            }

            // Its confirmation returns through onClearDatabaseResult under the clear_database key.
            SettingsFragmentSideEffect.ShowClearDatabaseDialog ->
                ClearDatabaseBottomSheetDialogFragment.newInstance().show(parentFragmentManager, "Clear database fragment")

            is SettingsFragmentSideEffect.ShowChangeLocaleDialog -> showLocaleDialog(sideEffect.currentLocale)
            SettingsFragmentSideEffect.ShowRestartAppDialog -> showRestartAppDialog()

            is SettingsFragmentSideEffect.OnLogInClicked -> openAuthWebView(sideEffect.data)

            // Nothing posts the fetching state on this screen.
            is SettingsFragmentSideEffect.SetFetchingDataSideEffect -> Unit
        }
    }

    override fun handleError(error: Throwable): Boolean {
        // Returns true without delegating, so a cancelled file pick never reaches the base
        // handler; every other error goes to super.
        if (error is FilePickCancelledException) return true

        return super.handleError(error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view of fragment_compose_root hosts the Compose content; the providers below
        // make resourceProvider and linkOpener reachable through the local accessors in all three
        // screens.
        binding.root.setContent {
            VigiloTheme {
                CompositionLocalProvider(
                    localResourceProvider provides resourceProvider,
                    localLinkOpener provides linkOpener,
                ) {
                    // A separate controller from the fragment's navController: it moves only
                    // between the Compose routes, while openAuthWebView and onBackPressed work at
                    // the fragment level.
                    val navController = rememberNavController()

                    // All four transitions are None, so switching between the settings screens is
                    // instant, unlike the animated move to the auth web view.
                    NavHost(
                        navController = navController,
                        startDestination = Screens.SettingsFlow.Overview.route,
                        enterTransition = { EnterTransition.None },
                        exitTransition = { ExitTransition.None },
                        popEnterTransition = { EnterTransition.None },
                        popExitTransition = { ExitTransition.None },
                    ) {
                        composable(
                            route = Screens.SettingsFlow.Overview.route,
                        ) {
                            SettingsOverviewScreen(
                                viewModel = viewModel,
                                onBackPressed = { onBackPressed() },
                                onNavigateToNotificationSettingsClicked = {
                                    navController.navigate(
                                        route = Screens.SettingsFlow.Settings.route,
                                    )
                                },
                                onNavigateToProfileClicked = { info ->
                                    navController.navigate(
                                        route = Screens.SettingsFlow.Profile.route(
                                            tenantId = info.id,
                                        ),
                                    )
                                },
                            )
                        }

                        // Inside with, composableRoute, arguments and getTenantId belong to
                        // Profile; the overview builds the route with Profile.route(tenantId =
                        // info.id), and getTenantId reads that id back from the entry's arguments.
                        with(Screens.SettingsFlow.Profile) {
                            composable(
                                route = composableRoute,
                                arguments = arguments,
                            ) { backStackEntry ->
                                val profileTenantId =
                                    getTenantId(backStackEntry.arguments)

                                // Back from the profile or notification screen pops the Compose
                                // back stack, while back from the overview leaves the fragment
                                // through onBackPressed.
                                SettingsProfileScreen(
                                    viewModel = viewModel,
                                    tenantId = profileTenantId,
                                    onBackPressed = { navController.navigateUp() },
                                )
                            }
                        }

                        composable(
                            route = Screens.SettingsFlow.Settings.route,
                        ) {
                            NotificationSettingsScreen(
                                viewModel = viewModel,
                                onBackPressed = { navController.navigateUp() },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the same layout whose binding supplies the root view used in onViewCreated.
     */
    override val contentView: Int
        get() = R.layout.fragment_compose_root
}
