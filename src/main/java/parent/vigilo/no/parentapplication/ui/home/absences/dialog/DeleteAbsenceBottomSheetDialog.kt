/*
 * Shows a bottom sheet with cancel and confirm buttons, and each click runs the matching host-set
 * listener and then dismisses the sheet. Both listeners start as no-ops, so a click with no
 * listener set only closes the sheet. The binding is created in onCreateView, its buttons are
 * wired in onViewCreated, and it is cleared in onDestroyView.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import parent.vigilo.no.parentapplication.databinding.DeleteAbsenceBottomSheetDialogBinding

class DeleteAbsenceBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated reaches the
     * buttons through ?. calls.
     */
    private var binding: DeleteAbsenceBottomSheetDialogBinding? = null

    /**
     * Set by the host after construction and not kept in any Bundle, so an instance the system
     * recreates starts again with the no-op.
     */
    var onConfirmListener: () -> Unit = this::emptyConfirmAction
    private fun emptyConfirmAction() {}

    var onCancelListener: () -> Unit = this::emptyCancelAction
    private fun emptyCancelAction() {}

    /**
     * The listener runs before dismiss, so the host reacts while the sheet is still attached.
     */
    private fun onCancelClicked(view: View) {
        onCancelListener()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        onConfirmListener()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        DeleteAbsenceBottomSheetDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCancel?.setOnClickListener(this::onCancelClicked)
        binding?.btnConfirm?.setOnClickListener(this::onConfirmClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no view after its view is destroyed.
        binding = null
    }

    companion object {
        fun newInstance(): DeleteAbsenceBottomSheetDialog = DeleteAbsenceBottomSheetDialog()
    }
}
