/*
 * A base bottom sheet that binds a BaseViewModel to the fragment lifecycle. onViewCreated observes
 * uiModelData and collects errorsFlow on the view lifecycle, then calls initViews. onStart and
 * onStop register and unregister the fragment as the side-effect consumer and forward those
 * lifecycle calls to the view model. Side effects are only logged unless a subclass overrides the
 * handler.
 */
package parent.vigilo.no.parentapplication.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.extensions.hideKeyboard
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel is declared out because it is only ever returned. UiModel and SE must match the view
 * model's type arguments.
 */
abstract class BaseBottomSheetFragment<out ViewModel : BaseViewModel<UiModel, SE>,
    UiModel,
    SE : SideEffect> : BottomSheetDialogFragment(),
  SideEffectContract.Consumer<SE> {

  @LayoutRes
  abstract fun getContentView(): Int
  protected abstract fun getViewModel(): ViewModel

  @Inject
  lateinit var linkOpener: LinkOpener
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(getContentView(), container, false)
  }

  open fun onBackPressed() = false

  protected abstract fun initViews()

  abstract fun onErrorReceived(error: Throwable)

  abstract fun onUiModelUpdated(uiModel: UiModel)

  private fun dispatchUiModel(uiModel: UiModel) {
    onUiModelUpdated(uiModel)
  }

  override fun onDestroyView() {
    activity?.hideKeyboard(view?.rootView)
    super.onDestroyView()
  }

  override fun onSideEffectReceived(sideEffect: SE) {
    sideEffect?.let {
      // The same message goes to Timber, Pluto and the Crashlytics log.
      val stringMsg: String? = "Side effect received $it"
      stringMsg?.let {
        Timber.d(it)
        PlutoLog.b("Pluto", it)
        FirebaseCrashlytics.getInstance().log(it)
      } ?: run {
        Timber.d("""Logging null value""")
        PlutoLog.b("Pluto", """Logging null value""")
        FirebaseCrashlytics.getInstance().log("""Logging null value""")
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val viewModel = getViewModel()
    // Registration is paired with the unregister call in onStop, so side effects arrive only while
    // the fragment is started.
    viewModel.registerSideEffectConsumer(this)
    viewModel.onStart()
  }

  override fun onStop() {
    super.onStop()
    val viewModel = getViewModel()
    viewModel.unregisterSideEffectConsumer(this)
    viewModel.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // viewLifecycleOwner removes this observer in onDestroyView, so a recreated view does not add
    // a duplicate.
    getViewModel().uiModelData.observe(viewLifecycleOwner) { uiModel -> dispatchUiModel(uiModel) }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // collectLatest cancels an unfinished onErrorReceived when a newer error arrives.
        // Collection suspends while the view is below STARTED.
        getViewModel().errorsFlow.collectLatest { onErrorReceived(it) }
      }
    }
    initViews()
  }

  /**
   * Returns null until the view model has published a UI model.
   */
  protected fun getCurrentUiModel(): UiModel? = getViewModel().uiModelData.value
}
