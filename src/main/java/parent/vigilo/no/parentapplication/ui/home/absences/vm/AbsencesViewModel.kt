/*
 * Holds the absences tab's screen state and turns user actions and paging load states into state
 * flows and side effects. The selected child from the selection manager drives the placeholder,
 * the UI model and registration with the refresh manager. The paging source is cached in the view
 * model scope, and every load-state update recomputes the header and footer states. Deletes,
 * refresh requests and error tracking each run in their own coroutine. Results go back to the UI
 * as posted side effects. Failures are logged to Crashlytics and Pluto, with server errors logged
 * apart from other failures.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadState.NotLoading
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsencesFeedPagingSourceUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase
import parent.vigilo.no.parentapplication.ui.FeedLoadingState
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager
import parent.vigilo.no.parentapplication.ui.base.refresh.FragmentRefreshContract
import parent.vigilo.no.parentapplication.ui.home.news.vm.ShowPlaceHolderData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

import timber.log.Timber

/**
 * A view model injected by Hilt with its use cases and managers. It also implements the refresh
 * consumer contract, so the refresh manager can call onRefreshRequested for a child it has
 * registered.
 */
@HiltViewModel
class AbsencesViewModel @Inject constructor(
    private val deleteAbsenceUseCase: DeleteAbsenceUseCase,
    private val getAbsencesFeedPagingSourceUseCase: GetAbsencesFeedPagingSourceUseCase,
    private val fragmentRefreshManager: ChildFragmentRefreshManager,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val shouldRefreshFeedForChildUseCase: ShouldRefreshFeedForChildUseCase,
    private val resourceProvider: ResourceProvider,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val getOrgUnitByIdUseCase: GetOrgUnitByIdUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
    private val childSelectionManager: ChildSelectionManager
) : BaseViewModel<AbsencesUiModel, AbsenceThreadsSideEffect>(),
    FragmentRefreshContract.Consumer {


    /**
     * Header and footer load states for the feed. It starts with both states NotLoading with the
     * end reached, which also serves as the reset value when no child is selected.
     */
    val loadingStateFlow = MutableStateFlow(FeedLoadingState(NotLoading(true), NotLoading(true)))
    /**
     * A null value hides the placeholder; a non-null value carries the title text to show.
     */
    val displayPlaceholderFlow = MutableStateFlow<ShowPlaceHolderData?>(null)

    /**
     * The coroutine computing the latest load state. It is kept so each new update can cancel the
     * previous one before it writes a stale value.
     */
    private var loadStateJob: Job? = null

    init {
        // For every emitted child, the placeholder is updated first, then the UI model, then
        // refresh registration. A null child shows the placeholder and drops registration.
        viewModelScope.launch {
            childSelectionManager.childSelectionFlow
                .onEach { child ->
                    if (child == null) {
                        // This placeholder is built without a child name, unlike the one in
                        // checkShowPlaceholder.
                        displayPlaceholderFlow.value =
                            ShowPlaceHolderData(buildPlaceholderTitleTextUseCase.execute())
                    } else displayPlaceholderFlow.value = null
                }
                .collect { child ->
                    updateUiModelWithFallback(
                        model = uiModel?.copy(child = child),
                        fallback = AbsencesUiModel(child = child)
                    )

                    updateRefreshRegistration(child)
                }
        }
    }

    /**
     * Keeps refresh callbacks tied to the selected child: no child unregisters this consumer, and
     * any child registers it for that child.
     */
    fun updateRefreshRegistration(child: Child?) {
        if (child == null) fragmentRefreshManager.unregisterConsumer(this)
        else fragmentRefreshManager.registerConsumer(child, this)
    }

    /**
     * Asks whether the absences feed for this child is due for a refresh; onLoadStateUpdated uses
     * the answer.
     */
    private suspend fun shouldRefreshFeed(child: Child) =
        shouldRefreshFeedForChildUseCase.execute(
            params = ShouldRefreshFeedForChildUseCase.Params(
                child = child,
                feedType = MainTabItem.ABSENCES
            )
        )

    override fun onCleared() {
        super.onCleared()
        // Unregisters so the refresh manager does not keep calling a cleared view model.
        fragmentRefreshManager.unregisterConsumer(this)
    }

    /**
     * Decides on the placeholder from the number of list items. Sizes 0 and 1 show it, with the
     * child's first name or an empty name; sizes of 2 or more hide it. For example, a size of 1
     * still shows the placeholder.
     */
    fun checkShowPlaceholder(size: Int, child: Child?) {
        viewModelScope.launch {
            runCatching {
                if (size > 1) {
                    displayPlaceholderFlow.value = null
                } else {
                    displayPlaceholderFlow.value =
                        ShowPlaceHolderData(buildPlaceholderTitleTextUseCase.execute(), child?.firstName.orEmpty())
                }
            }.onFailure { throwable ->
                Timber.e(throwable)

                // Cancellation is only logged through Timber. Server errors go to Crashlytics as a
                // log line with their code, not as a recorded exception. All other errors are both
                // logged and recorded.
                if (throwable !is CancellationException) {
                    if (throwable is ReportableException && throwable.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.w("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        PlutoLog.w("Pluto", "", throwable)
                    }
                }
            }
        }
    }


    /**
     * Nothing happens without a child, because the delete request needs the child's id.
     */
    fun deleteAbsence(absenceId: String, orgUnitId: String, child: Child?) {
        child ?: return

        viewModelScope.launch {
            runCatching {
                deleteAbsenceUseCase.execute(
                    params = DeleteAbsenceUseCase.Params(
                        absenceId = absenceId,
                        orgUnitId = orgUnitId,
                        childId = child.id
                    )
                )
                // Posted only after the delete use case returns without throwing.
                postSideEffect(AbsenceDeletedSideEffect)
            }.onFailure { throwable ->
                Timber.e(throwable)

                if (throwable !is CancellationException) {
                    if (throwable is ReportableException && throwable.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.w("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        PlutoLog.w("Pluto", "", throwable)
                    }
                }
                // Runs after logging for every failure, whichever branch logged it, so the error
                // tracker decides what the user sees.
                onAbsenceDeleteErrorOccurred(absenceId, child.id, orgUnitId, throwable)
            }
        }
    }

    /**
     * cachedIn shares the paged data within the view model scope. Each call builds a new flow from
     * the use case, so callers should keep the result rather than call again.
     */
    suspend fun getAbsencesFeedPagingSource(child: Child): Flow<PagingData<AbsenceFeedItem>> =
        getAbsencesFeedPagingSourceUseCase
            .execute(GetAbsencesFeedPagingSourceUseCase.Params(child)).cachedIn(viewModelScope)

    /**
     * Looks up the org unit for the failed absence and hands the failure to the error tracker.
     * When the error limit is reached, an error dialog with session info is shown; otherwise a
     * failed-delete side effect is posted carrying the absence, org unit and child ids.
     */
    fun onAbsenceDeleteErrorOccurred(
        absenceId: String,
        childId: String,
        orgUnitId: String,
        throwable: Throwable,
    ) {
        viewModelScope.launch {
            val defaultErrorMessage = resourceProvider.get(R.string.err_unable_to_delete_absence)
            val orgUnit = getOrgUnitByIdUseCase.execute(
                GetOrgUnitByIdUseCase.Params(orgUnitId)
            )
            // The error key passed here is the same text whichever operation failed, so failures
            // are grouped under it.
            trackReportableExceptionUseCase.execute(
                params = TrackReportableExceptionUseCase.Params(
                    errorKey = "failed to load absence messages",
                    orgUnit = orgUnit,
                    exception = throwable,
                    dialogTitle = defaultErrorMessage,
                    onErrorLimitReached = { sessionInfo: SessionInfo ->
                        postSideEffect(
                            DisplayErrorDialogSideEffect(defaultErrorMessage, sessionInfo)
                        )
                    },
                    onErrorLimitNotReached = {
                        postSideEffect(
                            AbsenceDeleteFailedSideEffect(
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
     * Loading errors carry no org unit. Below the error limit the list is asked to retry its load;
     * at the limit an error dialog is shown instead.
     */
    fun onAbsencesLoadingErrorOccurred(throwable: Throwable) {
        viewModelScope.launch {
            val defaultErrorMessage = resourceProvider.get(R.string.err_unable_to_load_absences)
            trackReportableExceptionUseCase.execute(
                params = TrackReportableExceptionUseCase.Params(
                    errorKey = "failed to load absences",
                    orgUnit = null,
                    exception = throwable,
                    dialogTitle = defaultErrorMessage,
                    onErrorLimitReached = { sessionInfo: SessionInfo ->
                        postSideEffect(
                            DisplayErrorDialogSideEffect(defaultErrorMessage, sessionInfo)
                        )
                    },
                    onErrorLimitNotReached = { postSideEffect(RetryListLoadSideEffect) }
                )
            )
        }
    }

    /**
     * Maps paging load states onto loadingStateFlow. The child argument takes precedence over the
     * child in the UI model.
     */
    fun onLoadStateUpdated(
        loadState: CombinedLoadStates,
        retryCount: Int,
        child: Child?
    ) {
        val targetChild = child ?: uiModel?.child
        // Cancels the previous computation first, so an older result cannot overwrite this one,
        // even on the early return below.
        loadStateJob?.cancel()
        if (targetChild == null) {
            loadingStateFlow.value = FeedLoadingState(
                NotLoading(true),
                NotLoading(true)
            )
            return
        }

        loadStateJob = viewModelScope.launch {
            runCatching {
                val shouldRefresh = shouldRefreshFeed(targetChild)
                // When the feed is not due for refresh, the forwards state is forced to
                // NotLoading(true), whatever the refresh state reports.
                val forwardsLoadState = if (shouldRefresh.not()) NotLoading(true) else
                    loadState.refresh

                // Errors in both append and prepend are hidden while fewer than 3 retries have
                // happened. For example, with both in Error and a retryCount of 2, the footer
                // shows NotLoading; with a retryCount of 3, the append error is shown. An append
                // error while prepend is not in Error is always passed through.
                val appendLoadState =
                    if (loadState.append is LoadState.Error && loadState.prepend is LoadState.Error && retryCount < 3) NotLoading(
                        true
                    ) else loadState.append

                loadingStateFlow.value = FeedLoadingState(
                    header = forwardsLoadState,
                    footer = appendLoadState
                )
            }.onFailure { throwable ->
                Timber.e(throwable)

                if (throwable !is CancellationException) {
                    if (throwable is ReportableException && throwable.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.w("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        PlutoLog.w("Pluto", "", throwable)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other handlers, failures here go through reportError rather than the inline
     * Crashlytics logging.
     */
    override fun onRefreshRequested(child: Child) {
        viewModelScope.launch {
            runCatching {
                // The last update time is reset before the sync is enqueued. The refresh side
                // effect is posted only if both calls succeed; any failure goes to reportError
                // instead.
                resetFeedLastUpdateTimeUseCase.execute(
                    ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.ABSENCES)
                )
                enqueueSyncChildrenUseCase.execute()
                postSideEffect(AbsenceRefreshSideEffect)
            }.onFailure { throwable ->
                reportError(throwable)
            }
        }
    }

    companion object
}
