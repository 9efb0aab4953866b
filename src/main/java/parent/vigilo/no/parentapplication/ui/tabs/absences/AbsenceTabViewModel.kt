/*
 * Drives the absences tab: it watches the children picker, picks the selected child and loads a
 * paged absence feed for that child into a swappable flow that the list collects. The UI feeds
 * paging load states back through onLoadStateUpdated, which keeps loading, refresh and placeholder
 * flags in uiState and routes list errors to the reportable-exception tracker. selectedChild is
 * the state shared by every method: it is set only by the picker observer, it decides whether a
 * reload is needed, and delete, refresh and navigation ignore input while it is null. One-shot UI
 * actions go out as side effects, each posted both on sideEffects and through the base class.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsencesFeedPagingSourceUseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.PlaceholderData
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

import timber.log.Timber

@HiltViewModel
class AbsenceTabViewModel @Inject constructor(
    private val getAbsencesFeedPagingSourceUseCase: GetAbsencesFeedPagingSourceUseCase,
    private val deleteAbsenceUseCase: DeleteAbsenceUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resourceProvider: ResourceProvider,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val getOrgUnitByIdUseCase: GetOrgUnitByIdUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
    private val childrenPickerFlowUseCase: GetChildrenPickerFlowUseCase
) : BaseViewModel<AbsenceTabScreenModel, AbsenceTabSideEffect>() {

    /**
     * Child whose feed is currently loaded, or null when the picker list is empty; compared by id
     * in observeChildSelection to decide whether to reload.
     */
    private var selectedChild: Child? = null

    private val mutableUiState = MutableStateFlow(AbsenceTabScreenModel.initial())
    val uiState: StateFlow<AbsenceTabScreenModel> = mutableUiState.asStateFlow()

    /**
     * With no replay, an effect emitted while nobody collects is dropped; the buffer of 10 lets
     * emit return without waiting while up to 10 effects are still pending for a slow collector.
     */
    private val mutableSideEffects = MutableSharedFlow<AbsenceTabSideEffect>(
        extraBufferCapacity = 10
    )
    val sideEffects: SharedFlow<AbsenceTabSideEffect> = mutableSideEffects.asSharedFlow()

    /**
     * Starts with a single empty page so absencesFlow has something to emit before any child is
     * selected; loadAbsences replaces the inner flow for each new child.
     */
    private val mutablePagingSourceFlow =
        MutableStateFlow<Flow<PagingData<AbsenceFeedItem>>>(flowOf(PagingData.empty()))

    /**
     * flatMapLatest cancels the previous child's paging flow as soon as a new one is set, and
     * cachedIn keeps loaded pages in viewModelScope so a new collector reuses them instead of
     * reloading.
     */
    val absencesFlow: Flow<PagingData<AbsenceFeedItem>> =
        mutablePagingSourceFlow
            .flatMapLatest { it }
            .cachedIn(viewModelScope)

    /**
     * Observation starts at construction, so the first picker emission selects a child and
     * triggers the first load without any call from the UI.
     */
    init {
        observeChildSelection()
    }

    /**
     * Emission runs in its own coroutine so callers, including the tracker callbacks, never
     * suspend; the same effect is also handed to the base class, so it reaches both channels.
     */
    private fun emitToFlow(effect: AbsenceTabSideEffect) {
        viewModelScope.launch { mutableSideEffects.emit(effect) }
        postNullableSideEffect(effect)
    }

    /**
     * On success isLoading stays true here; it is cleared later by onLoadStateUpdated once the
     * paging refresh stops loading. On failure isLoading is reset and the throwable is stored as
     * error, even for cancellation, which only skips crash reporting.
     */
    private fun loadAbsences(child: Child) {
        viewModelScope.launch {
            try {
                mutableUiState.update { it.copy(isLoading = true) }

                val flow = getAbsencesFeedPagingSourceUseCase.execute(GetAbsencesFeedPagingSourceUseCase.Params(child))
                mutablePagingSourceFlow.value = flow
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    // Server errors are left as a log line only and are not recorded as non-fatal
                    // exceptions, unlike every other failure in the else branch.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        error = e
                    )
                }
            }
        }
    }

    /**
     * collectLatest abandons work for an older children list when a newer one arrives. An empty
     * list shows a placeholder without a child name and ends loading; a non-empty list clears it.
     */
    private fun observeChildSelection() {
        viewModelScope.launch {
            childrenPickerFlowUseCase.execute().collectLatest { childrenList ->
                if (childrenList.isEmpty()) {
                    val redactedTitleTxt = buildPlaceholderTitleTextUseCase.execute()
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            placeholderData = PlaceholderData(redactedTitleTxt)
                        )
                    }
                } else {
                    mutableUiState.update {
                        it.copy(placeholderData = null)
                    }
                }
                // Prefers the child marked as selected and falls back to the first entry; an empty
                // list gives null.
                val selected =
                    childrenList.selectedChild() ?: childrenList.firstOrNull()?.child
                mutableUiState.update {
                    it.copy(child = selected)
                }

                // Only the id is compared, so a new emission for the same child (ids "A" and "A")
                // updates uiState but does not reload. Switching from "A" to "B" reloads. Going
                // from "A" to an empty list clears selectedChild without loading.
                val isNewChildSelected = selected?.id != selectedChild?.id
                selectedChild = selected
                if (isNewChildSelected && selected != null) {
                    loadAbsences(selected)
                }
            }
        }
    }

    /**
     * Until the error has repeated past the tracker's limit the screen retries the list. After
     * that a dialog with session info is shown.
     */
    private fun onAbsencesLoadingErrorOccurred(e: Throwable) {
        // The dialog title is resolved once and shared by both callbacks; no org unit is attached
        // to list-load errors.
        viewModelScope.launch {
            val errorMessage = resourceProvider.get(R.string.err_unable_to_load_absences)
            trackReportableExceptionUseCase.execute(
                TrackReportableExceptionUseCase.Params(
                    errorKey = "failed to load absences",
                    orgUnit = null,
                    dialogTitle = errorMessage,
                    exception = e,
                    onErrorLimitReached = { sessionInfo ->
                        emitToFlow(
                            AbsenceTabSideEffect.DisplayErrorDialog(errorMessage, sessionInfo)
                        )
                    },
                    onErrorLimitNotReached = {
                        emitToFlow(AbsenceTabSideEffect.RetryListLoad)
                    }
                )
            )
        }
    }

    /**
     * Resets the absences tab's last update time for the child and enqueues a children sync before
     * asking the UI to refresh the list. Failures are stored as error without going through the
     * tracker.
     */
    private fun onRefreshRequested(child: Child) {
        viewModelScope.launch {
            try {
                mutableUiState.update { it.copy(isRefreshing = true) }
                resetFeedLastUpdateTimeUseCase.execute(ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.ABSENCES))
                enqueueSyncChildrenUseCase.execute()
                emitToFlow(AbsenceTabSideEffect.RefreshAbsences)
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
                mutableUiState.update { it.copy(error = e) }
            } finally {
                // Runs whether the steps succeed, fail or are cancelled, so the refresh indicator
                // cannot stay on; onLoadStateUpdated may also clear it earlier.
                mutableUiState.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /**
     * Resolves the absence's org unit so the tracker can attach it; under the limit the UI gets
     * AbsenceDeleteFailed carrying the same absence, child and org unit ids.
     */
    private fun onAbsenceDeleteErrorOccurred(
        absenceId: String,
        childId: String,
        orgUnitId: String,
        exception: Throwable
    ) {
        viewModelScope.launch {
            val errorMessage = resourceProvider.get(R.string.err_unable_to_delete_absence)
            val orgUnitSearch = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId))
            trackReportableExceptionUseCase.execute(
                TrackReportableExceptionUseCase.Params(
                    errorKey = "failed to delete absence",
                    orgUnit = orgUnitSearch,
                    dialogTitle = errorMessage,
                    exception = exception,
                    onErrorLimitReached = { sessionInfo ->
                        emitToFlow(
                            AbsenceTabSideEffect.DisplayErrorDialog(errorMessage, sessionInfo)
                        )
                    },
                    onErrorLimitNotReached = {
                        emitToFlow(
                            AbsenceTabSideEffect.AbsenceDeleteFailed(
                                absenceId = absenceId,
                                orgUnitId = orgUnitId,
                                childId = childId
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Any item count above zero removes the placeholder; zero builds one that, unlike the
     * empty-children case, includes the selected child's first name. Failures here are only
     * logged.
     */
    fun checkShowPlaceholder(itemCount: Int) {
        viewModelScope.launch {
            try {
                if (itemCount > 0) {
                    mutableUiState.update { it.copy(placeholderData = null) }
                } else {
                    val redactedTitleTxt = buildPlaceholderTitleTextUseCase.execute()
                    mutableUiState.update {
                        it.copy(placeholderData = PlaceholderData(redactedTitleTxt, selectedChild?.firstName))
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no child is selected. The child id sent comes from selectedChild, not from
     * the absence itself. This method does not touch the paging list; success only emits
     * AbsenceDeleted.
     */
    fun deleteAbsence(absenceId: String, orgUnitId: String) {
        selectedChild?.let { child ->
            viewModelScope.launch {
                try {
                    deleteAbsenceUseCase.execute(
                        DeleteAbsenceUseCase.Params(
                            absenceId = absenceId,
                            orgUnitId = orgUnitId,
                            childId = child.id
                        )
                    )
                    emitToFlow(AbsenceTabSideEffect.AbsenceDeleted)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e !is CancellationException) {
                        if (e is ReportableException && e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().log(e.message ?: "")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            PlutoLog.c("Pluto", "", e)
                        }
                    }
                    // Runs after logging for every failure, cancellation included, so each failed
                    // delete is counted by the tracker.
                    onAbsenceDeleteErrorOccurred(
                        absenceId = absenceId,
                        childId = child.id,
                        orgUnitId = orgUnitId,
                        exception = e
                    )
                }
            }
        }
    }

    fun onBackClicked() {
        /* no-op */
    }

    /**
     * Ignored while no child is selected; all ids come from the absence, with no message thread
     * and the type fixed to childcare.
     */
    fun onChildcareAbsenceClicked(absence: ChildcareAbsence) {
        if (selectedChild == null) return
        emitToFlow(
            AbsenceTabSideEffect.NavigateToAbsence(
                childId = absence.childId,
                orgUnitId = absence.orgUnitId,
                absenceId = absence.id,
                messageThreadId = null,
                absenceType = AbsenceType.CHILDCARE
            )
        )
    }

    /**
     * Only asks the UI for confirmation; the actual removal happens when deleteAbsence is called
     * with these ids.
     */
    fun onDeleteAbsenceClicked(absenceId: String, orgUnitId: String) {
        emitToFlow(
            AbsenceTabSideEffect.ShowDeleteConfirmation(
                absenceId,
                orgUnitId
            )
        )
    }

    fun onEditAbsenceClicked(absence: StudentAbsence) {
        emitToFlow(AbsenceTabSideEffect.ShowEditAbsence(absence))
    }

    /**
     * isLoading mirrors whether the paging refresh is loading, which also ends the loading that
     * loadAbsences started.
     */
    fun onLoadStateUpdated(loadState: CombinedLoadStates, itemCount: Int) {
        viewModelScope.launch {
            try {
                val isRefreshing = loadState.refresh is LoadState.Loading

                mutableUiState.update { it.copy(isLoading = isRefreshing) }

                // Turns off pull-to-refresh once the paging refresh has stopped loading, even if
                // onRefreshRequested has not reached its finally block yet.
                if (!isRefreshing && mutableUiState.value.isRefreshing) {
                    mutableUiState.update { it.copy(isRefreshing = false) }
                }
                // The placeholder decision waits until both refresh and prepend are idle, so an
                // empty list during the first load does not flash it. For example, refresh
                // NotLoading, prepend NotLoading and itemCount 0 shows the placeholder, while a
                // refresh Error skips this check.
                if (loadState.refresh is LoadState.NotLoading &&
                    loadState.prepend is LoadState.NotLoading
                ) {
                    checkShowPlaceholder(itemCount)
                }

                // A refresh error wins over an append error; prepend errors are not reported. Each
                // call carrying an error state passes it to the tracker.
                val error = (loadState.refresh as? LoadState.Error)?.error
                    ?: (loadState.append as? LoadState.Error)?.error
                error?.let { onAbsencesLoadingErrorOccurred(it) }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        FirebaseCrashlytics.getInstance().log(e.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
        }
    }

    /**
     * Ignored while no child is selected.
     */
    fun onManualRefresh() {
        selectedChild?.let(::onRefreshRequested)
    }

    /**
     * Emits the same retry effect that the tracker sends while the error limit has not been
     * reached.
     */
    fun onRetryClicked() {
        emitToFlow(AbsenceTabSideEffect.RetryListLoad)
    }

    /**
     * Unlike the childcare case, the message thread and absence type come from the student
     * absence.
     */
    fun onStudentAbsenceClicked(absence: StudentAbsence) {
        if (selectedChild == null) return
        emitToFlow(
            AbsenceTabSideEffect.NavigateToAbsence(
                childId = absence.childId,
                orgUnitId = absence.orgUnitId,
                absenceId = absence.id,
                messageThreadId = absence.relatedMessageThreadId,
                absenceType = absence.absenceType
            )
        )
    }

    companion object
}
