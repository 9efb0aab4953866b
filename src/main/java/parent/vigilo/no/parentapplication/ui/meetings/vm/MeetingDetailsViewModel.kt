/*
 * Drives a meeting-details screen: it refreshes one meeting for a child, then observes that
 * meeting and rebuilds the UI model on each emission, carrying over the user's slot choice and
 * expand flags. Picking a new slot first re-fetches the meeting to check the slot is still free.
 * Submitting either saves the response or, for a MULTIPLE meeting with nothing chosen, aborts the
 * selection. Navigation, save confirmation and opening attachments leave as side effects through
 * the base class, and caught errors go through logError. onSubmitClicked returns early until the
 * first model has arrived.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm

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
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentStateUseCase
import parent.vigilo.no.parentapplication.domain.attachments.GetAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence
import parent.vigilo.no.parentapplication.domain.meetings.MeetingType
import parent.vigilo.no.parentapplication.domain.meetings.interactor.AbortMeetingSelectionUseCase
import parent.vigilo.no.parentapplication.domain.meetings.interactor.ObserveMeetingByIdUseCase
import parent.vigilo.no.parentapplication.domain.meetings.interactor.RefreshMeetingUseCase
import parent.vigilo.no.parentapplication.domain.meetings.interactor.SaveMeetingResponseUseCase
import timber.log.Timber

@HiltViewModel
class MeetingDetailsViewModel @Inject constructor(
    private val observeMeetingByIdUseCase: ObserveMeetingByIdUseCase,
    private val saveMeetingResponseUseCase: SaveMeetingResponseUseCase,
    private val getAttachmentStateUseCase: GetAttachmentStateUseCase,
    private val getAttachmentUseCase: GetAttachmentUseCase,
    private val abortMeetingSelectionUseCase: AbortMeetingSelectionUseCase,
    private val refreshMeetingUseCase: RefreshMeetingUseCase,
    private val dateFormatter: DateFormatter,
) : BaseViewModel<MeetingDetailsUiModel, MeetingDetailsSideEffect>() {

    /**
     * Runs its work once per ViewModel: when a model already exists, for example after the screen
     * is recreated, later calls return without starting another refresh or a second observer.
     */
    fun init(meetingId: String, childId: String) {
        if (uiModel != null) return

        // The refresh runs in its own coroutine, alongside the observer, so a failed refresh is
        // only logged and the screen still shows whatever the observed flow emits.
        viewModelScope.launch {
            try {
                refreshMeetingUseCase.execute(RefreshMeetingUseCase.Params(childId, meetingId))
            } catch (e: Throwable) {
                logError(e)
            }
        }

        viewModelScope.launch {
            try {
                observeMeetingByIdUseCase.execute(
                    ObserveMeetingByIdUseCase.Params(meetingId, childId)
                ).collectLatest { meeting ->
                    if (meeting == null) return@collectLatest
                    val occurrences = meeting.occurrences
                    // On the first emission uiModel is null, so the meeting's saved selection is
                    // used; after that the user's unsaved choice wins over whatever the refreshed
                    // meeting carries.
                    val selectedOccurrences = uiModel?.selectedOccurrences
                        ?: meeting.selectedOccurrences
                    // Attachments are split by mime type: with two images and one PDF,
                    // imageAttachments holds two items and fileAttachments holds one download
                    // state.
                    val images = meeting.attachments
                        .filter { it.mimeType.isImage }
                    // A date the formatter cannot format shows as an empty string rather than
                    // null.
                    val creationDate = dateFormatter.formatDDMMYYYY(meeting.createdAt).orEmpty()
                    val attachmentsWithStates = meeting.attachments
                        .filterNot { it.mimeType.isImage }
                        .map { attachment ->
                            getAttachmentStateUseCase.execute(GetAttachmentStateUseCase.Params(attachment))
                        }
                    updateUiModel(
                        MeetingDetailsUiModel(
                            meeting = meeting,
                            creationDate = creationDate,
                            imageAttachments = images,
                            fileAttachments = attachmentsWithStates,
                            occurrences = occurrences,
                            selectedOccurrences = selectedOccurrences,
                            childId = childId,
                            // A shown "time taken" dialog stays when the refreshed meeting comes again
                            isOccurrenceUnavailableDialogShown = uiModel?.isOccurrenceUnavailableDialogShown ?: false,
                        ).let { model ->
                            // Expand flags the user has toggled stay when the meeting comes again
                            uiModel?.let {
                                model.copy(
                                    isDetailsExpanded = it.isDetailsExpanded,
                                    isInfoExpanded = it.isInfoExpanded,
                                    isTimeAlternativesExpanded = it.isTimeAlternativesExpanded,
                                )
                            } ?: model
                        }
                    )
                }
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * The finally block posts the back side effect whether or not the abort call succeeded, so the
     * screen closes either way.
     */
    fun onAbortSelectionRequested(childId: String, meetingId: String) {
        viewModelScope.launch {
            try {
                abortMeetingSelectionUseCase.execute(
                    AbortMeetingSelectionUseCase.Params(childId, meetingId)
                )
            } catch (e: Throwable) {
                logError(e)
            } finally {
                postSideEffect(MeetingDetailsSideEffect.BackPressedSideEffect)
            }
        }
    }

    fun onBackPressed() {
        postSideEffect(MeetingDetailsSideEffect.BackPressedSideEffect)
    }

    fun onDialogDismissRequested() {
        updateUiModel(uiModel?.copy(isOccurrenceUnavailableDialogShown = false))
    }

    /**
     * Selection holds at most one slot: tapping the selected slot clears it, and tapping any other
     * slot replaces it.
     */
    fun onOccurrenceSelected(item: MeetingOccurrence, childId: String, meetingId: String) {
        viewModelScope.launch {
            val selectedOccurrences = uiModel?.selectedOccurrences ?: emptyList()
            // Slots are matched by id here, so a refreshed copy of the same slot still counts as
            // selected.
            val selected = selectedOccurrences.map { it.id }.contains(item.id)
            if (!selected) {
                // Only a newly picked slot is checked against fresh server data; if the refresh
                // fails, the error is logged and the current selection stays as it was.
                val meeting = try {
                    refreshMeetingUseCase.execute(
                        RefreshMeetingUseCase.Params(childId, meetingId)
                    )
                } catch (e: Throwable) {
                    logError(e)
                    return@launch
                }
                val slot = meeting.occurrences.firstOrNull { it.id == item.id }
                // The dialog opens when the slot is missing from the refreshed meeting or is not
                // available, unless the meeting already had this exact slot saved; this check
                // compares whole items, not ids. Example: slot 5 now reports isAvailable false but
                // is already booked, so it can still be selected.
                if (slot?.isAvailable != true && uiModel?.meeting?.selectedOccurrences?.contains(item) != true) {
                    updateUiModel(this@MeetingDetailsViewModel.uiModel?.copy(isOccurrenceUnavailableDialogShown = true))
                    return@launch
                }
            }

            updateUiModel(
                uiModel?.copy(selectedOccurrences = if (selected) listOf() else listOf(item))
            )
        }
    }

    fun onSubmitClicked() {
        val uiModel = uiModel ?: return
        // A MULTIPLE meeting with no slot chosen is treated as withdrawing, which aborts the
        // selection and then navigates back.
        if (uiModel.selectedOccurrences.isEmpty() && uiModel.meeting.type == MeetingType.MULTIPLE) {
            onAbortSelectionRequested(uiModel.childId, uiModel.meeting.id)
        } else {
            submit(uiModel)
        }
    }

    /**
     * The open side effect is posted only while the returned flow is collected, so the caller must
     * collect it; each FileAvailable emission posts one open request.
     */
    suspend fun openFileAttachmentRequested(
        childId: String,
        attachment: Attachment
    ): Flow<FileStateData> {
        return getAttachmentUseCase.execute(
            GetAttachmentUseCase.Params(
                url = attachment.url,
                fileName = attachment.name,
                attachmentId = attachment.id,
                childId = childId,
            ),
        ).onEach {
            if (it is FileAvailable) {
                postSideEffect(MeetingDetailsSideEffect.OpenFileAttachmentSideEffect(uri = it.uri))
            }
        }
    }

    /**
     * The full image list goes with the tapped image so the viewer can page through every image of
     * the meeting.
     */
    fun openImageAttachmentRequested(attachment: Attachment) {
        postSideEffect(
            MeetingDetailsSideEffect.OpenImageAttachmentSideEffect(
                attachment,
                uiModel?.imageAttachments ?: emptyList(),
            )
        )
    }

    private fun submit(uiModel: MeetingDetailsUiModel) {
        viewModelScope.launch {
            try {
                // For a SINGLE meeting with nothing chosen, every occurrence is sent as the
                // response.
                val selectedOccurrences = when {
                    uiModel.meeting.type == MeetingType.SINGLE && uiModel.selectedOccurrences.isEmpty() -> uiModel.occurrences
                    else -> uiModel.selectedOccurrences
                }
                saveMeetingResponseUseCase.execute(
                    SaveMeetingResponseUseCase.Params(
                        childId = uiModel.childId,
                        meeting = uiModel.meeting,
                        selectedOccurrences = selectedOccurrences,
                    )
                )

                // Posted only after the save returns without throwing.
                postSideEffect(MeetingDetailsSideEffect.MeetingSavedSideEffect)
            } catch (e: ReportableException) {
                // A 400 response is shown as the slot being taken. The copy reads the current
                // property rather than the parameter, so expand flags changed since submit began
                // are kept. The error is still logged.
                if (e.code == 400) {
                    updateUiModel(this@MeetingDetailsViewModel.uiModel?.copy(isOccurrenceUnavailableDialogShown = true))
                }
                logError(e)
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    // Logs the error and reports it to Crashlytics and Pluto; cancellations are only logged.
    private fun logError(e: Throwable) {
        // Every error reaches Timber, but cancellations stop here and are not sent to Crashlytics
        // or Pluto.
        Timber.e(e)
        if (e is CancellationException) return
        // Server errors record only a breadcrumb message; every other error is also recorded as a
        // non-fatal exception.
        if (e is ReportableException && e.isServerError) {
            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(e.message ?: "")
            crashlytics.recordException(e)
            PlutoLog.e("Pluto", "", e)
        }
    }

    fun toggleDetails() {
        // A null or false flag becomes true, and true becomes false.
        updateUiModel(uiModel?.copy(isDetailsExpanded = uiModel?.isDetailsExpanded != true))
    }

    fun toggleInfo() {
        updateUiModel(uiModel?.copy(isInfoExpanded = uiModel?.isInfoExpanded != true))
    }

    fun toggleTimeAlternatives() {
        updateUiModel(
            uiModel?.copy(isTimeAlternativesExpanded = uiModel?.isTimeAlternativesExpanded != true)
        )
    }
}
