/*
 * Runs the messages tab for whichever child is currently selected. The selected-child flow sets or
 * clears a placeholder, updates the UI model and registers this view model with the refresh
 * manager, so refresh requests come back through onRefreshRequested. The screen pulls paged
 * threads and empty-state flows per child, then feeds Paging load states back into
 * onLoadStateUpdated, which derives the load-more flag and the loading state it exposes. Failures
 * and refreshes reach the screen as side effects: a list retry, a refresh, or an error dialog once
 * the reporting use case reports its limit reached.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.messages.ExpandLimitRequestException
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ChangeLoadMoreMessagesStateUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetPagedMessageThreadsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ObserveMessagesEmptyStateUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase
import parent.vigilo.no.parentapplication.ui.FeedLoadingState
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager
import parent.vigilo.no.parentapplication.ui.base.refresh.FragmentRefreshContract
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.home.news.vm.ShowPlaceHolderData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

import timber.log.Timber

@HiltViewModel
class MessageThreadsViewModel @Inject constructor(
    private val refreshManager: ChildFragmentRefreshManager,
    private val getPagedMessageThreadsUseCase: GetPagedMessageThreadsUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val shouldRefreshFeedForChildUseCase: ShouldRefreshFeedForChildUseCase,
    private val resourceProvider: ResourceProvider,
    private val childSelectionManager: ChildSelectionManager,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val changeLoadMoreMessagesStateUseCase: ChangeLoadMoreMessagesStateUseCase,
    private val observeMessagesEmptyStateUseCase: ObserveMessagesEmptyStateUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
) : BaseViewModel<MessageThreadsUiModel, MessagesListSideEffects>(), FragmentRefreshContract.Consumer {

    /**
     * Holds the refresh state together with the adjusted append state; only onLoadStateUpdated
     * writes it.
     */
    private val loadingState = MutableStateFlow(FeedLoadingState())
    val loadingStateFlow: StateFlow<FeedLoadingState> get() = loadingState

    /**
     * True only while appending failed with ExpandLimitRequestException after at least one
     * attempt; onLoadMorePressed is the action that answers it.
     */
    private val loadMoreFlow = MutableStateFlow(false)
    val loadMoreState: StateFlow<Boolean> get() = loadMoreFlow

    /**
     * Null means no placeholder is shown; the child-selection flow and checkShowPlaceholder both
     * write it, so the latest writer wins.
     */
    private val displayPlaceholder = MutableStateFlow<ShowPlaceHolderData?>(null)
    val displayPlaceholderFlow get() = displayPlaceholder

    init {
        viewModelScope.launch {
            // onEach updates the placeholder before collectLatest sees the same value, and
            // collectLatest cancels the block for a selection that a newer one replaces.
            childSelectionManager.childSelectionFlow
                .onEach { newChildSelected ->
                    if (newChildSelected == null) {
                        val placeholderText = buildPlaceholderTitleTextUseCase.execute()
                        displayPlaceholder.value = ShowPlaceHolderData(placeholderText)
                    } else {
                        displayPlaceholder.value = null
                    }
                }
                .collectLatest { child ->
                    updateUiModelWithFallback(uiModel?.copy(child = child), MessageThreadsUiModel(child))

                    // Registration follows the selection, so with no child selected this view
                    // model gets no refresh requests at all.
                    updateConsumerRegistration(child)
                }
        }
    }

    private fun updateConsumerRegistration(child: Child?) {
        if (child == null) {
            refreshManager.unregisterConsumer(this)
        } else {
            refreshManager.registerConsumer(child, this)
        }
    }

    /**
     * Unregistering here stops the refresh manager from calling back into a view model whose scope
     * is already cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        refreshManager.unregisterConsumer(this)
    }

    /**
     * A count above one hides the placeholder; for 0 or 1 it shows with the child's first name, or
     * an empty name when child is null.
     */
    fun checkShowPlaceholder(count: Int, child: Child?) {
        viewModelScope.launch {
            try {
                if (count > 1) {
                    displayPlaceholder.value = null
                } else {
                    val placeholderText = buildPlaceholderTitleTextUseCase.execute()
                    displayPlaceholder.value = ShowPlaceHolderData(placeholderText, child?.firstName ?: "")
                }
            } catch (throwable: Throwable) {
                logError(throwable)
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so new collectors of this flow share them, but
     * each call starts a fresh pipeline with its own cache.
     */
    suspend fun getMessageThreadsPagedData(child: Child): Flow<PagingData<MessageThread>> {
        return getPagedMessageThreadsUseCase.execute(GetPagedMessageThreadsUseCase.Params(child))
            .cachedIn(scope = viewModelScope)
    }

    suspend fun observeMessagesEmptyState(child: Child): Flow<ShowPlaceHolderData?> {
        return observeMessagesEmptyStateUseCase.execute(ObserveMessagesEmptyStateUseCase.Params(child))
    }

    /**
     * Each step is logged to Timber, Pluto and Crashlytics around the state change, and the retry
     * side effect is posted only after the change completes, so the reload sees the new state.
     */
    fun onLoadMorePressed(child: Child) {
        viewModelScope.launch {
            val changingMessage = "${child.id} changing loading state"
            Timber.d(changingMessage)
            PlutoLog.d("Pluto", changingMessage)
            FirebaseCrashlytics.getInstance().log(changingMessage)

            changeLoadMoreMessagesStateUseCase.execute(ChangeLoadMoreMessagesStateUseCase.Params(child.id))

            val changedMessage = "${child.id} changing loading state changed, triggering refresh"
            Timber.d(changedMessage)
            PlutoLog.d("Pluto", changedMessage)
            FirebaseCrashlytics.getInstance().log(changedMessage)

            postSideEffect(RetryListLoadSideEffect)
        }
    }

    fun onLoadStateUpdated(loadState: CombinedLoadStates, attempts: Int, child: Child?) {
        viewModelScope.launch {
            try {
                val refresh = loadState.refresh
                val append = loadState.append
                val prepend = loadState.prepend

                // With attempts 1 and an append error caused by ExpandLimitRequestException this
                // is true; with attempts 0, or any other append error, it is false.
                val showLoadMoreButton = append is LoadState.Error && append.error is ExpandLimitRequestException && attempts > 0
                // tryEmit on a MutableStateFlow always succeeds, replacing the previous flag.
                loadMoreFlow.tryEmit(showLoadMoreButton)
                val adjustedLoad = when {
                    // && binds tighter than ||, so this is (append and prepend both failed with
                    // attempts under 3) or the load-more case; for example, both failing at
                    // attempts 2 gives NotLoading, while at attempts 3 the append error passes
                    // through.
                    append is LoadState.Error && prepend is LoadState.Error && attempts < 3 || showLoadMoreButton -> {
                        // The argument true marks the end of pagination, so the list shows no
                        // append error or spinner while the load-more button or a retry takes
                        // over.
                        LoadState.NotLoading(true)
                    }
                    else -> append
                }

                loadingState.value = FeedLoadingState(refresh, adjustedLoad)
            } catch (throwable: Throwable) {
                logError(throwable)
            }
        }
    }

    /**
     * The reporting use case decides the outcome: once its limit is reached a dialog shows the
     * message with session info, otherwise the list is simply retried.
     */
    fun onMessagesLoadingErrorOccurred(throwable: Throwable) {
        viewModelScope.launch {
            val messageText = resourceProvider.get(R.string.err_unable_to_load_messages)
            trackReportableExceptionUseCase.execute(
                TrackReportableExceptionUseCase.Params(
                    "failed to load messages",
                    null,
                    messageText,
                    throwable,
                    onErrorLimitReached = { sessionInfo: SessionInfo ->
                        postSideEffect(DisplayErrorDialogSideEffect(messageText, sessionInfo))
                    },
                    onErrorLimitNotReached = {
                        postSideEffect(RetryListLoadSideEffect)
                    }
                )
            )
        }
    }

    /**
     * Resets the messages tab's last-update time before enqueueing the sync, then asks the screen
     * to refresh; any failure goes to reportError instead of logError.
     */
    override fun onRefreshRequested(child: Child) {
        viewModelScope.launch {
            try {
                resetFeedLastUpdateTimeUseCase.execute(ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.MESSAGES))
                enqueueSyncChildrenUseCase.execute()
                postSideEffect(MessagesRefreshSideEffect)
            } catch (throwable: Throwable) {
                reportError(throwable)
            }
        }
    }

    private suspend fun shouldRefreshNewsFeed(child: Child) =
        shouldRefreshFeedForChildUseCase.execute(ShouldRefreshFeedForChildUseCase.Params(child, MainTabItem.MESSAGES))

    // Logs the failure and reports it to Crashlytics and Pluto unless the coroutine was cancelled
    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is CancellationException) return
        // Server errors become only a Crashlytics log line with their code, while every other
        // error is also recorded as an exception.
        if (throwable is ReportableException && throwable.isServerError) {
            FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
            PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // A throwable without a message is logged as an empty line before being recorded.
            crashlytics.log(throwable.message ?: "")
            crashlytics.recordException(throwable)
            PlutoLog.e("Pluto", "", throwable)
        }
    }

    companion object
}
