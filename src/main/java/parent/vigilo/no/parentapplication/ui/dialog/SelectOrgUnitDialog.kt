/*
 * Lets the user pick one OrgUnit from a single-choice list and sends the pick back through the
 * fragment result API. newInstance stores the list, the initial pick, the child name and the
 * request key as arguments. onCreateDialog reads them back, checks a starting row and records each
 * tap in currentSelected. Confirm sends the pick under RESULT_ITEM and cancel sends an empty
 * bundle, both under the caller's request key.
 */
package parent.vigilo.no.parentapplication.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

class SelectOrgUnitDialog: DialogFragment() {

    private val selectedOrgUnit
        get() = arguments?.getParcelable<OrgUnit>(ARG_SELECTED_ORG_UNIT)
    private val childName
        get() = arguments?.getString(ARG_CHILD_NAME) ?: ""

    private val orgUnits
        get() = arguments?.getParcelableArrayList<OrgUnit>(ARG_ORG_UNIITS) ?: emptyList<OrgUnit>()

    private var currentSelected: OrgUnit? = null

    /**
     * Throws if the key is missing; newInstance always supplies it.
     */
    private val requestKey
        get() = arguments?.getString(SELECT_ORG_UNIT_REQUEST_KEY)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val recipientChoiceNames: Array<CharSequence> =
            orgUnits.map {
                it.name
            }.toTypedArray()

        // With no initial pick the first row is checked. A pick that is not in the list gives -1,
        // so no row is checked and currentSelected starts null.
        val currentChoice = if (selectedOrgUnit == null) 0 else orgUnits.indexOf(selectedOrgUnit)
        currentSelected = orgUnits.getOrNull(currentChoice)

        // An empty bundle on cancel lets the receiver tell it apart from confirm by the missing
        // RESULT_ITEM key.
        return AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setSingleChoiceItems(recipientChoiceNames, currentChoice) { _, which ->
                currentSelected = orgUnits[which]
            }
            .setTitle(getString(R.string.select_recipient, childName))
            .setPositiveButton(R.string.btn_confirm_text) { _, _ ->
                setFragmentResult(requestKey, bundleOf(RESULT_ITEM to currentSelected))
            }
            .setNegativeButton(R.string.button_cancel) { _, _ ->
                setFragmentResult(requestKey, bundleOf())
            }
            .create()
    }

    companion object {
        private const val ARG_ORG_UNIITS = "org_units_list"
        private const val ARG_SELECTED_ORG_UNIT = "selected_org_unit"
        private const val ARG_CHILD_NAME = "child_name"
        private const val SELECT_ORG_UNIT_REQUEST_KEY = "select_org_unit_request_key"

        const val RESULT_ITEM = "org_unit_selection_result"

        fun newInstance(items: List<OrgUnit>, initialSelection: OrgUnit? = null, childName: String, requestKey: String) = SelectOrgUnitDialog().apply {
            arguments = bundleOf(
                ARG_CHILD_NAME to childName,
                ARG_ORG_UNIITS to items,
                ARG_SELECTED_ORG_UNIT to initialSelection,
                SELECT_ORG_UNIT_REQUEST_KEY to requestKey,
            )
        }

    }
}
