/*
 * Dialog that lets the user pick how to change an avatar from a list of option labels. On confirm
 * it reports the chosen index together with the user id it was opened for. The result goes under
 * the fixed REQUEST_KEY. Cancel sends an empty bundle instead.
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

class SelectAvatarSourceDialog : DialogFragment() {

    private fun getOptions(): List<String> {
        return arguments?.getStringArrayList(ARG_OPTIONS) ?: listOf()
    }

    private fun getUserId(): String {
        // Throws if the user id is missing, but newInstance always sets it.
        return arguments?.getString(ARG_USER_ID)!!
    }

    /**
     * It starts at 0 to match the item checked when the dialog opens, so Confirm without a tap
     * returns 0.
     */
    private var selectedIndex = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setSingleChoiceItems(getOptions().toTypedArray(), 0, this::onOptionSelected)
            .setTitle(R.string.change_avatar_via)
            .setPositiveButton(R.string.btn_confirm_text, this::onConfirmClicked)
            .setNegativeButton(R.string.button_cancel, this::onCancelClicked)
            .create()
    }

    private fun onOptionSelected(dialog: DialogInterface, which: Int) {
        selectedIndex = which
    }

    private fun onConfirmClicked(dialog: DialogInterface, which: Int) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_ITEM to selectedIndex, RESULT_USER_ID to getUserId())
        )
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        // The empty bundle lacks RESULT_ITEM, which marks a cancel.
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    companion object {

        // Arguments
        private const val ARG_OPTIONS = "options"
        const val ARG_USER_ID = "user_id"

        // Results
        const val REQUEST_KEY = "select_avatar_source_key"
        const val RESULT_ITEM = "result_item"
        /**
         * It has the same string value as ARG_USER_ID.
         */
        const val RESULT_USER_ID = "user_id"

        fun newInstance(
            userId: String,
            items: List<String>
        ) = SelectAvatarSourceDialog().apply {
            arguments = bundleOf(
                ARG_OPTIONS to items,
                ARG_USER_ID to userId
            )
        }
    }
}
