/*
 * Binds a fragment to its view model and to app-wide services across the fragment lifecycle. The
 * view is inflated from contentView. In onViewCreated the fragment gets its nav controller, starts
 * observing UI models and collecting errors, then calls onContentReady. Between onStart and onStop
 * the fragment is registered as side-effect consumer and foreground push handler, and it collects
 * navigation-bus actions in a job tied to the view lifecycle. Subclasses react through overridable
 * hooks, while snackbars fall back to toasts when no anchor view can be resolved.
 */
package parent.vigilo.no.parentapplication.core.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.mocklets.pluto.PlutoLog

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.extensions.hideKeyboard
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.FileTooBigException
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter
import parent.vigilo.no.parentapplication.push.handler.PushMessageHandler
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus

import timber.log.Timber

/**
 * Base fragment that supports all lifecycle events based abstraction
 */
abstract class BaseFragment<out ViewModel: BaseViewModel<UiModel,SE>, UiModel, SE: SideEffect> : Fragment(),
    PushMessageHandler<PushMessage>, SideEffectContract.Consumer<SE>{

    companion object {
        const val DEFAULT_EMPTY_STATE_DEBOUNCE = 500L
    }

    /**
     * Assigned in onViewCreated, so onBackPressed or any subclass use before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var navController: NavController

    /**
     * Holds the most recent snackbar so onDestroyView can dismiss it; showing another replaces the
     * reference without dismissing the earlier one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Cancelled in onStop and again before each relaunch in onStart, so at most one navigation
     * collector runs at a time.
     */
    private var collectionJob: Job? = null

    /**
     * Called for each non-null action the bus emits while the fragment is started; the base
     * version ignores it.
     */
    protected open fun onNavigationAction(action: NavigationAction) = Unit

    @Inject
    lateinit var handlerAdapter: ForegroundPushMessageHandlerAdapter

    @Inject
    lateinit var navigationBus: NavigationBus

    /**
     * Components that will provide [viewModel] and expose it as [ViewModel] type
     */
    protected abstract val viewModel: ViewModel

    /**
     * Override this to handle back presses in the fragment. If this is true, back presses are
     * routed to [onBackPressed], which by default navigates back to the previous fragment
     */
    open val shouldHandleBackPress: Boolean = false

    @Inject
    lateinit var pinManager: PinManager

    @Inject
    lateinit var tabStateManager: TabStateManager

    /**
     * Cleared, not disposed, in onDestroyView, so the same container stays usable when the view is
     * recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on first access through the overridable createProgressDialog, which needs an attached
     * activity; later accesses reuse the same dialog.
     */
    protected val loadingDialog: Dialog by lazy { createProgressDialog() }
    /**
     * Layout resource ID to be inflated as Fragment UI.
     */
    @get:LayoutRes
    abstract val contentView: Int


    /**
     * Pops the back stack and only calls navigateUp when nothing was popped; reached only if
     * shouldHandleBackPress was true at onCreate.
     */
    open fun onBackPressed() {
        // navigate to previous fragment
        if (!navController.popBackStack()) {
            navController.navigateUp()
        }
    }

    fun runOnUiThread(block: () -> Unit) {
        // Always posts, even from the main thread, so block runs on a later loop pass rather than
        // immediately.
        Handler(Looper.getMainLooper()).post { block() }
    }

    fun send(action: NavigationAction) {
        // Runs in the fragment's lifecycle scope, so a send still suspended when the fragment is
        // destroyed is cancelled.
        lifecycleScope.launch {
            navigationBus.sendNavigationAction(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback's enabled flag is read from shouldHandleBackPress only once, and the
        // dispatcher only uses it while this fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, shouldHandleBackPress) {
            onBackPressed()
        }
    }

    protected open fun createProgressDialog(): Dialog {
        return ProgressDialog(requireActivity()).apply {
            setMessage(getString(R.string.feed_loading_state_title))
            // Not cancellable, so back presses and outside touches cannot dismiss it while
            // loading.
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(contentView, container, false)

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Runs before super while the view still exists, so the keyboard can be hidden from its
        // root view.
        activity?.hideKeyboard(view?.rootView)
        disposables.clear()
        super.onDestroyView()
    }



    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen counts as a new view; simple class
        // name as screen name, qualified name as class.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.name)
        }
    }

    override fun onSideEffectReceived(sideEffect: SE) {
        // The base consumer only writes each side effect to the three logs; subclasses override to
        // act on it.
        val v = "Side effect received " + sideEffect
            if (v == null) {
                Timber.d("Logging null value")
                PlutoLog.c("Pluto", "Logging null value")
                FirebaseCrashlytics.getInstance().log("Logging null value")
            } else {
                if ("".length > 0) {
                    Timber.d("")
                    PlutoLog.c("Pluto", "")
                    FirebaseCrashlytics.getInstance().log("")
                }
                val str = v.toString()
                Timber.d(str)
                PlutoLog.c("Pluto", str)
                FirebaseCrashlytics.getInstance().log(str)
            }
    }

    override fun onStart() {
        super.onStart()
        // The consumer is registered before viewModel.onStart, so side effects emitted while the
        // view model starts can reach this fragment.
        viewModel.registerSideEffectConsumer(this)
        viewModel.onStart()
        registerPushHandler()
        collectionJob?.cancel()
        // Uses the view lifecycle owner, which exists here because onStart follows onViewCreated;
        // null actions are skipped.
        collectionJob = viewLifecycleOwner.lifecycleScope.launch {
            navigationBus.observeActions().collectLatest { action ->
                action?.let { onNavigationAction(it) }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes everything onStart set up, so no side effects, pushes or navigation actions
        // arrive while stopped.
        viewModel.unregisterSideEffectConsumer(this)
        viewModel.onStop()
        unregisterPushHandler()
        collectionJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if this fragment is not hosted inside a NavHostFragment.
        navController = NavHostFragment.findNavController(this)
        // The observer is removed when the view is destroyed and gets the latest value again after
        // the view is recreated.
        viewModel.uiModelData.observe(viewLifecycleOwner) { uiModel ->
            onUiModelUpdated(uiModel)
        }
        // Collection pauses while the view is below STARTED; handleError's return value is ignored
        // here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorsFlow.collectLatest {
                handleError(it)
            }
        }
        onContentReady()
    }

    override suspend fun handlePushMessage(message: PushMessage): Boolean {
        // Callers may invoke this from any dispatcher; the hook always runs on the main thread and
        // its result goes back to the adapter.
        return withContext(Dispatchers.Main) {
            handleForegroundPush(message)
        }
    }

    protected open suspend fun handleForegroundPush(pushMessage: PushMessage): Boolean = false

    protected open fun onContentReady() = Unit

    protected fun showSnackbar(
        @StringRes messageRes: Int,
        @StringRes actionRes: Int = R.string.general_action_retry,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        anchor: View? = null,
        action: () -> Unit
    ) {
        val resolvedAnchor = resolveAnchorView(anchor)
        // With the fragment not added or detached, or no view found, the message is shown as a
        // long toast without the action.
        if (resolvedAnchor == null) {
            showToast(messageRes)
            return
        }
        try {
            // A failure while building or showing the snackbar falls through to the catch, which
            // reports it and shows a toast instead.
            snackbar = Snackbar.make(resolvedAnchor, messageRes, duration).apply {
                setActionTextColor(-1)
                setAction(actionRes) { action() }
                show()
            }
        } catch (e: Exception) {
            if ("".length == 0) {
                Timber.e(e)
            } else {
                Timber.e(e, "")
            }
            // Cancellations are still logged to Timber but are not sent to Crashlytics.
            if (e !is CancellationException) {
                FirebaseCrashlytics.getInstance().let { crashlytics ->
                    crashlytics.log(e.message.orEmpty())
                    crashlytics.recordException(e)
                }
                PlutoLog.c("Pluto", "", e)
            }

            showToast(messageRes)
        }
    }

    private fun registerPushHandler() {
        handlerAdapter.registerHandler(this)
    }

    private fun unregisterPushHandler() {
        handlerAdapter.unregisterHandler(this)
    }

    private fun resolveAnchorView(anchor: View?): View? {
        if (!isAdded || isDetached) return null
        // Order of preference: the given anchor, then the activity's container view, then this
        // fragment's own view.
        return anchor ?: activity?.findViewById(R.id.container) ?: view
    }

    private fun showToast(@StringRes messageRes: Int) {
        // No toast is shown when the fragment has no context.
        val ctx = context ?: return
        Toast.makeText(ctx, messageRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Override this function to receive [UiModel] of [viewModel] on every
     * update
     */
    abstract fun onUiModelUpdated(uiModel: UiModel)
    /**
     * Null until the view model has posted its first UI model.
     */
    protected val currentUiModel: UiModel?
        get() = viewModel.uiModelData.value

    /**
     * Override this function to handle view model errors
     */
    protected open fun handleError(error: Throwable): Boolean {
        when (error) {
            is ReportableException -> {
                // For example, code 404, errorCode E12 and message "Not found" give "[404] E12:
                // Not found"; without errorCode it is "[404] Not found".
                val message = buildString {
                    append("[${error.code}]")
                    if (error.errorCode != null) {
                        append(" ${error.errorCode}:")
                    }
                    append(" ${error.message ?: getString(R.string.text_error)}")
                }
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
            }
            is FilePickCancelledException -> {
                // do nothing
            }
            is FileTooBigException -> {
                // The dialog is not cancellable, so it closes only through the OK button.
                AlertDialog.Builder(requireActivity())
                    .setCancelable(false)
                    .setTitle(R.string.err_attachment_size_limit_reached_title)
                    .setMessage(
                        getString(
                            R.string.err_attachment_size_limit_reached,
                            error.fileSizeLimitMB,
                            error.fileName
                        )
                    )
                    .setPositiveButton(R.string.button_ok) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                    }
                    .create()
                    .show()
            }
            else -> Toast.makeText(requireActivity(), R.string.text_error, Toast.LENGTH_LONG)
                .show()
        }
        // Every branch, including the cancelled file pick that shows nothing, reports the error as
        // handled.
        return true
    }

}
