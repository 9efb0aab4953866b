/*
 * Lets the user edit an absence's date range and saves the change. init fills the UI model from a
 * stored absence. The date setters keep the start date no later than the end date, and the picker
 * requests reopen the pickers at the current dates. updateAbsence adds back the day that init
 * removed, saves the absence, syncs the child's absences and refreshes the related message thread.
 * It reports loading, success and errors as side effects. Two private fields block overlapping
 * saves and turn a third generic failure into a diagnostic dialog.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.toReportableException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.absences.interactor.ParseEditAbsenceErrorUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.UpdateStudentAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase

@HiltViewModel
class EditAbsenceBottomSheetViewModel @Inject constructor(
    private val updateStudentAbsenceUseCase: UpdateStudentAbsenceUseCase,
    private val parseEditAbsenceErrorUseCase: ParseEditAbsenceErrorUseCase,
    private val syncAbsencesUseCase: SyncAbsencesUseCase,
    private val resourceProvider: ResourceProvider,
    private val getSessionInfoUseCase: CollectSessionInfoUseCase,
    private val getOrgUnitByIdUseCase: GetOrgUnitByIdUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val refreshAbsenceUseCase: RefreshAbsenceUseCase
) : BaseViewModel<EditAbsenceBottomShitDialogUiModel, AbsenceThreadsSideEffect>() {

    /**
     * Set inside the launched coroutine and cleared in finally, so calls to updateAbsence made
     * while a save is running return at once.
     */
    private var updateInProgress: Boolean = false
    /**
     * Counts generic failures across calls, and it is never reset in this class. Overlap errors do
     * not change it. Example: failures one and two raise it from 0 to 1 to 2, so the third failure
     * sees 2 and shows the diagnostic.
     */
    private var failedUpdateCount: Int = 0

    /**
     * Posts nothing until a UI model exists, because uiModel is read as nullable.
     */
    fun displayFromPickerRequested() {
        val currentState = uiModel
        currentState?.startDate?.let { postSideEffect(ShowFromDatePickerSideEffect(it)) }
    }

    fun displayToPickerRequested() {
        val currentState = uiModel
        currentState?.endDate?.let { postSideEffect(ShowEndDatePickerSideEffect(it)) }
    }

    /**
     * Example: a stored toDate of the 10th is shown as the 9th, and updateAbsence turns it back
     * into the 10th.
     */
    fun init(absence: StudentAbsence) {
        // The To date shown to the user is one day
        // before the stored one.
        updateUiModel(EditAbsenceBottomShitDialogUiModel(
            absence.fromDate.toLocalDate(),
            absence.toDate.toLocalDate().minusDays(1)
        ))
    }

    /**
     * Moves the start date back if the chosen end date is earlier than it. Example: with start 5
     * and end 8, choosing end 3 gives the range 3 to 3.
     */
    fun setEndDate(date: LocalDate) {
        val currentState = uiModel
        val startDate = currentState?.startDate ?: date
        val companionStartDate = if (startDate.isAfter(date)) date else startDate
        updateUiModel(currentState?.copy(
            startDate = companionStartDate,
            endDate = date
        ))
    }

    /**
     * Moves the end date forward if the chosen start date is later than it. Example: with start 5
     * and end 10, choosing start 12 gives the range 12 to 12.
     */
    fun setStartDate(date: LocalDate) {
        val currentState = uiModel
        val endDate = currentState?.endDate ?: date
        val companionEndDate = if (endDate.isBefore(date)) date else endDate
        updateUiModel(currentState?.copy(
            startDate = date,
            endDate = companionEndDate
        ))

    }

    /**
     * The caller passes the end date as the user sees it, and one day is added before saving.
     */
    fun updateAbsence(absence: StudentAbsence) {
        if(updateInProgress) {
            // Already an update in progress.
            return
        }
        viewModelScope.launch {
            try {
                postSideEffect(DisplayLoadingSideEffect)
                updateInProgress = true
                // The to date is stored as the date the
                // user selected + 1 day.
                val updatedAbsence = absence.copy(toDate = absence.toDate.plusDays(1))
                updateStudentAbsenceUseCase.execute(UpdateStudentAbsenceUseCase.Params(updatedAbsence))
                // Sync the absences of this absence's child.
                val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(absence.childId))
                // If the child lookup returns null, null is passed instead of a one-item list.
                syncAbsencesUseCase.execute(SyncAbsencesUseCase.Params(child?.let { listOf(it) }))

                // Refresh the related absence thread
                if(absence.relatedMessageThreadId != null) {
                    // Runs only when the absence is linked to a message thread.
                    refreshAbsenceUseCase.execute(
                        RefreshAbsenceUseCase.Params(absence.relatedMessageThreadId,
                            absence.childId,
                            absence.id)
                    )
                }

                postSideEffect(AbsenceUpdatedSideEffect)
            } catch (error: AbsenceDatesOverlapException) {
                // Date overlap errors show a parsed validation message, are reported, and do not
                // count toward failedUpdateCount.
                val displayError = parseEditAbsenceErrorUseCase.execute(ParseEditAbsenceErrorUseCase.Params(error))
                postSideEffect(ShowValidationErrorSideEffect(displayError))
                reportError(error)
            } catch (error: Throwable) {
                // The first two failures only notify the user
                if(failedUpdateCount < 2) {
                    failedUpdateCount++
                    postSideEffect(FailedToUpdateAbsenceSideEffect)
                    // Leaves the coroutine early, but finally still clears the flag and hides the
                    // loader.
                    return@launch
                }
                // On the third attempt, display a diagnostic for the user
                else {
                    val reason = resourceProvider.get(R.string.err_absence_update_failed_reason)
                    // The org unit, the error and the reason text are combined into session info,
                    // which is shown in the dialog together with the reason.
                    val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(absence.orgUnitId))
                    val sessionInfo = getSessionInfoUseCase.execute(
                        CollectSessionInfoUseCase.Params(
                            orgUnit,
                            error.toReportableException(),
                            reason,
                        )
                    )
                    postSideEffect(DisplayErrorDialogSideEffect(reason, sessionInfo))

                }
            } finally {
                // Runs after success and after every failure, including the early return.
                updateInProgress = false
                postSideEffect(HideLoadingSideEffect)
            }
        }
    }

}
