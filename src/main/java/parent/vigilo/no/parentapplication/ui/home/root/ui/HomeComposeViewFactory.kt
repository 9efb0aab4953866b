/*
 * Builds the home screen as a Compose view hosted by a fragment. The factory takes its resource
 * provider and controls manager by injection and passes them, along with the caller's callback and
 * the fragment's child fragment manager, into the HomeScreen composable. HomeScreen gets its state
 * from the HomeFragment's view model rather than from the screen model LiveData argument. The
 * view's composition is tied to the fragment's lifecycle, so the fragment must be attached when
 * createView is called.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import android.view.View
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.setViewTreeLifecycleOwner
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager
import parent.vigilo.no.parentapplication.ui.home.root.model.HomeScreenModel
import parent.vigilo.no.parentapplication.widgets.VigiloTheme

/**
 * With Hilt's fragment scope, one factory instance and its injected dependencies are shared within
 * a single fragment's component.
 */
@FragmentScoped
class HomeComposeViewFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val homeScreenControlsManager: HomeScreenControlsManager
) : HomeViewFactory {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun createView(
        fragment: Fragment,
        screenModelLiveData: LiveData<HomeScreenModel?>,
        viewCallback: HomeCallback
    ): View {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return ComposeView(fragment.requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Makes the fragment the lifecycle owner that the strategy above observes, so the
            // composition lasts until the fragment itself is destroyed.
            setViewTreeLifecycleOwner(fragment)
            setContent {
                VigiloTheme {
                    // The drawer starts closed; remember keeps its state across recompositions but
                    // not across a fresh composition.
                    val drawerState = rememberDrawerState(DrawerValue.Closed)
                    // If the fragment is not a HomeFragment or its view model is null, nothing is
                    // composed inside the theme and the view stays blank.
                    val viewModel = (fragment as? HomeFragment)?.viewModel
                    viewModel?.let {
                        HomeScreen(
                            viewModel = it,
                            drawerState = drawerState,
                            resourceProvider = resourceProvider,
                            fragmentManager = fragment.childFragmentManager,
                            callback = viewCallback,
                            homeScreenControlsManager = homeScreenControlsManager,
                        )
                    }
                }
            }
        }
    }
}
