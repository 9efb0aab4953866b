/*
 * Shows a bottom sheet that asks whether to clear the database, and reports the answer through the
 * Fragment Result API under KEY_CLEAR_DATABASE to whichever fragment listens for it. onViewCreated
 * wires the OK and cancel buttons and forces the sheet fully expanded. Each button posts its
 * boolean under ARG_CLEAR_DATABASE_RESULT and then dismisses the sheet, so a tap yields one
 * result: true to clear, false to keep.
 */
package parent.vigilo.no.parentapplication.ui.home.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.ClearDatabaseBottomSheetDialogBinding
import parent.vigilo.no.parentapplication.utils.viewBinding

class ClearDatabaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val binding: ClearDatabaseBottomSheetDialogBinding by viewBinding { ClearDatabaseBottomSheetDialogBinding.bind(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.clear_database_bottom_sheet_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clearDatabaseOk.setOnClickListener { onClearOkClicked() }
        binding.clearDatabaseCancel.setOnClickListener { onClearCancelClicked() }

        (BottomSheetBehavior.from(view.parent as View)).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The result is set before dismiss so it goes out while this fragment is still attached to its
     * parent fragment manager.
     */
    private fun onClearOkClicked() {
        sendResult(true)
        dismiss()
    }

    private fun onClearCancelClicked() {
        sendResult(false)
        dismiss()
    }

    /**
     * A listener must read ARG_CLEAR_DATABASE_RESULT from the bundle delivered for
     * KEY_CLEAR_DATABASE; mismatched keys mean the answer is never seen.
     */
    private fun sendResult(result: Boolean) {
        setFragmentResult(KEY_CLEAR_DATABASE, bundleOf(ARG_CLEAR_DATABASE_RESULT to result))
    }

    companion object {
        fun newInstance() = ClearDatabaseBottomSheetDialogFragment()
        const val KEY_CLEAR_DATABASE = "clear_database"
        const val ARG_CLEAR_DATABASE_RESULT = "clear_database_result"
    }

}
