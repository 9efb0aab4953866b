/*
 * Runs the sign-in screen. A button click picks a backend Environment from the build's application
 * ID and, in "hockeyapp" builds, from a server radio group. It passes that Environment to the view
 * model. The view model answers with a start-sign-in side effect that carries a method and a URL.
 * The fragment then either navigates to the in-app auth web view or opens the URL externally
 * through linkOpener. UI model updates are ignored, so the screen reacts only to side effects.
 */
package parent.vigilo.no.parentapplication.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.databinding.ActivityLoginBinding
import parent.vigilo.no.parentapplication.domain.auth.SignInMethod
import parent.vigilo.no.parentapplication.ui.auth.AuthWebViewFragment
import parent.vigilo.no.parentapplication.ui.login.vm.SignInSideEffect
import parent.vigilo.no.parentapplication.ui.login.vm.SignInUiModel
import parent.vigilo.no.parentapplication.ui.login.vm.SignInViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<SignInViewModel, SignInUiModel, SignInSideEffect>() {

    @Inject
    lateinit var linkOpener: LinkOpener

    override val viewModel: SignInViewModel by viewModels()

    private val binding by viewBinding(ActivityLoginBinding::bind)

    override val contentView: Int
        get() = R.layout.activity_login

    /**
     * This screen draws nothing from the UI model, so model updates have no effect here.
     */
    override fun onUiModelUpdated(newModel: SignInUiModel) {
    }

    override fun onSideEffectReceived(sideEffect: SignInSideEffect) {
        when (sideEffect) {
            is SignInSideEffect.StartSignInSideEffect -> startSignIn(sideEffect.method, sideEffect.url)
        }
    }

    /**
     * The WEBVIEW method keeps sign-in inside the app's navigation graph and passes the URL as
     * fragment arguments. The TABS method leaves the app's navigation untouched.
     */
    private fun startSignIn(method: SignInMethod, url: String) {
        when (method) {
            SignInMethod.WEBVIEW -> {
                navController.navigate(
                    R.id.authWebViewFragment,
                    AuthWebViewFragment.buildArgs(url),
                    NavOptions.Builder().applyAnimations().build()
                )
            }
            SignInMethod.TABS -> linkOpener.openExternalLink(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The server picker is shown only when the application ID contains "hockeyapp". In every
        // other build it stays hidden and is never read.
        binding.radioGroupServer.isVisible = BuildConfig.APPLICATION_ID.contains("hockeyapp")

        binding.buttonLoginParent.setOnClickListener {
            // The order of the checks matters. "staging" is tested first, so an ID that contains
            // both "staging" and "hockeyapp" resolves to STAGE without reading the radio group.
            val environment = when {
                BuildConfig.APPLICATION_ID.contains("staging") -> Environment.STAGE
                BuildConfig.APPLICATION_ID.contains("hockeyapp") -> {
                    when (binding.radioGroupServer.checkedRadioButtonId) {
                        R.id.radio_button_server_production -> Environment.PROD
                        R.id.radio_button_server_staging -> Environment.STAGE
                        // The test radio button maps to Environment.DEV. When nothing is checked,
                        // checkedRadioButtonId is -1, which falls to the else branch and gives
                        // PROD.
                        R.id.radio_button_server_test -> Environment.DEV
                        else -> Environment.PROD
                    }
                }
                else -> Environment.PROD
            }

            viewModel.onSignInRequested(environment)
        }
    }
}
