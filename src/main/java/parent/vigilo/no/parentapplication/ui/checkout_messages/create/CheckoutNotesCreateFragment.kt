/*
 * Lets the user create a checkout note, or change the end date of an existing one, by hosting
 * Compose screens inside a fragment backed by a view model. Arguments written by buildArgs are
 * read back through three getter properties and passed to viewModel.init before any content is
 * set. Org unit choice is a round trip: the view model emits a side effect, the fragment opens a
 * dialog carrying a request key, and the listener registered in onCreate hands the picked unit
 * back to the view model. Create and update results each show a toast and pop the back stack.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.databinding.FragmentComposeRootBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateSideEffect
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.ui.dialog.SelectOrgUnitDialog
import parent.vigilo.no.parentapplication.utils.toServerFormat
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.localDateFormatter
import parent.vigilo.no.parentapplication.widgets.localResourceProvider

@AndroidEntryPoint
class CheckoutNotesCreateFragment :
    Hilt_CheckoutNotesCreateFragment<CheckoutNotesCreateViewModel, CheckoutNotesCreateUiModel, CheckoutNotesCreateSideEffect>() {

    /**
     * Both injected helpers reach the screens twice, as composition locals and as direct
     * parameters.
     */
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var resourceProvider: ResourceProvider
    override val viewModel by viewModels<CheckoutNotesCreateViewModel>()

    private val binding by viewBinding(FragmentComposeRootBinding::bind)

    /**
     * These getters read the arguments bundle on every access and return null when the bundle or
     * key is absent.
     */
    private val checkoutNoteId
        get() = arguments?.getString("checkout_note_id")

    /**
     * LocalDate.parse expects an ISO-8601 date string and throws on any other form.
     */
    private val checkoutNoteDate
        get() = arguments?.getString("checkout_note_date")?.let { LocalDate.parse(it) }

    /**
     * Comparing with true turns a missing bundle or key into false.
     */
    private val isEditEndDate
        get() = arguments?.getBoolean("edit_end_date") == true

    companion object {
        /**
         * Keys here must match the getters; a null id or date is stored as a null value, so its
         * getter returns null.
         */
        fun buildArgs(checkoutNoteId: String? = null, date: LocalDate? = null, editEndDate: Boolean = false) = bundleOf(
            "checkout_note_id" to checkoutNoteId,
            "checkout_note_date" to date?.toServerFormat(),
            "edit_end_date" to editEndDate,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it exists before the dialog can deliver a
        // result, and its key must equal the one given to the dialog.
        setFragmentResultListener("checkout_note_org_unit") { requestKey, result ->
            if (result.containsKey("org_unit_selection_result"))
                // A missing or null parcel is ignored, leaving the view model's org unit
                // unchanged.
                result.getParcelable<OrgUnit>("org_unit_selection_result")?.let { viewModel.setOrgUnit(it) }
        }
    }

    override fun onUiModelUpdated(newModel: CheckoutNotesCreateUiModel) {

    }

    override fun onSideEffectReceived(sideEffect: CheckoutNotesCreateSideEffect) {
        when (sideEffect) {
            is CheckoutNotesCreateSideEffect.SelectOrgUnitSideEffect -> {
                // The fourth argument is the request key the onCreate listener waits for; a
                // mismatch would drop the selection silently.
                SelectOrgUnitDialog.newInstance(
                    sideEffect.orgUnits,
                    sideEffect.selectedOrgUnit,
                    sideEffect.child.firstName,
                    "checkout_note_org_unit",
                ).show(parentFragmentManager, "Select org unit")
            }
            CheckoutNotesCreateSideEffect.CheckoutNoteCreatedSideEffect -> {
                // requireActivity throws if the fragment is detached when this side effect
                // arrives.
                Toast.makeText(requireActivity(), getString(R.string.checkout_note_create_confirmation_create), Toast.LENGTH_SHORT).show()
                navController.popBackStack()
            }
            CheckoutNotesCreateSideEffect.CheckoutNoteUpdatedSideEffect -> {
                Toast.makeText(requireActivity(), getString(R.string.checkout_note_create_confirmation_update), Toast.LENGTH_SHORT).show()
                navController.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so init sees the same arguments again after the
        // view is rebuilt.
        viewModel.init(checkoutNoteId, checkoutNoteDate)
        binding.root.setContent {
            VigiloTheme {
                CompositionLocalProvider(
                    localDateFormatter provides dateFormatter,
                    localResourceProvider provides resourceProvider,
                ) {
                    // Editing the end date needs an existing note; otherwise show the create screen
                    when {
                        // Both conditions must hold: an edit flag with a null id falls through to
                        // the create screen.
                        isEditEndDate && checkoutNoteId != null -> CheckoutNotesEditEndDateScreen(
                            viewModel,
                            dateFormatter,
                            resourceProvider,
                            onBackPressed = ::onBackPressed,
                        )
                        else -> CheckoutNotesCreateScreen(
                            viewModel,
                            dateFormatter,
                            resourceProvider,
                            onBackPressed = ::onBackPressed,
                        )
                    }

                }
            }
        }
    }

    /**
     * The binding above needs this layout, because it reads its root as the Compose host.
     */
    override val contentView: Int
        get() = R.layout.fragment_compose_root
}
