/*
 * Shows the splash layout, asks its view model to resolve the authentication state once content is
 * ready, and turns the side effects it posts into navigation. The home and sign-in side effects
 * each navigate with options built from the project's animation and pop-up-to-root helpers. The
 * deeplink side effect is received but causes no navigation here, and the UI model carries no
 * state to render.
 */
package parent.vigilo.no.parentapplication.ui.splash

import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.popUpToRoot
import parent.vigilo.no.parentapplication.databinding.FragmentSplashBinding
import parent.vigilo.no.parentapplication.ui.splash.vm.SplashSideEffects
import parent.vigilo.no.parentapplication.ui.splash.vm.SplashUiModel
import parent.vigilo.no.parentapplication.ui.splash.vm.SplashViewModel
import parent.vigilo.no.parentapplication.utils.FragmentViewBindingDelegate
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<SplashViewModel, SplashUiModel, SplashSideEffects>() {

    override val contentView: Int = R.layout.fragment_splash

    /**
     * Left empty because SplashUiModel has no fields, so only side effects drive this screen.
     */
    override fun onUiModelUpdated(newModel: SplashUiModel) {}

    override fun onSideEffectReceived(sideEffect: SplashSideEffects) {
        when (sideEffect) {
            // Home and sign-in use identical NavOptions, so any change to transitions or
            // back-stack handling has to be made in both branches.
            SplashSideEffects.NavigateHomeSideEffect -> navController.navigate(
                R.id.news_nav_graph,
                null,
                NavOptions.Builder()
                    .applyAnimations()
                    .popUpToRoot()
                    .build(),
            )
            SplashSideEffects.NavigateToSignInSideEffect -> navController.navigate(
                R.id.signInFragment,
                null,
                NavOptions.Builder()
                    .applyAnimations()
                    .popUpToRoot()
                    .build(),
            )

            is SplashSideEffects.NavigateToDeeplinkSideEffect -> {
                // no-op
            }
        }
    }

    /**
     * This is where the splash flow starts; the view model's result comes back through
     * onSideEffectReceived rather than as a return value.
     */
    override fun onContentReady() {
        viewModel.checkAuthenticationState()
    }

    /**
     * The binding is created with FragmentSplashBinding::bind, and the public binding property
     * reads through this delegate.
     */
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentSplashBinding> =
        viewBinding(FragmentSplashBinding::bind)
    val binding: FragmentSplashBinding by bindingDelegate

    /**
     * viewModels() is lazy, so the ViewModel is created on first use, not at construction.
     */
    override val viewModel: SplashViewModel by viewModels()
}
