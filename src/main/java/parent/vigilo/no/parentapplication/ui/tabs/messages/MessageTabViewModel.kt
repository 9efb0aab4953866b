package parent.vigilo.no.parentapplication.ui.tabs.messages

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

import kotlinx.coroutines.ExperimentalCoroutinesApi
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
import parent.vigilo.no.parentapplication.data.messages.ExpandLimitRequestException
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ChangeLoadMoreMessagesStateUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetPagedMessageThreadsUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.PlaceholderData
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

import timber.log.Timber

/**
 * ViewModel that manages the UI state and logic of the Messages tab screen.
 *
 * It handles:
 * - Loading a paged list of message threads for the selected child.
 * - Observing child selection changes and reloading threads accordingly.
 * - Handling UI events such as pull-to-refresh, load more, thread clicks and retry actions.
 * - Toggling between loading, refreshing, placeholder and error states.
 * - Emitting side effects such as opening a thread, error dialogs and list reloads.
 * - Reporting errors to Crashlytics and Pluto.
 *
 * @property getPagedMessageThreadsUseCase Use case that returns paged message threads for a child.
 * @property resetFeedLastUpdateTimeUseCase Use case that resets the last update time of a feed.
 * @property resourceProvider Provides access to string resources.
 * @property trackReportableExceptionUseCase Use case for tracking and reporting exceptions.
 * @property enqueueSyncChildrenUseCase Use case that enqueues a sync of the children on refresh.
 * @property changeLoadMoreMessagesStateUseCase Use case that changes the load-more state of a child's messages.
 * @property buildPlaceholderTitleTextUseCase Use case that builds the title of the empty-state placeholder.
 * @param childrenPickerFlowUseCase Flow of children used for child selection.
 */
