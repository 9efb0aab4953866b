/*
 * Hosts the absence-creation screen: a Compose UI is placed into a view-bound root layout and
 * driven by a Hilt-provided view model. The view model's side effects come back through
 * onSideEffectReceived and become dialogs, toasts, a loading overlay, a back navigation or an
 * accessibility announcement. Failures pass through handleError, which consumes the known
 * attachment, file-pick and absence-overlap errors and hands every other error to the base class.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.extensions.showErrorDialog
import parent.vigilo.no.parentapplication.databinding.FragmentComposeRootBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceCheckingExistsException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.AttachmentAddedSideEffect
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.BlockScreenSideEffect
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceSideEffect
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.DisplayContactTeachersSideEffect
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.StudentAbsenceCreatedSideEffect
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.absences.dialog.DisplayContactsDialogFragment
import parent.vigilo.no.parentapplication.ui.messages.details.PickFileException
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.VigiloTheme

@AndroidEntryPoint
class CreateAbsenceFragment : Hilt_CreateAbsenceFragment<CreateAbsenceViewModel, CreateAbsenceUiModel, CreateAbsenceSideEffect>() {

  /**
   * Hilt fills these lateinit fields; reading one before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var dateFormatter: DateFormatter

  @Inject
  lateinit var resourceProvider: ResourceProvider

  /**
   * Scoped to this fragment; the same instance is exposed as viewModel to the base class and
   * passed to the Compose screen, so both work on one state.
   */
  private val viewModelDelegate by viewModels<CreateAbsenceViewModel>()

  override val viewModel: CreateAbsenceViewModel
    get() = viewModelDelegate

  /**
   * bindView is the factory given to the viewBinding delegate; FragmentComposeRootBinding.bind
   * wraps the fragment's existing view rather than inflating a new one.
   */
  private val bindingDelegate = viewBinding { bindView(it) }
  private val binding: FragmentComposeRootBinding by bindingDelegate

  private fun bindView(view: View): FragmentComposeRootBinding {
    return FragmentComposeRootBinding.bind(view)
  }

  private fun showContactsDialog(
    contacts: List<MessageContact>,
    orgUnit: OrgUnit,
  ) {
    // Shown through childFragmentManager, so the dialog is tied to this fragment rather than the
    // activity.
    DisplayContactsDialogFragment.newInstance(contacts, orgUnit)
      .show(childFragmentManager, "Display contact dialog fragment")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The content is set only after super.onViewCreated has run, so the base class finishes its
    // own view setup first.
    binding.root.setContent {
      VigiloTheme {
        CreateAbsenceScreen(
          vm = viewModelDelegate,
          onBackPressed = ::onBackPressed,
          resourceProvider = resourceProvider
        )
      }
    }
  }

  /**
   * Returns true when the error is fully handled here, false or the base result otherwise;
   * MaxAttachmentsAdded, NoAbsenceCodesAvailable and FilePickCancelledException are matched by
   * type or equality, and a cancelled pick is swallowed with no message.
   */
  override fun handleError(error: Throwable): Boolean {
    return when {
      error as? MaxAttachmentsAdded != null -> {
        activity?.showErrorDialog(R.string.attach_file_error)
        true
      }
      error as? PickFileException != null -> {
        Toast.makeText(requireActivity(), error.msg, Toast.LENGTH_LONG).show()
        true
      }
      error == NoAbsenceCodesAvailable -> {
        Toast.makeText(requireActivity(), R.string.no_reasons, Toast.LENGTH_LONG).show()
        true
      }
      error == FilePickCancelledException -> {
        true
      }
      error as? AbsenceDatesOverlapException != null -> {
        Toast.makeText(requireActivity(), R.string.absence_dates_overlapped_by_absence, Toast.LENGTH_LONG).show()
        true
      }
      error as? AbsenceCheckingExistsException != null -> {
        Toast.makeText(requireActivity(), R.string.absence_dates_overlapped_by_checkin, Toast.LENGTH_LONG).show()
        true
      }
      else -> {
        super.handleError(error)
      }
    }
  }

  override fun onSideEffectReceived(sideEffect: CreateAbsenceSideEffect) {
    when (sideEffect) {
      is DisplayContactTeachersSideEffect -> {
        showContactsDialog(
          contacts = sideEffect.contactTeachers,
          orgUnit = sideEffect.orgUnit
        )
      }
      is BlockScreenSideEffect -> when {
        // The isShowing check keeps a second block request from calling show again on a dialog
        // already on screen; any false flag dismisses it.
        sideEffect.shouldBlock -> if (!loadingDialog.isShowing) loadingDialog.show()
        else -> loadingDialog.dismiss()
      }
      StudentAbsenceCreatedSideEffect -> {
        Toast.makeText(requireActivity(), R.string.absence_created, Toast.LENGTH_SHORT).show()
        // After the confirmation toast, popping the back stack leaves the screen.
        navController.popBackStack()
      }
      is DisplayErrorDialogSideEffect -> {
        ReportableExceptionDialogFragment.show(sideEffect.title, sideEffect.sessionInfo, childFragmentManager)
      }
      AttachmentAddedSideEffect -> {
        // An announcement event is sent only when accessibility is enabled, so a screen reader
        // speaks the attachment confirmation that sighted users see in the UI.
        val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled) {
          val event = AccessibilityEvent.obtain()
          event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
          event.className = event.javaClass.name
          event.packageName = requireContext().packageName
          event.text.add(getString(R.string.attachment_added_event_content_description))
          accessibilityManager.sendAccessibilityEvent(event)
        }
      }
      else -> Unit
    }
  }

  /**
   * Left empty: rendering of the UI model is done by the Compose screen, which receives the view
   * model directly.
   */
  override fun onUiModelUpdated(newModel: CreateAbsenceUiModel) {
  }

  override fun onContentReady() {
  }

  /**
   * The layout whose root view the binding above wraps.
   */
  override val contentView: Int
    get() = R.layout.fragment_compose_root

  companion object {
    /**
     * Takes no arguments, so the new fragment gets no arguments bundle.
     */
    fun newInstance(): CreateAbsenceFragment {
      return CreateAbsenceFragment()
    }
  }
}
