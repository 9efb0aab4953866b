/*
 * Hosts the Compose absences screen in a fragment and turns the navigation actions that screen
 * emits into NavController calls. onCreateView renders AbsencesTabScreen with the injected mapper
 * and a reference to handleNavigationAction, so every action raised by the screen comes back
 * through that method. It checks fragment state and the current destination first, then opens an
 * absence thread with its arguments or the create-absence destination.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.safeNavigate
import parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment
import parent.vigilo.no.parentapplication.ui.navigation.AbsenceActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.AbsencesTabScreen
import parent.vigilo.no.parentapplication.widgets.VigiloTheme

/**
 * Absences tab fragment hosting the Compose-based absences screen.
 *
 * Navigation actions coming from the screen are handled in [handleNavigationAction]
 * while the absences tab or an absence thread is the current destination.
 */
@AndroidEntryPoint
class AbsencesTabFragment : Hilt_AbsencesTabFragment() {

    /**
     * Injected by Hilt and only handed on to the screen, which does the mapping itself.
     */
    @Inject lateinit var mapper: AbsenceToUiMapper

    /**
     * Lazy, so the controller is looked up on first navigation, after the fragment is attached,
     * rather than at construction.
     */
    private val navController by lazy { findNavController() }

    fun handleNavigationAction(action: NavigationAction) {
        // Actions that arrive while the fragment is not added, is detached or is hidden are
        // dropped silently.
        if (!isAdded || isDetached || !isVisible) return

        // A null current destination falls into else and returns, as does any destination other
        // than the two absence screens.
        when (navController.currentDestination?.id) {
            R.id.absencesTabFragment, R.id.absenceThreadFragment -> {
            }

            else -> return
        }

        // OpenList and any other action type are accepted but do nothing here.
        when (action) {
            is AbsenceActions.OpenAbsence -> {
                // The navigate call is handed to safeNavigate as a block, together with the
                // absences tab id; the thread arguments come straight from the action.
                navController.safeNavigate(R.id.absencesTabFragment) {
                    navController.navigate(
                        R.id.action_absencesTab_to_absenceThread,
                        AbsenceThreadFragment.buildArgs(
                            childId = action.childId,
                            absenceId = action.absenceId,
                            orgUnitId = action.orgUnitId,
                            messageThreadId = action.messageThreadId,
                            absenceType = action.absenceType
                        ),
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }

            is AbsenceActions.CreateAbsence -> {
                navController.safeNavigate(R.id.absencesTabFragment) {
                    navController.navigate(
                        R.id.action_absencesTab_to_createAbsence,
                        null,
                        NavOptions.Builder().applyAnimations().build()
                    )
                }
            }

            is AbsenceActions.OpenList -> {
            }

            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it is
            // released with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VigiloTheme {
                    AbsencesTabScreen(
                        mapper = mapper,
                        onNavigationAction = ::handleNavigationAction
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = AbsencesTabFragment()
    }
}