@HiltViewModel
class MessageTabViewModel @Inject constructor(
    private val getPagedMessageThreadsUseCase: GetPagedMessageThreadsUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resourceProvider: ResourceProvider,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val changeLoadMoreMessagesStateUseCase: ChangeLoadMoreMessagesStateUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
    childrenPickerFlowUseCase: GetChildrenPickerFlowUseCase
) : BaseViewModel<MessageTabScreenModel, MessageTabSideEffect>() {

    /**
     * This is the child whose threads are currently loaded. The init block compares it by id to
     * decide whether a reload is needed.
     */
    private var currentChild: Child? = null
    private val mutableUiState = MutableStateFlow(MessageTabScreenModel.initial())
    val uiState = mutableUiState.asStateFlow()

    /**
     * With replay 0, side effects emitted while nothing collects are dropped rather than kept for
     * a later collector. The buffer of 10 lets emit return without waiting for a slow collector
     * until ten are queued.
     */
    private val mutableSideEffects = MutableSharedFlow<MessageTabSideEffect>(
        replay = 0,
        extraBufferCapacity = 10
    )
    val sideEffects = mutableSideEffects.asSharedFlow()

    // Flow that emits the current PagingData flow
    private val threadsSourceState = MutableStateFlow<Flow<PagingData<MessageThread>>>(flowOf(PagingData.empty()))

    // The exposed PagingData flow
    @OptIn(ExperimentalCoroutinesApi::class)
    val messageThreadsFlow: Flow<PagingData<MessageThread>> =
        threadsSourceState
            .flatMapLatest { it } // flattens Flow<Flow<PagingData<MessageThread>>> to Flow<PagingData<MessageThread>>
            .cachedIn(viewModelScope) // caches in the ViewModel scope


    /**
     * The emit runs in its own coroutine, so callers return at once. The same side effect is also
     * passed to the base class channel.
     */
    private fun emitSideEffect(sideEffect: MessageTabSideEffect) {
        viewModelScope.launch {
            mutableSideEffects.emit(sideEffect)
        }
        postNullableSideEffect(sideEffect)
    }

    /**
     * Logs the error and, unless it is a cancellation, reports it to Crashlytics and Pluto.
     * Server errors are only logged, other errors are also recorded as exceptions.
     */
    private fun reportError(error: Throwable, message: String = "") {
        if (message.isEmpty()) {
            Timber.e(error)
        } else {
            Timber.e(error, message)
        }
        // Cancellations are written to Timber but are not sent to Crashlytics or Pluto.
        if (error !is CancellationException) {
            // Server errors are only added as a Crashlytics log line. They are not recorded as
            // non-fatal exceptions.
            if (error is ReportableException && error.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${error.code}): ${error.message}")
                PlutoLog.e("Pluto", "Server error: ${error.message}", error)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(error.message ?: "")
                crashlytics.recordException(error)
                PlutoLog.e("Pluto", "", error)
            }
        }
    }

    /**
     * Loads a paged list of message threads for the given child.
     *
     * This sets the [MessageTabScreenModel] `loading` flag to `true` before making
     * the data request via [GetPagedMessageThreadsUseCase], and puts the returned
     * stream into [threadsSourceState].
     *
     * If an error occurs, it is reported and stored in the UI state and loading is stopped.
     *
     * @param child The [Child] to load messages for.
     */
    private fun loadMessageThreads(child: Child) {
        viewModelScope.launch {
            try {
                mutableUiState.update {
                    it.copy(isLoading = true)
                }
                val requestParams = GetPagedMessageThreadsUseCase.Params(child)
                // Replacing the value makes flatMapLatest in messageThreadsFlow drop the previous
                // child's paging stream and switch to this one. The loading flag set above is
                // cleared later by onLoadStateUpdated once the refresh is no longer Loading.
                threadsSourceState.value = getPagedMessageThreadsUseCase.execute(requestParams)
            } catch (error: Throwable) {
                reportError(error)
                mutableUiState.update {
                    it.copy(isLoading = false, error = error)
                }
            }
        }
    }

    /**
     * Observes changes in the children list and the selected child and updates the UI model accordingly.
     *
     * Shows the placeholder when there are no children, and reloads the list of message threads
     * when the selected child's ID changes.
     */
    init {
        viewModelScope.launch {
            // collectLatest cancels the handling of the previous children list when a new one
            // arrives, including an unfinished placeholder title build.
            childrenPickerFlowUseCase.execute()
                .collectLatest { children ->
                    if (children.isEmpty()) {
                        val data = PlaceholderData(
                            title = buildPlaceholderTitleTextUseCase.execute()
                        )
                        mutableUiState.update {
                            it.copy(isLoading = false, placeholderData = data)
                        }
                    } else {
                        mutableUiState.update {
                            it.copy(placeholderData = null)
                        }
                    }

                    // If no child is marked selected, the first child is used. The result is null
                    // only when the list is empty, and then no load is started.
                    val child = children.selectedChild() ?: children.firstOrNull()?.child
                    mutableUiState.update {
                        it.copy(child = child)
                    }
                    // The comparison uses only the id, so a re-emitted child with the same id does
                    // not restart paging. The stored reference is still replaced, so later thread
                    // opens and placeholders use the newest child object.
                    if (child?.id != currentChild?.id) {
                        currentChild = child
                        child?.let { loadMessageThreads(it) }
                    } else {
                        currentChild = child
                    }
                }
        }
    }

    /**
     * Changes the load-more state of the child's messages and then requests a list reload
     */
    private fun requestLoadMore(child: Child) = viewModelScope.launch {
        // Inside with, this is the message string, so the same text reaches all three log sinks.
        with("${child.id} changing loading state") {
            Timber.d(this)
            PlutoLog.d("Pluto", this)
            FirebaseCrashlytics.getInstance().log(this)
        }
        try {
            val loadParams = ChangeLoadMoreMessagesStateUseCase.Params(
                childId = child.id,
            )
            // The state change finishes before RetryListLoad is emitted, so the reload runs against
            // the changed load-more state.
            changeLoadMoreMessagesStateUseCase.execute(loadParams)


            with("${child.id} changing loading state changed, triggering refresh") {
                Timber.d(this)
                PlutoLog.d("Pluto", this)
                FirebaseCrashlytics.getInstance().log(this)
            }

            // Requests a list reload
            emitSideEffect(MessageTabSideEffect.RetryListLoad)
        } catch (error: Throwable) {
            reportError(error)
        }
    }

    /**
     * Safely triggers a manual refresh of the message list, that resets
     * the feed's last update time and enqueues a sync of the children
     */
    private fun refreshThreads(child: Child) = viewModelScope.launch {
        try {
            mutableUiState.update {
                it.copy(isRefreshing = true)
            }

            val params = ResetFeedLastUpdateTimeUseCase.Params(
                child = child,
                feedType = MainTabItem.MESSAGES
            )
            resetFeedLastUpdateTimeUseCase.execute(params)

            // This runs only after the feed's last update time has been reset. If the reset
            // throws, no sync is enqueued and RefreshMessages is not emitted.
            enqueueSyncChildrenUseCase.execute()

            // Requests a refresh of the message list
            emitSideEffect(MessageTabSideEffect.RefreshMessages)

        } catch (error: Throwable) {
            reportError(error)
            mutableUiState.update {
                it.copy(error = error)
            }
        } finally {
            // This runs on success, failure and cancellation, so the refreshing flag never stays
            // set after this coroutine ends.
            mutableUiState.update {
                it.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Determines whether to show or hide the empty-state placeholder UI
     * based on whether the provided `loadedItemCount` is greater than zero.
     *
     * If an exception occurs during the update process, it is caught
     * and reported.
     *
     * @param loadedItemCount The number of items loaded in the paged list.
     */
    fun checkShowPlaceholder(loadedItemCount: Int) {
        viewModelScope.launch {
            try {
                if (loadedItemCount > 0) {
                    mutableUiState.update {
                        it.copy(placeholderData = null)
                    }
                } else {
                    // Unlike the no-children placeholder built in init, this one carries the
                    // current child's first name. The name is null when no child is set.
                    val title = buildPlaceholderTitleTextUseCase.execute()
                    mutableUiState.update {
                        it.copy(placeholderData = PlaceholderData(title = title, childName = currentChild?.firstName))
                    }
                }
            } catch (error: Throwable) {
                reportError(error)
            }
        }
    }

    /**
     * Handles the event when the "Load more" button is clicked.
     *
     * Triggers loading more messages of the current child
     * via [requestLoadMore]
     */
    fun onLoadMoreClicked() {
        // Without a current child this does nothing.
        currentChild?.let { requestLoadMore(it) }
    }

    /**
     * Updates the UI state based on the paging loadStates.
     * Such as displaying the "Load more" button when the append load hits the expand limit.
     * Toggles the paging loading state flag and reports loading errors.
     */
    fun onLoadStateUpdated(loadState: CombinedLoadStates, loadedItemCount: Int) {
        viewModelScope.launch {
            try {
                // The button appears only when append failed with ExpandLimitRequestException and
                // at least one item is loaded. A failure on an empty list does not show it.
                val shouldShowLoadMore =
                    (loadState.append as? LoadState.Error)?.error is ExpandLimitRequestException && loadedItemCount > 0
                mutableUiState.update {
                    it.copy(showLoadMore = shouldShowLoadMore)
                }

                // Base loading state indicator
                val isLoading = loadState.refresh is LoadState.Loading
                mutableUiState.update {
                    it.copy(isLoading = isLoading)
                }
                // This also ends a pull-to-refresh indicator once the paging refresh has finished,
                // whether or not refreshThreads has reached its finally block.
                if (!isLoading && mutableUiState.value.isRefreshing) {
                    mutableUiState.update {
                        it.copy(isRefreshing = false)
                    }
                }

                // If refresh and prepend are both idle, check whether the placeholder needs to be shown
                if (loadState.refresh is LoadState.NotLoading && loadState.prepend is LoadState.NotLoading) {
                    // The placeholder title is built in a separate coroutine, so it may finish
                    // after later state updates in this method.
                    checkShowPlaceholder(loadedItemCount)
                }

                // Reports refresh or append errors other than the expand limit
                val refreshError = loadState.refresh as? LoadState.Error
                val appendError = loadState.append as? LoadState.Error
                // When both refresh and append have failed, only the refresh error is reported for
                // this update.
                val error = refreshError?.error ?: appendError?.error
                // An expand-limit error is not reported here because it is surfaced through the
                // "Load more" button.
                if (error != null && error !is ExpandLimitRequestException) {
                    onMessagesLoadingErrorOccurred(error)
                }
            } catch (error: Throwable) {
                reportError(error)
            }
        }
    }

    /**
     * Triggered when the user pulls to refresh the message list.
     *
     * Refreshes the message threads of the current child, if any.
     */
    fun onManualRefresh() {
        // Without a current child this does nothing, and the refreshing flag is not set.
        currentChild?.let { refreshThreads(it) }
    }

    /**
     * Invoked when loading the messages failed.
     *
     * Tracks the exception, which either displays an error dialog or retries loading the list.
     *
     * @param throwable The error that occurred.
     */
    fun onMessagesLoadingErrorOccurred(throwable: Throwable) {
        viewModelScope.launch {
            // The title is resolved once and shared by the tracking call and the error dialog.
            val dialogTitle = resourceProvider.get(R.string.err_unable_to_load_messages)
            val trackParams = TrackReportableExceptionUseCase.Params(
                errorKey = "failed to load messages",
                orgUnit = null,
                dialogTitle = dialogTitle,
                exception = throwable,
                onErrorLimitReached = { errorTag ->
                    emitSideEffect(sideEffect = MessageTabSideEffect.DisplayErrorDialog(
                        title = dialogTitle, sessionInfo = errorTag
                    ))
                },
                onErrorLimitNotReached = {
                    emitSideEffect(sideEffect = MessageTabSideEffect.RetryListLoad)
                }
            )
            trackReportableExceptionUseCase.execute(trackParams)
        }
    }

    /**
     * Emits a side effect that retries loading the list
     */
    fun onRetryClicked() {
        emitSideEffect(MessageTabSideEffect.RetryListLoad)
    }

    /**
     * Invoked when a message thread is clicked.
     *
     * Emits a side effect to open the detailed view for the selected thread.
     *
     * @param thread The [MessageThread] that was clicked.
     */
    fun onThreadClicked(thread: MessageThread) {
        // A click is ignored when no child is set, because the side effect needs both the thread
        // id and the child.
        currentChild?.let {
            emitSideEffect(
                MessageTabSideEffect.OpenMessageThread(
                    messageThreadId = thread.id, child = it
                )
            )
        }
    }

    fun onBackClicked() {

    }
}
