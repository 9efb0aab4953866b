/*
 * Drives a registration details screen. init subscribes to one registration for a child and builds
 * a fresh UI model from each emission. User actions such as choosing, reordering and toggling
 * sections then edit that model through copy and updateUiModel. Save and cancel read the current
 * model, run a use case in viewModelScope and post a side effect, and back, file and image opening
 * are also delivered as side effects. Most handlers depend on init having produced a model,
 * because they return early or pass null while uiModel is null.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType
import parent.vigilo.no.parentapplication.domain.registrations.interactor.AbortRegistrationSelectionUseCase
import parent.vigilo.no.parentapplication.domain.registrations.interactor.ObserveRegistrationByIdUseCase
import parent.vigilo.no.parentapplication.domain.registrations.interactor.SaveRegistrationResponseUseCase
import timber.log.Timber

@HiltViewModel
class RegistrationDetailsViewModel @Inject constructor(
    private val observeRegistrationByIdUseCase: ObserveRegistrationByIdUseCase,
    private val saveRegistrationResponseUseCase: SaveRegistrationResponseUseCase,
    private val getAttachmentUseCase: GetAttachmentUseCase,
    private val abortRegistrationSelectionUseCase: AbortRegistrationSelectionUseCase,
    private val dateFormatter: DateFormatter,
) : BaseViewModel<RegistrationDetailsUiModel, RegistrationDetailsSideEffect>() {
    fun init(registrationId: String, childId: String) {
        // Only a model that has already arrived blocks a repeat call, so two calls made before the
        // first emission each start a collection.
        if (uiModel != null) return
        viewModelScope.launch {
            try {
                observeRegistrationByIdUseCase.execute(
                        ObserveRegistrationByIdUseCase.Params(
                            registrationId,
                            childId,
                        )
                    )
                    .collectLatest {
                        if (it != null) {
                            // Each non-null emission is wrapped in a new model built with the same
                            // formatter and child id.
                            updateUiModel(RegistrationDetailsUiModel(it, dateFormatter, childId))
                        } else {
                            TODO("Implement meeting refresh")
                        }
                    }
            } catch (e: Throwable) {
                // Catching Throwable also catches cancellation when viewModelScope is cleared, and
                // logError keeps those out of the reports.
                logError(e)
            }
        }
    }

    fun onBackPressed() {
        postNullableSideEffect(RegistrationDetailsSideEffect.BackPressedSideEffect)
    }

    fun onCancelClicked() {
        // The child and registration ids come from the model, so without one nothing happens, not
        // even navigation back.
        val currentUiModel = uiModel ?: return
        viewModelScope.launch {
            try {
                abortRegistrationSelectionUseCase.execute(
                    AbortRegistrationSelectionUseCase.Params(
                        childId = currentUiModel.childId,
                        registrationId = currentUiModel.registration.id,
                    )
                )
            } catch (e: Throwable) {
                logError(e)
            } finally {
                // Back is posted whether the abort succeeds or throws, so the screen still closes
                // after a failed abort.
                postNullableSideEffect(RegistrationDetailsSideEffect.BackPressedSideEffect)
            }
        }
    }

    /**
     * Swaps two entries rather than inserting, renumbering only those two. For example, A(1),
     * B(2), C(3) with from 0 and to 2 becomes C(1), B(2), A(3).
     */
    fun onChoiceOrderChanged(fromIndex: Int, toIndex: Int) {
        val choices = uiModel?.orderedChoiceSelection.orEmpty().toMutableList()
        // With no model the list is empty, so every index fails this check and the state is left
        // unchanged.
        if (fromIndex < 0 || toIndex < 0 || fromIndex >= choices.size || toIndex >= choices.size) return
        if (fromIndex == toIndex) return
        val moved = choices[fromIndex].copy(number = toIndex + 1)
        choices[fromIndex] = choices[toIndex].copy(number = fromIndex + 1)
        choices[toIndex] = moved
        updateUiModel(uiModel?.copy(orderedChoiceSelection = choices))
    }

    fun onMultiChoiceClicked(item: RegistrationChoice) {
        val options = uiModel?.multipleChoicesSelection.orEmpty().toMutableMap()
        // A choice missing from the map counts as unselected, so its first click stores true.
        options[item] = !(options[item] ?: false)
        updateUiModel(uiModel?.copy(multipleChoicesSelection = options))
    }

    fun onSaveClicked() {
        val currentUiModel = uiModel ?: return
        // Single gives zero or one item, Multiple keeps only entries toggled on, and Order sends
        // the whole list in its current order.
        val selectedChoices = when (currentUiModel.registrationType) {
            RegistrationChoiceType.Single -> listOfNotNull(currentUiModel.singleChoiceSelection)
            RegistrationChoiceType.Multiple -> currentUiModel.multipleChoicesSelection.entries.filter { it .value }.map { it.key }
            RegistrationChoiceType.Order -> currentUiModel.orderedChoiceSelection
        }
        // An empty selection is treated as cancel, which aborts the selection and navigates back
        // instead of saving.
        if (selectedChoices.isEmpty()) {
            onCancelClicked()
            return
        }
        viewModelScope.launch {
            try {
                saveRegistrationResponseUseCase.execute(
                    SaveRegistrationResponseUseCase.Params(
                        registration = currentUiModel.registration,
                        childId = currentUiModel.childId,
                        selectedChoices = selectedChoices,
                    )
                )
                // This is posted only when the save returns without throwing; a failed save posts
                // nothing.
                postNullableSideEffect(RegistrationDetailsSideEffect.SavedSideEffect)
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    fun onSingleChoiceClicked(item: RegistrationChoice) {
        updateUiModel(uiModel?.copy(singleChoiceSelection = item))
    }

    suspend fun openFileAttachmentRequested(attachment: Attachment): Flow<FileStateData> {
        // Throws at call time, before any flow exists, when no model has loaded.
        val childId = uiModel?.childId ?:
        throw IllegalStateException("Failed to download attachment, child id is null")

        val param = GetAttachmentUseCase.Params(
            attachment.url, attachment.name, attachment.id, childId
        )
        // onEach only runs once the caller collects the returned flow, so the open-file side
        // effect waits for a FileAvailable state during that collection.
        return getAttachmentUseCase.execute(param)
            .onEach { state ->
                if (state is FileAvailable) {
                    postNullableSideEffect(RegistrationDetailsSideEffect.OpenFileAttachmentSideEffect(state.uri))
                }
            }
    }

    fun openImageAttachmentRequested(attachment: Attachment) {
        // The tapped attachment is sent together with all image attachments, or with an empty list
        // when no model exists.
        postNullableSideEffect(RegistrationDetailsSideEffect.OpenImageAttachmentSideEffect(attachment, uiModel?.imageAttachments ?: listOf()))
    }

    fun toggleChoices() {
        // Each toggle flips one expansion flag on a copy of the current model, and the three
        // toggles differ only in which flag they flip.
        updateUiModel(uiModel?.copy(isChoicesExpanded = !(uiModel?.isChoicesExpanded ?: false)))
    }

    fun toggleDetails() {
        updateUiModel(uiModel?.copy(isDetailsExpanded = !(uiModel?.isDetailsExpanded ?: false)))
    }

    fun toggleInfo() {
        updateUiModel(uiModel?.copy(isInfoExpanded = !(uiModel?.isInfoExpanded ?: false)))
    }

    // Logs the error and, unless the coroutine was cancelled, reports it to Crashlytics and Pluto.
    private fun logError(e: Throwable, message: String = "") {
        // Every call in this class passes only the throwable, so the default empty message always
        // selects the first branch.
        if (message.isEmpty()) {
            Timber.e(e)
        } else {
            Timber.e(e, message)
        }
        // Cancellation is logged locally but never reported.
        if (e !is CancellationException) {
            // Server errors go only into the Crashlytics log with their code, while any other
            // error is also recorded as an exception.
            if (e is ReportableException && e.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                PlutoLog.Companion.c("Pluto", "Server error: ${e.message}", e)
            } else {
                val instance = FirebaseCrashlytics.getInstance()
                instance.log(e.message ?: "")
                instance.recordException(e)
                PlutoLog.Companion.c("Pluto", "", e)
            }
        }
    }
}
