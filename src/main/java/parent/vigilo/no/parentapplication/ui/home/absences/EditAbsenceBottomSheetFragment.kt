/*
 * Lets the user change the from and to dates of one StudentAbsence, which is passed in through the
 * fragment arguments and shown in a bottom sheet. A tap on a date row goes to the view model,
 * which answers with a side effect that opens a DatePickerDialog. The picked date goes back to the
 * view model, and each new UI model rewrites both date labels. Save copies the argument absence
 * with the UI model's dates and hands it to the view model. Loading, validation errors, failure
 * and success come back as side effects, and on success the target fragment gets RESULT_OK and the
 * sheet closes.
 */
package parent.vigilo.no.parentapplication.ui.home.absences

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.BottomSheetFragmentEditAbsenceBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadsSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceUpdatedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayLoadingSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.EditAbsenceBottomSheetViewModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.EditAbsenceBottomShitDialogUiModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.FailedToUpdateAbsenceSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.HideLoadingSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.ShowEndDatePickerSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.ShowFromDatePickerSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.ShowValidationErrorSideEffect
import parent.vigilo.no.parentapplication.utils.format
import parent.vigilo.no.parentapplication.utils.toast
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class EditAbsenceBottomSheetFragment :
    Hilt_EditAbsenceBottomSheetFragment<EditAbsenceBottomSheetViewModel, EditAbsenceBottomShitDialogUiModel, AbsenceThreadsSideEffect>() {

    /**
     * Binds lazily to the views of the layout returned by getContentView, so the two must stay
     * matched.
     */
    val binding by viewBinding(BottomSheetFragmentEditAbsenceBinding::bind)
    private val sheetViewModel: EditAbsenceBottomSheetViewModel by viewModels()
    override fun getViewModel(): EditAbsenceBottomSheetViewModel = sheetViewModel
    override fun getContentView(): Int = R.layout.bottom_sheet_fragment_edit_absence
    /**
     * Holds the snackbar on screen, so a new snackbar or the destruction of the view can dismiss
     * it.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * DatePickerDialog months are zero-based but LocalDate.monthValue runs 1 to 12, so 2024-03-15
     * opens the picker at year 2024, month index 2, day 15.
     */
    private fun createFromDatePicker(date: LocalDate): DatePickerDialog {
        return DatePickerDialog(
            requireActivity(),
            { picker, year, month, day -> onFromDateSelected(picker, year, month, day) },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
    }

    /**
     * Undoes the zero-based month: index 2 becomes March. Enabling save again allows saving after
     * a validation error has disabled it.
     */
    private fun onFromDateSelected(view: View, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
        sheetViewModel.setStartDate(selectedDate)
        binding.buttonSave.isEnabled = true
    }

    /**
     * Same month shift as the from picker, but the chosen date goes to setEndDate.
     */
    private fun createToDatePicker(date: LocalDate): DatePickerDialog {
        return DatePickerDialog(
            requireActivity(),
            { picker, year, month, day -> onToDateSelected(picker, year, month, day) },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
    }

    private fun onToDateSelected(view: View, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
        sheetViewModel.setEndDate(selectedDate)
        binding.buttonSave.isEnabled = true
    }

    companion object {

        /**
         * The key must match the one requireAbsence reads, or the sheet throws when it starts.
         */
        fun newInstance(absence: StudentAbsence): EditAbsenceBottomSheetFragment {
            val fragment = EditAbsenceBottomSheetFragment()
            fragment.arguments = bundleOf("absence" to absence)
            return fragment
        }

        /**
         * Gives the same argument bundle to callers that create the fragment themselves.
         */
        fun buildArgs(absence: StudentAbsence) =
            bundleOf("absence" to absence)
    }

    /**
     * Reads the bundle again on each call and throws if the arguments or the "absence" entry are
     * missing.
     */
    private fun requireAbsence(): StudentAbsence {
        return arguments?.getParcelable<StudentAbsence>("absence")
            ?: throw WhatTheHellException("Absence is not provided", null)
    }

    /**
     * Seeds the view model with the absence being edited.
     */
    override fun initViews() {
        sheetViewModel.init(requireAbsence())
    }

    /**
     * Replaces any visible snackbar. By default it stays until dismissed and offers retry. With no
     * view given it anchors to the activity's R.id.container, and the !! throws if that view is
     * absent.
     */
    protected fun showSnackbar(
        @StringRes messageRes: Int,
        @StringRes actionTextRes: Int = R.string.general_action_retry,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        view: View? = null,
        action: () -> Unit
    ) {
        currentSnackbar?.dismiss() // always try to dismiss current snackbar

        currentSnackbar = Snackbar.make(
            view ?: requireActivity().findViewById<View>(R.id.container)!!, messageRes, duration
        ).apply {
            setActionTextColor(Color.WHITE)
            setAction(actionTextRes) { action() }
            show()
        }
    }

    /**
     * Dismisses the snackbar so an indefinite one does not outlive the sheet's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        currentSnackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first labels come from the argument absence until UI model updates arrive. On a
        // Monday, 2024-03-04 shows as "Mon, 04.03.2024" in an English locale.
        val fromDate = requireAbsence().fromDate.toLocalDate()
        val toDate = requireAbsence().toDate.toLocalDate()
        binding.textViewFrom.text = fromDate.format("EEE, dd.MM.yyyy")
        binding.textViewTo.text = toDate.format("EEE, dd.MM.yyyy")
        // Taps do not open the pickers directly: the view model chooses the start date and replies
        // with a picker side effect.
        binding.layoutFrom.setOnClickListener { sheetViewModel.displayFromPickerRequested() }
        binding.layoutTo.setOnClickListener { sheetViewModel.displayToPickerRequested() }

        // Each date is taken at the start of the day in the device's zone, so any time of day is
        // dropped. If there is no current UI model or a date is null, the click throws.
        binding.buttonSave.setOnClickListener {
            sheetViewModel.updateAbsence(
                requireAbsence().copy(
                    fromDate = getCurrentUiModel()?.startDate?.atStartOfDay(ZoneId.systemDefault())
                        ?: throw WhatTheHellException("Something went wrong", null),
                    toDate = getCurrentUiModel()?.endDate?.atStartOfDay(ZoneId.systemDefault())
                        ?: throw WhatTheHellException("Something went wrong", null)
                )
            )
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        // The content view's parent is the sheet container. Setting it to expanded shows the whole
        // form at once.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSideEffectReceived(sideEffect: AbsenceThreadsSideEffect) {
        when (sideEffect) {
            is AbsenceUpdatedSideEffect -> {
                toast(R.string.absence_updated_toast)
                // Reports success to the target fragment with no data, before the sheet closes.
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    null
                )
                dismiss()
            }
            is ShowValidationErrorSideEffect -> {
                // Save stays disabled until a new date is picked, and the description is replaced
                // by the error text.
                binding.buttonSave.isEnabled = false
                binding.textViewDescription.isVisible = false
                binding.textViewError.isVisible = true
                binding.textViewError.text = sideEffect.message
            }
            is ShowFromDatePickerSideEffect -> {
                createFromDatePicker(sideEffect.date).show()
            }
            is ShowEndDatePickerSideEffect -> {
                createToDatePicker(sideEffect.date).show()
            }
            // Clearing the button text makes room for the progress bar. Disabling the date rows
            // stops the dates from changing during the request.
            DisplayLoadingSideEffect -> {
                binding.editAbsenceProgressBar.isVisible = true
                binding.buttonSave.isEnabled = false
                binding.buttonSave.text = null
                binding.layoutFrom.isEnabled = false
                binding.layoutTo.isEnabled = false
            }
            // Undoes every change made by the loading state and puts back the save label.
            HideLoadingSideEffect -> {
                binding.editAbsenceProgressBar.isVisible = false
                binding.buttonSave.isEnabled = true
                binding.buttonSave.setText(R.string.edit_absence_bottom_sheet_save)
                binding.layoutFrom.isEnabled = true
                binding.layoutTo.isEnabled = true
            }
            // Shows only a short toast and does not change the controls.
            FailedToUpdateAbsenceSideEffect -> {
                Toast.makeText(requireContext(), R.string.err_absence_update_failed_msg, Toast.LENGTH_SHORT).show()
            }
            is DisplayErrorDialogSideEffect -> {
                // Using the child fragment manager ties the dialog to this sheet.
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager
                )
            }
            else -> Unit
        }
    }

    /**
     * Uses the same date pattern as the first labels, so picked dates look like the originals.
     */
    override fun onUiModelUpdated(newModel: EditAbsenceBottomShitDialogUiModel) {
        binding.textViewFrom.text = newModel.startDate.format("EEE, dd.MM.yyyy")
        binding.textViewTo.text = newModel.endDate.format("EEE, dd.MM.yyyy")
    }

    override fun onErrorReceived(error: Throwable) {
    }
}
