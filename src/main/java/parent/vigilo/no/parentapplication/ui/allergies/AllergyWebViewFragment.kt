/*
 * Shows a child's allergy action as a web page in a WebView and closes itself once that page
 * submits allergy data. The fragment reads the action and child from its arguments, clears cookies
 * through the view model, and then loads the action's link. A custom WebViewClient loads that link
 * again after a page whose URL contains "sso-token" finishes. It also passes any POST whose path
 * contains "allergies" to the view model. When an AllergiesSubmittedSideEffect arrives, the
 * fragment shows a toast and pops the back stack.
 */
package parent.vigilo.no.parentapplication.ui.allergies

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.FragmentAllergiesWebviewBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.ui.allergies.vm.AllergiesSubmittedSideEffect
import parent.vigilo.no.parentapplication.ui.allergies.vm.AllergiesWebViewSideEffect
import parent.vigilo.no.parentapplication.ui.allergies.vm.AllergyWebViewUiModel
import parent.vigilo.no.parentapplication.ui.allergies.vm.AllergyWebViewViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class AllergyWebViewFragment : Hilt_AllergyWebViewFragment<AllergyWebViewViewModel,
        AllergyWebViewUiModel, AllergiesWebViewSideEffect>() {

    private val binding by viewBinding(FragmentAllergiesWebviewBinding::bind)

    override val contentView: Int
        get() = R.layout.fragment_allergies_webview

    /**
     * Set to true when a finished page's URL contains "signin", and set back to false after an
     * "sso-token" page.
     */
    private var awaitingSignIn = false

    companion object {
        private const val ALLERGY_EXTRA = "allergy action"
        private const val CHILD_EXTRA = "child"
        /**
         * Both values go into the arguments bundle. getAllergyAction and getChild throw when
         * either is missing, so the fragment needs these arguments, either from here or from
         * buildArgs.
         */
        fun newInstance(action: AllergyAction, child: Child) = AllergyWebViewFragment().apply {
            arguments = buildArgs(action, child)
        }

        @VisibleForTesting
        fun buildArgs(action: AllergyAction, child: Child) = bundleOf(
            ALLERGY_EXTRA to action,
            CHILD_EXTRA to child
        )
    }

    override fun onContentReady() = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cookies are cleared before the first loadUrl, so the WebView starts without any earlier
        // session.
        viewModel.clearCookies()
        binding.allergiesToolbar.setLeftActionCallback { navigateBack() }

        WebView.setWebContentsDebuggingEnabled(false)

        binding.allergiesWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Both checks are plain substring tests on the full URL, so they also match
                    // query strings.
                    if (url.contains("signin")) {
                        awaitingSignIn = true
                    }
                    if (url.contains("sso-token")) {
                        // After the token page loads, the WebView goes back to the action's link.
                        view.loadUrl(getAllergyAction().link)
                        awaitingSignIn = false
                    }
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    // The default response is returned unchanged, so each request still loads
                    // normally and this check only watches it. For example, a POST to a path like
                    // /x/allergies/1 triggers the call, but a GET to the same path does not.
                    val response = super.shouldInterceptRequest(view, request)
                    if (request.url.path?.contains("allergies") == true && request.method == "POST") {
                        viewModel.onAllergiesSubmitted(getChild(), getAllergyAction())
                    }
                    return response
                }
            }
            loadUrl(getAllergyAction().link)
        }
    }

    override fun onUiModelUpdated(newModel: AllergyWebViewUiModel) = Unit

    override fun onSideEffectReceived(sideEffect: AllergiesWebViewSideEffect) {
        when (sideEffect) {
            is AllergiesSubmittedSideEffect -> onAllergiesSubmitted()
        }
    }

    override val viewModel: AllergyWebViewViewModel by viewModels()

    override fun onStart() {
        pinManager.resetForceRequirePin()
        super.onStart()
    }

    /**
     * Throws WhatTheHellException instead of returning null when the arguments lack the action;
     * getChild below works the same way.
     */
    private fun getAllergyAction() = arguments?.getParcelable<AllergyAction>(ALLERGY_EXTRA)
        ?: throw WhatTheHellException("Allergy action is null", null)

    private fun getChild() = arguments?.getParcelable<Child>(CHILD_EXTRA)
        ?: throw WhatTheHellException("Child is null", null)

    private fun navigateBack() {
        navController.popBackStack()
    }

    /**
     * Uses requireActivity, so it expects the fragment to still be attached when the side effect
     * arrives.
     */
    private fun onAllergiesSubmitted() {
        Toast.makeText(
            requireActivity(), R.string.allergy_information_updated, Toast.LENGTH_SHORT
        ).show()
        navigateBack()
    }
}
