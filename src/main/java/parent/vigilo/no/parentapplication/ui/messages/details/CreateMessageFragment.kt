/*
 * Hosts the Compose message-writing screen inside a fragment and turns the view model's side
 * effects into navigation, dialogs, toasts and snackbars. The org-unit dialog and the contacts
 * picker send their choices back through fragment result listeners registered in onCreate. Those
 * choices are forwarded to the view model together with the current child. The child is read from
 * the latest UI model, so steps that need one do nothing while it is null. handleError shows
 * messages for a few known errors and passes the rest to the base class.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.extensions.showErrorDialog
import parent.vigilo.no.parentapplication.databinding.FragmentComposeRootBinding
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.dialog.SelectOrgUnitDialog
import parent.vigilo.no.parentapplication.ui.messages.contacts.ContactsPickerFragment
import parent.vigilo.no.parentapplication.ui.messages.details.vm.CreateMessageUiModel
import parent.vigilo.no.parentapplication.ui.messages.details.vm.CreateMessageViewModel
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

@AndroidEntryPoint
class CreateMessageFragment :
    Hilt_CreateMessageFragment<CreateMessageViewModel, CreateMessageUiModel, CreateMessageSideEffect>() {

    companion object {
        /**
         * Passed to SelectOrgUnitDialog as its result key and also used by the listener in
         * onCreate. If one changes without the other, the selected org unit never arrives.
         */
        private const val RESULT_KEY = "create_message"

        fun buildArgs(child: Child): Bundle = bundleOf("child" to child)

        fun newInstance(child: Child): CreateMessageFragment = CreateMessageFragment().apply {
            arguments = buildArgs(child)
        }
    }

    override val contentView: Int
        get() = R.layout.fragment_compose_root

    override fun onContentReady() {

    }

    override fun onUiModelUpdated(newModel: CreateMessageUiModel) {

    }

    /**
     * Read from the latest UI model rather than the fragment arguments, so it is null until the
     * first model arrives.
     */
    private val child: Child?
        get() = currentUiModel?.child

    /**
     * Passes the current org unit (possibly null) and the child's first name, or an empty string
     * when there is no child. The dialog is shown on parentFragmentManager, the same manager the
     * fragment's result listeners use, which is how its result reaches the listener below.
     */
    private fun showOrgUnitDialog(orgUnits: List<OrgUnit>) {
        SelectOrgUnitDialog
            .newInstance(orgUnits, currentUiModel?.orgUnit, child?.firstName.orEmpty(), RESULT_KEY)
            .show(parentFragmentManager, "Select org unit")
    }

    @Inject
    lateinit var childSelectionManager: ChildSelectionManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    override val viewModel: CreateMessageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before the dialog returns, and it does not
        // depend on the view. The result is dropped unless the bundle holds a non-null org unit
        // and a child is known.
        setFragmentResultListener(CreateMessageFragment.RESULT_KEY) { key, bundle ->
            if (bundle.containsKey("org_unit_selection_result")) {
                val orgUnit: OrgUnit? = bundle.getParcelable("org_unit_selection_result")
                orgUnit?.let { child?.let { child -> viewModel.setOrgUnit(it, child) } }
            }
        }

        // A missing list becomes an empty one, so the view model receives an empty contact
        // selection instead of null.
        setFragmentResultListener("contacts_picker_result") {_, bundle ->
            val selected = bundle.getParcelableArrayList<MessageContact>("result selected contacts")
            viewModel.setContacts(selected.orEmpty())
        }
    }

    private var pendingJob: Job? = null

    private val binding by viewBinding { FragmentComposeRootBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole screen is Compose content set on the binding root. The back press is handed to
        // the base fragment's onBackPressed.
        binding.root.setContent {
            VigiloTheme {
                CreateMessageScreen(viewModel, resourceProvider,
                    onBackPressed = { onBackPressed() }
                )
            }

        }
    }

    private fun openContactsPicker(selected: List<MessageContact>, allContacts: List<MessageContact>, orgUnit: OrgUnit, child: Child) {
        findNavController().navigate(
            R.id.action_createMessage_to_contactsPicker,
           ContactsPickerFragment.buildArgs(selected, allContacts, orgUnit, child),
        )
    }

    /**
     * Each side effect maps to one UI action. SetFetchingContactsSideEffect and
     * SetFetchingOrgUnitsSideEffect cause no action here.
     */
    override fun onSideEffectReceived(sideEffect: CreateMessageSideEffect) {
        when (sideEffect) {
            is CreateMessageSideEffect.SelectMessageContactsSideEffect -> {
                // Without a child the picker cannot be given its arguments, so the request is
                // ignored.
                val child = this.child ?: return
                openContactsPicker(sideEffect.selected, sideEffect.allContacts, sideEffect.orgUnit, child)
            }
            is CreateMessageSideEffect.BlockScreenSideEffect -> {
                // The isShowing check prevents a second show call when several blocking effects
                // arrive in a row. Unblocking always dismisses the dialog.
                if (sideEffect.shouldBlock) {
                    if (!loadingDialog.isShowing) {
                        loadingDialog.show()
                    }
                } else {
                    loadingDialog.dismiss()
                }
            }
            is CreateMessageSideEffect.DisplayErrorDialogSideEffect -> {
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager
                )
            }
            is CreateMessageSideEffect.MessageCreatedSideEffect -> {
                Toast.makeText(requireActivity(), R.string.message_created_text, Toast.LENGTH_SHORT).show()
                // Leaves the screen once the message is created, after the confirmation toast.
                findNavController().popBackStack()
            }
            is CreateMessageSideEffect.CreateMessageFailedSideEffect -> {
                showSnackbar(R.string.err_message_create_failed, actionRes = 0) {

                }
            }
            is CreateMessageSideEffect.RetryLoadRecipientsSideEffect -> {
                // The snackbar action repeats the contacts request for the current child, if there
                // is one.
                showSnackbar(R.string.err_message_thread_recipients_load_failed) {
                    child?.let { viewModel.selectContactsRequested(it) }
                }
            }
            is CreateMessageSideEffect.SelectOrgUnitSideEffect -> {
                showOrgUnitDialog(sideEffect.allOrgUnits)
            }
            is CreateMessageSideEffect.SetFetchingContactsSideEffect -> {

            }
            is CreateMessageSideEffect.SetFetchingOrgUnitsSideEffect -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any job still held when the view goes away, and clears the reference so it is
        // not cancelled twice.
        pendingJob?.cancel()
        pendingJob = null
    }

    /**
     * Returning true marks the error as handled here. The branches are checked in order. The ==
     * branches compare against single shared error values, and the is branches match by type.
     */
    override fun handleError(error: Throwable): Boolean {
        when {
            error is MaxAttachmentsAddedException -> {
                activity?.showErrorDialog(R.string.attach_file_error)
                return true
            }
            error is PickFileException -> {
                Toast.makeText(requireActivity(), error.msg, Toast.LENGTH_LONG).show()
                return true
            }
            error == NoContactsRegistered -> {
                Toast.makeText(requireActivity(), R.string.no_contacts_available, Toast.LENGTH_LONG).show()
                return true
            }
            error == NoEmployeeContactsSelected -> {
                // The dialog's OK button both closes it and reopens contact selection, so the user
                // is sent back to pick at least one employee contact.
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.recipients)
                    .setMessage(R.string.recipients_error_message)
                    .setPositiveButton(R.string.button_ok) { dialog, _ ->
                        dialog.dismiss()
                        // If the child is gone by the time OK is pressed, the dialog just closes.
                        val child = this.child ?: return@setPositiveButton
                        viewModel.selectContactsRequested(child)
                    }
                    .show()

                return true
            }
            error is ReportableException -> {
                return super.handleError(error)
            }
            // A cancelled file pick is treated as handled, with no message shown.
            error == FilePickCancelledException -> {
                //user cancelled file picker
                return true
            }
            else -> {
                return super.handleError(error)
            }
        }
    }
}
