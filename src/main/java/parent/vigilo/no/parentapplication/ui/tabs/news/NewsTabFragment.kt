/*
 * Shows the news tab as a Compose screen inside a fragment and turns the screen's navigation
 * actions into moves on the navigation graph. onCreateView builds a ComposeView that renders
 * NewsTabScreen, passing it the injected date formatter and a callback into
 * handleNavigationAction. The handler drops any action unless the fragment is live and the graph
 * still sits on the news tab. It then opens a detail screen chosen by the action's type, with
 * arguments built by that screen's buildArgs. An allergy action can instead go to an outside
 * browser through the injected link opener.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.safeNavigate
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.allergies.AllergyWebViewFragment
import parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.PedagogicPlanFragment
import parent.vigilo.no.parentapplication.ui.meetings.MeetingDetailsFragment
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.navigation.NewNewsActions
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment
import parent.vigilo.no.parentapplication.ui.registrations.RegistrationDetailsFragment
import parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.NewsTabScreen
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import timber.log.Timber

@AndroidEntryPoint
class NewsTabFragment : Hilt_NewsTabFragment() {

    /**
     * The field is filled by injection and read when the screen content is built, so reading it
     * before injection throws because it is lateinit.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * It is only used for allergy actions that are marked to open in Chrome.
     */
    @Inject
    lateinit var linkOpener: LinkOpener

    /**
     * The controller is looked up on first use and then reused, so the lookup waits until the
     * fragment is attached to its host.
     */
    private val navControllerLazy by lazy { findNavController() }
    private val navController: NavController get() = navControllerLazy

    /**
     * Runs on every callback from NewsTabScreen. At most one navigation happens per action, and
     * any action that fails the guard is ignored.
     */
    private fun handleNavigationAction(action: NavigationAction) {
        // This drops actions that come after leaving the tab. For example, on a double tap the
        // first tap moves to post details, and the second sees another current destination and
        // returns. A null current destination also fails the check.
        if (!isAdded || isDetached || !isVisible ||
            navController.currentDestination?.id != R.id.newsTabFragment
        ) {
            return
        }
        
        when {
            // Every navigation branch uses the same animated NavOptions and passes the ids that
            // the target's buildArgs expects.
            action is NewNewsActions.OpenPost -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_postDetails,
                        PostDetailsFragment.buildArgs(action.postModel.id, action.childId),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            action is NewNewsActions.OpenRoutine -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_routineDetails,
                        RoutineDetailsFragment.buildArgs(
                            action.routineId,
                            action.childId,
                            action.routineFeedType
                        ),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            action is NewNewsActions.OpenAllergy -> {
                // openInChrome picks the route. True sends the action to an external app, and
                // false opens the in-app allergy web view.
                if (action.openInChrome) {
                    try {
                        linkOpener.openAllergy(action.allergyAction)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                        // A null exception message is logged as an empty string.
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                        // requireActivity would throw if the fragment were detached. The guard
                        // above has already checked that the fragment is added.
                        Toast.makeText(
                            requireActivity(),
                            R.string.err_no_browser_installed,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The in-app route passes the whole allergy action and child object rather
                    // than ids.
                    navController.safeNavigate(R.id.newsTabFragment) {
                        navController.navigate(
                            R.id.action_newsTab_to_allergyWebView,
                            AllergyWebViewFragment.buildArgs(action.allergyAction, action.child),
                            NavOptions.Builder().applyAnimations().build()
                        )
                    }
                }
            }
            
            // expandType is passed through so the plan screen can open in the requested state.
            action is NewNewsActions.OpenPedagogicalPlan -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_pedagogicalPlan,
                        PedagogicPlanFragment.buildArgs(
                            action.pedPlanId,
                            action.childId,
                            action.expandType,
                        ),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            // Consent forms take the child object plus an organisation unit id instead of a child
            // id.
            action is NewNewsActions.OpenConsent -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_consentForms,
                        ConsentFormsFragment.buildArgs(action.child, action.orgUnitId),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            action is NewNewsActions.OpenMeeting -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_meetingDetails,
                        MeetingDetailsFragment.buildArgs(action.meetingId, action.childId),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            action is NewNewsActions.OpenRegistration -> {
                navController.safeNavigate(R.id.newsTabFragment) {
                    navController.navigate(
                        R.id.action_newsTab_to_registrationDetails,
                        RegistrationDetailsFragment.buildArgs(action.registrationId, action.childId),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }
            
            // List actions are handled on purpose with no effect. Because the when has no else,
            // any other action type also does nothing.
            action is NewNewsActions.OpenList -> {
                // No navigation for list actions
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is, so returning from a detail screen builds fresh content.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                VigiloTheme {
                    // The lambda sends each action into handleNavigationAction, which does the
                    // guarding.
                    NewsTabScreen(
                        dateFormatter,
                        { handleNavigationAction(it) }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Makes the fragment with no arguments, since it needs none.
         */
        fun newInstance() = NewsTabFragment()
    }
}
