/*
 * Hosts the home screen, whose whole view comes from an injected factory that is handed the view
 * model's screen model and the view model itself. The view model sends side effects, such as add
 * account, settings, or create absence, and each one becomes a navigation call. Navigation actions
 * from the shared bus open detail screens with arguments built by each target fragment, and then
 * report completion back to the bus. Child fragments are removed when the fragment is recreated
 * and when its view is destroyed, so none carry over from an earlier instance.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.ui.allergies.AllergyWebViewFragment
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeSideEffect
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeUiModel
import parent.vigilo.no.parentapplication.ui.home.root.viewmodel.HomeViewModel
import parent.vigilo.no.parentapplication.ui.meetings.MeetingDetailsFragment
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment
import parent.vigilo.no.parentapplication.ui.navigation.AbsenceActions
import parent.vigilo.no.parentapplication.ui.navigation.MessageActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.navigation.NewsActions
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment
import parent.vigilo.no.parentapplication.ui.registrations.RegistrationDetailsFragment
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment

import timber.log.Timber

/**
 * Home container fragment that overrides onCreateView directly, so it has no layout resource and
 * does nothing with UI model updates.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel, HomeUiModel, HomeSideEffect>() {

    /**
     * Builds the complete view tree in onCreateView from the screen model and the view model.
     */
    @Inject
    lateinit var viewFactory: HomeViewFactory

    /**
     * Used only for allergy links that must open outside the app; a missing browser shows up as
     * ActivityNotFoundException.
     */
    @Inject
    lateinit var linkOpener: LinkOpener

    /**
     * Zero because onCreateView is overridden to return the factory's view instead of inflating a
     * layout id.
     */
    override val contentView: Int = 0

    /**
     * Scoped to this fragment and created lazily on first access, which here is onCreateView.
     */
    public override val viewModel: HomeViewModel by viewModels()

    /**
     * The factory-built view gets the view model itself in onCreateView, so this hook has nothing
     * to apply.
     */
    override fun onUiModelUpdated(newModel: HomeUiModel) {
        // No op
    }

    /**
     * Reports that this fragment does not take back presses itself.
     */
    override val shouldHandleBackPress: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes null instead of the saved bundle, so the base sees every view creation as a fresh
        // one.
        super.onViewCreated(view, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores a single marker flag in the outgoing bundle.
        outState.putBoolean("prevent_fragment_restore", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is non-null only on recreation, when the fragment manager has already
        // restored child fragments from state.
        if (savedInstanceState != null) {
            // Remove child fragments restored from the saved state
            childFragmentManager.fragments.forEach {
                // Only fragments still added can be removed; each removal is a separate
                // asynchronous commit.
                if (it.isAdded) {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The factory gets this fragment as owner, together with the screen model and the view
        // model that receives user events.
        return viewFactory.createView(this, viewModel.screenModel, viewModel)
    }

    override fun onDestroyView() {
        // Any exception while removing children is printed and swallowed, so super.onDestroyView
        // below still runs.
        try {
            // toList takes a snapshot, so the loop does not walk the manager's live list while
            // removals are queued.
            childFragmentManager.fragments.toList().forEach {
                if (it.isAdded) {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called last, after removals are queued for every child that is still added.
        super.onDestroyView()
    }

    override fun onSideEffectReceived(sideEffect: HomeSideEffect) {
        // Assigning the when to a Unit value makes it an expression, so the compiler demands a
        // branch for every HomeSideEffect subtype, and adding a new one will not compile until it
        // is handled here.
        val exhaustive: Unit = when (sideEffect) {
            HomeSideEffect.AddAccountSideEffect -> navigateToSignIn()
            // Exiting is delegated to the back press handling rather than finishing the activity
            // directly.
            HomeSideEffect.ExitAppSideEffect -> onBackPressed()
            HomeSideEffect.OpenSettingsSideEffect -> navigateToSettings()
            HomeSideEffect.CreateAbsenceSideEffect -> navigateToCreateAbsence()
            HomeSideEffect.CreateMessageSideEffect -> navigateToCreateMessage()
            HomeSideEffect.OpenCheckoutNotesListSideEffect -> navigateToCheckoutNotesList()
            HomeSideEffect.CreateCheckoutNoteSideEffect -> navigateToCreateCheckoutNote()
        }
    }


    /**
     * Each plain navigate helper pushes one destination with no arguments and the shared
     * enter/exit animations from applyAnimations.
     */
    private fun navigateToCheckoutNotesList() {
        findNavController().navigate(
            R.id.checkoutNotesListFragment,
            null,
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    private fun navigateToSignIn() {
        findNavController().navigate(
            R.id.signInFragment,
            null,
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    private fun navigateToCreateCheckoutNote() {
        findNavController().navigate(
            R.id.checkoutNotesCreateFragment,
            null,
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    private fun navigateToCreateAbsence() {
        // Selects the absences tab and its toolbar state before pushing the create screen, so home
        // already shows that tab underneath it; alwaysSelect is false.
        viewModel.onTabSelected(HomeTabItem.ABSENCES, alwaysSelect = false)
        viewModel.setTabState(ToolbarState.ABSENCES)
        // An empty bundle is passed where the other plain destinations pass null.
        findNavController().navigate(
            R.id.createAbsenceFragment,
            bundleOf(),
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    private fun navigateToCreateMessage() {
        // Same order as for absences: tab and toolbar state are switched to messages first, then
        // the create screen is pushed.
        viewModel.onTabSelected(HomeTabItem.MESSAGES, alwaysSelect = false)
        viewModel.setTabState(ToolbarState.MESSAGES)
        findNavController().navigate(
            R.id.createMessageFragment,
            bundleOf(),
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    private fun navigateToSettings() {
        findNavController().navigate(
            R.id.settingsFragment,
            null,
            NavOptions.Builder().applyAnimations()
                .build()
        )
    }

    /**
     * Each handled action navigates with arguments built by the target fragment's buildArgs, then
     * calls navigationBus.onActionComplete; any other action returns early without calling
     * onActionComplete.
     */
    override fun onNavigationAction(action: NavigationAction) {
        when (action) {
            is NewsActions.OpenRoutine -> {
                findNavController().navigate(
                    R.id.routineDetailsFragment,
                    RoutineDetailsFragment.buildArgs(
                        routineId = action.routineId,
                        childId = action.childId,
                        routineFeedType = action.routineFeedType
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                // Completion is reported after navigate returns, and that call only queues the
                // transition.
                navigationBus.onActionComplete()
            }
            is NewsActions.OpenPost -> {
                findNavController().navigate(
                    R.id.postDetailsFragment,
                    PostDetailsFragment.buildArgs(action.postModel, action.childId),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is NewsActions.OpenPedagogicalPlan -> {
                findNavController().navigate(
                    R.id.pedagogicalPlanFragment,
                    PedagogicPlanFragment.buildArgs(
                        pedagogicPlanId = action.pedPlanId,
                        childId = action.childId,
                        type = action.expandType
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is MessageActions.OpenMessageThread -> {
                findNavController().navigate(
                    R.id.messageThreadFragment,
                    MessageThreadFragment.buildArgs(
                        threadId = action.messageThreadId,
                        child = action.child
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is NewsActions.OpenConsent -> {
                findNavController().navigate(
                    R.id.consentFormsFragment,
                    ConsentFormsFragment.buildArgs(
                        child = action.child,
                        orgUnitId = action.orgUnitId
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is AbsenceActions.OpenAbsence -> {
                findNavController().navigate(
                    R.id.absenceThreadFragment,
                    AbsenceThreadFragment.buildArgs(
                        messageThreadId = action.messageThreadId,
                        absenceId = action.absenceId,
                        childId = action.childId,
                        orgUnitId = action.orgUnitId,
                        absenceType = action.absenceType
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is NewsActions.OpenRegistration -> {
                findNavController().navigate(
                    R.id.registrationDetailsFragment,
                    RegistrationDetailsFragment.buildArgs(
                        registrationId = action.registrationId,
                        childId = action.childId
                    ),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is NewsActions.OpenMeeting -> {
                findNavController().navigate(
                    R.id.meetingDetailsFragment,
                    MeetingDetailsFragment.buildArgs(action.meetingId, action.childId),
                    NavOptions.Builder().applyAnimations()
                        .build()
                )

                navigationBus.onActionComplete()
            }
            is NewsActions.OpenAllergy -> {
                // openInChrome picks the external browser through linkOpener; otherwise the
                // allergy page opens in the in-app web view destination.
                if (action.openInChrome) {
                    try {
                        linkOpener.openAllergy(action.allergyAction)
                    } catch (e: ActivityNotFoundException) {
                        val error: Throwable = e
                        val logMessage = ""
                        if (logMessage.isEmpty()) {
                            Timber.e(error)
                        } else {
                            Timber.e(error, logMessage)
                        }
                        // Cancellation is left out of crash reporting entirely.
                        if (error !is CancellationException) {
                            // Server-side ReportableExceptions are added only as a log breadcrumb
                            // with their code; every other error is also sent through
                            // recordException as a non-fatal.
                            if (error is ReportableException && error.isServerError) {
                                FirebaseCrashlytics.getInstance()
                                    .log("Server error (${error.code}): ${error.message}")
                                PlutoLog.c("Pluto", "Server error: ${error.message}", error)
                            } else {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                // Falls back to an empty log line when the exception carries no
                                // message.
                                crashlytics.log(error.message ?: "")
                                crashlytics.recordException(error)
                                PlutoLog.c("Pluto", "", error)
                            }
                        }

                        // A long toast tells the user that no browser is installed;
                        // requireActivity throws if the fragment is detached at this point.
                        Toast.makeText(
                            requireActivity(),
                            R.string.err_no_browser_installed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // In-app path: the allergy action and the child are passed to the web view
                    // screen as arguments.
                    findNavController().navigate(
                        R.id.allergyWebViewFragment,
                        AllergyWebViewFragment.buildArgs(action.allergyAction, action.child),
                        NavOptions.Builder().applyAnimations()
                            .build()
                    )
                }

                // Reached on both the browser path and the web view path, including after a caught
                // failure, so the bus always hears that the allergy action completed.
                navigationBus.onActionComplete()
            }
            else -> return
        }
    }

    companion object {
        /**
         * Compile-time constants copied from generated resource ids.
         */
        const val MESSAGES_CONTAINER_ID = R.array.avatar_colors
        const val NEWS_CONTAINER_ID = R.array.avatar_choices
        const val ABSENCES_CONTAINER_ID = R.array.avatar_text_color
        const val MORE_CONTAINER_ID = R.array.com_google_android_gms_fonts_certs
    }
}
