/*
 * Dialog that lets the user pick one absence code and reports the pick as a fragment result under
 * a request key chosen by the caller. newInstance packs the code list, an optional preselected
 * code and the key into arguments. onCreateDialog reads them back to build a single-choice list,
 * and taps update selectedAbsenceCode. Confirm sends that code under RESULT_ITEM, while cancel
 * sends an empty bundle, so the listener can tell the two apart.
 */
package parent.vigilo.no.parentapplication.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode

class SelectAbsenceCodeDialog : DialogFragment() {

    private fun getAbsenceCodes(): List<AbsenceCode> {
        return arguments?.getParcelableArrayList(ARG_ABSENCE_CODES) ?: listOf()
    }

    private fun getRequestKey(): String {
        // Throws if the key is absent, but newInstance always stores the non-null requestKey.
        return arguments?.getString(ARG_REQUEST_KEY)!!
    }

    private var selectedAbsenceCode: AbsenceCode? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val possibleAbsenceCodes = getAbsenceCodes()
        val codes = possibleAbsenceCodes.map { it.name }
            .toTypedArray()

        var checkedItem = 0
        if (getInitialAbsenceCode() != null) {
            // indexOf gives -1 when the initial code is not in the list, which leaves no item
            // checked.
            checkedItem = possibleAbsenceCodes.indexOf(getInitialAbsenceCode())
        }
        // Seeding the selection lets Confirm without a tap return the preselected code, for
        // example index 2 gives the third code. It stays null for -1 or an empty list.
        selectedAbsenceCode = possibleAbsenceCodes.getOrNull(checkedItem)

        return AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setSingleChoiceItems(codes, checkedItem, this::onAbsenceCodeSelected)
            .setTitle(R.string.pick_the_reason)
            .setPositiveButton(R.string.btn_confirm_text, this::onConfirmClicked)
            .setNegativeButton(R.string.button_cancel, this::onCancelClicked)
            .create()
    }

    private fun getInitialAbsenceCode(): AbsenceCode? {
        return arguments?.getParcelable(ARG_SELECTED)
    }

    private fun onAbsenceCodeSelected(dialog: DialogInterface, which: Int) {
        // The index matches the codes array because both come from the same argument list in the
        // same order.
        selectedAbsenceCode = getAbsenceCodes()[which]
    }

    private fun onConfirmClicked(dialog: DialogInterface, which: Int) {
        setFragmentResult(
            getRequestKey(),
            bundleOf(RESULT_ITEM to selectedAbsenceCode)
        )
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        // The empty bundle has no RESULT_ITEM, which marks the dialog as cancelled for the
        // listener.
        setFragmentResult(getRequestKey(), bundleOf())
    }

    companion object {
        // Arguments
        private const val ARG_ABSENCE_CODES = "absence_codes"
        private const val ARG_SELECTED = "selected_absence_code"
        private const val ARG_REQUEST_KEY = "select_absence_code_request_key"

        // Results
        const val RESULT_ITEM = "absence_code_selection_result"

        /**
         * Leaving defaultCode null checks the first item.
         */
        fun newInstance(
            items: List<AbsenceCode>,
            defaultCode: AbsenceCode? = null,
            requestKey: String
        ) = SelectAbsenceCodeDialog().apply {
            arguments = bundleOf(
                ARG_ABSENCE_CODES to items,
                ARG_SELECTED to defaultCode,
                ARG_REQUEST_KEY to requestKey
            )
        }
    }
}
