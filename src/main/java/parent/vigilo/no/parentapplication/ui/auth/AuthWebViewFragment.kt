/*
 * Hosts a sign-in web page in a WebView and relays what happens in it to AuthWebViewViewModel,
 * then acts on the side effects the view model emits back. Each page start and each "app"-scheme
 * link is passed as a URL string to processPageLoadedUrl. The view model answers with effects that
 * load a page, toggle the progress indicator, show a tenant conflict dialog, or navigate to
 * sign-in or PIN entry. The view model receives its url and code arguments through init in
 * onContentReady. Back presses walk the WebView history before leaving the screen.
 */
package parent.vigilo.no.parentapplication.ui.auth

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.hideKeyboard
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.core.navigation.popUpToRoot
import parent.vigilo.no.parentapplication.databinding.FragmentAuthBinding
import parent.vigilo.no.parentapplication.ui.auth.vm.AuthWebViewSideEffects
import parent.vigilo.no.parentapplication.ui.auth.vm.AuthWebViewUiModel
import parent.vigilo.no.parentapplication.ui.auth.vm.AuthWebViewViewModel
import parent.vigilo.no.parentapplication.utils.setupKeyboardInsetHandling
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class AuthWebViewFragment :
	Hilt_AuthWebViewFragment<AuthWebViewViewModel, AuthWebViewUiModel, AuthWebViewSideEffects>() {

	override val contentView: Int
		get() = R.layout.fragment_auth

	override val shouldHandleBackPress: Boolean = true

	val binding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

	/**
	 * Null when there are no arguments or no "code" entry; buildArgs sets only "url", so fragments
	 * from newInstance always pass null here.
	 */
	private val codeArgument: String?
		get() = arguments?.getString("code")

	private val urlArgument: String?
		get() = arguments?.getString("url")

	override val viewModel: AuthWebViewViewModel by viewModels()

	@Suppress("LongMethod")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.authWebView.apply {
			webViewClient = object : WebViewClient() {
				override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
					// Reports the URL as soon as a page begins loading, before it finishes
					// rendering.
					viewModel.processPageLoadedUrl(url)
				}

				// Links using the "app" scheme are handed to the view model instead of being loaded
				override fun shouldOverrideUrlLoading(
					view: WebView,
					request: WebResourceRequest
				): Boolean {
					// Returning true cancels the WebView's own load of the app-scheme URL, while
					// false lets the WebView load any other scheme itself.
					return if (request.url.scheme == "app") {
						viewModel.processPageLoadedUrl(request.url.toString())
						true
					} else {
						false
					}
				}
			}
			// Passing true also clears cached files on disk, not just in memory.
			clearCache(true)
			settings.setDomStorageEnabled(true)
			settings.javaScriptEnabled = true
		}

		binding.root.setupKeyboardInsetHandling()
	}

	override fun onContentReady() {
		viewModel.init(urlArgument, codeArgument)
	}

	override fun onBackPressed() {
		// Back steps through the WebView's own history first, and this fragment is popped only
		// when there is no earlier page.
		if (binding.authWebView.canGoBack()) {
			binding.authWebView.goBack()
		} else {
			navController.popBackStack()
		}
	}

	/**
	 * UI model updates are ignored, so every visible change here comes through side effects.
	 */
	override fun onUiModelUpdated(newModel: AuthWebViewUiModel) = Unit

	@Suppress("LongMethod")
	override fun onSideEffectReceived(effects: AuthWebViewSideEffects) {
		when (effects) {
			is AuthWebViewSideEffects.LogoutSideEffect -> {
				// Both navigation effects stop the current load before navigating with options
				// built by applyAnimations and popUpToRoot.
				binding.authWebView.stopLoading()
				navController.navigate(
					R.id.signInFragment,
					null,
					NavOptions.Builder().applyAnimations().popUpToRoot().build()
				)
			}
			AuthWebViewSideEffects.NavigateHomeSideEffect -> {
				// Hides the keyboard using this fragment's view before leaving for the PIN screen.
				requireActivity().hideKeyboard(requireView())
				binding.authWebView.stopLoading()
				navController.navigate(
					R.id.pinCodeFragment,
					null,
					NavOptions.Builder().applyAnimations().popUpToRoot().build()
				)
			}
			is AuthWebViewSideEffects.LoadWebPageSideEffect -> {
				binding.authWebView.loadUrl(effects.url)
			}
			is AuthWebViewSideEffects.SetLoaderStateSideEffect -> {
				binding.progressIndicator.isVisible = effects.isLoading
			}
			is AuthWebViewSideEffects.MultipleSignInsToTheSameTenantDetectedSideEffect -> {
				AlertDialog.Builder(requireActivity())
					.setTitle(getString(R.string.failed_to_sign_in_tenant_dialog_title))
					.setMessage(
						getString(
							R.string.failed_to_sign_in_tenant_dialog_text,
							effects.name
						),
					)
					.setPositiveButton(R.string.button_ok) { di, _ ->
						navController.popBackStack()
						di.dismiss()
					}
					.show()
			}
		}
	}

	companion object {
		/**
		 * Builds the same "url" bundle that newInstance attaches, for callers that navigate by
		 * destination instead.
		 */
		fun buildArgs(url: String) = bundleOf("url" to url)

		fun newInstance(url: String) = AuthWebViewFragment().also {
			it.arguments = buildArgs(url)
		}
	}
}
