/*
 * Drives the news tab for one selected child: it hands the screen flows of paged feed items,
 * meetings, registrations and required actions, and turns paging load states into header and
 * footer indicator states in loadingStateFlow. The init block watches the children picker. It
 * switches displayPlaceholderFlow on when the list is empty, keeps the UI model's child current
 * and registers this object with the refresh manager for that child. User taps and refresh
 * requests become side effects that the screen consumes, while most failures inside launched
 * coroutines are logged through logError rather than rethrown. The refresh registration lasts
 * until onCleared, or until the picker yields no child.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadState.Error
import androidx.paging.LoadState.Loading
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetMeetingsFlowUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetNewsFeedUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRegistrationsFlowUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRequiredActionItemsUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.FeedLoadingState
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager
import parent.vigilo.no.parentapplication.ui.base.refresh.FragmentRefreshContract
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

import timber.log.Timber

/**
 * Hilt builds this ViewModel; as a FragmentRefreshContract.Consumer it receives onRefreshRequested
 * calls only while registered through updateRefreshConsumer.
 */
@HiltViewModel
class NewsViewModel @Inject constructor(
    private val getNewsFeedUseCase: GetNewsFeedUseCase,
    private val fragmentRefreshManager: ChildFragmentRefreshManager,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getRequiredActionsUseCase: GetRequiredActionItemsUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val shouldRefreshFeedForChildUseCase: ShouldRefreshFeedForChildUseCase,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val resourceProvider: ResourceProvider,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
    private val getMeetingsFlowUseCase: GetMeetingsFlowUseCase,
    private val getRegistrationsFlowUseCase: GetRegistrationsFlowUseCase,
    private val childrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : BaseViewModel<NewsUiModel, NewsSideEffect>(), FragmentRefreshContract.Consumer {

    /**
     * Starts with both header and footer as NotLoading with end of pagination reached, so no
     * indicator shows before the first onLoadStateUpdated coroutine finishes.
     */
    val loadingStateFlow = MutableStateFlow(
        FeedLoadingState(
            footer = NotLoading(endOfPaginationReached = true),
            header = NotLoading(endOfPaginationReached = true)
        )
    )

    /**
     * Null hides the placeholder; a value carries the title, plus the child's first name when set
     * from checkShowPlaceholder.
     */
    val displayPlaceholderFlow = MutableStateFlow<ShowPlaceHolderData?>(null)

    /**
     * Holds the latest load-state coroutine so that a newer update can cancel it before it writes
     * loadingStateFlow.
     */
    private var loadStateJob: Job? = null

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a screen that collects this flow again
     * gets them without a new load; each call still builds a fresh flow from the use case.
     */
    suspend fun requestNewsFeed(child: Child): Flow<PagingData<NewsFeedItem>> =
        getNewsFeedUseCase
            .execute(GetNewsFeedUseCase.Params(child))
            .cachedIn(viewModelScope)

    suspend fun requestMeetings(child: Child): Flow<List<Meeting>> =
        getMeetingsFlowUseCase.execute(GetMeetingsFlowUseCase.Params(child))

    suspend fun requestRegistrations(child: Child): Flow<List<Registration>> =
        getRegistrationsFlowUseCase.execute(GetRegistrationsFlowUseCase.Params(child))

    override fun onCleared() {
        super.onCleared()

        // Unregistering here stops the refresh manager from calling onRefreshRequested on a
        // cleared ViewModel whose scope is already cancelled.
        fragmentRefreshManager.unregisterConsumer(this)
    }

    // user event handlers
    fun onConsentOpenRequested(action: ConsentAction) {
        postSideEffect(OpenConsentsSideEffect(action))
    }

    fun onAllergyOpenRequested(action: AllergyAction) {
        viewModelScope.launch {
            try {
                // A null child id throws IllegalArgumentException here, which the catch only logs,
                // so no allergy side effect is posted in that case.
                val childId = requireNotNull(action.childId) { "Child id is null in allergy action" }
                val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(childId = childId))
                // The flag is evaluated for the user id found for this child, and the result
                // travels inside the side effect together with the action.
                val allergiesEnabled = launchDarklyManager.isAllergiesChromeTabsEnabled(userId)

                postSideEffect(OpenAllergiesSideEffect(allergiesEnabled, action))
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * The refresh state depends on the order of checks. If the feed is not due for refresh,
     * NotLoading(true) hides the indicator. Otherwise refresh is used only while it is Error or
     * Loading, and prepend in every other case.
     */
    fun onLoadStateUpdated(loadState: CombinedLoadStates, attempt: Int, child: Child) {
        // Cancelling first means a slow shouldRefresh check for an older state cannot overwrite a
        // newer one; the cancellation is caught below and logError only logs it.
        loadStateJob?.cancel()
        loadStateJob = viewModelScope.launch {
            try {
                // Evaluated on every update, so the header state depends on the stored refresh
                // time for the NEWS tab as well as on loadState.
                val shouldRefresh = shouldRefreshFeedForChild(child)
                val refreshState: LoadState =
                    when {
                        shouldRefresh.not() -> NotLoading(true)
                        loadState.refresh is Error -> loadState.refresh
                        loadState.refresh is Loading -> loadState.refresh
                        else -> loadState.prepend
                    }
                // An append error that coincides with a prepend error is hidden while attempt < 3. For
                // example, attempt 2 gives NotLoading(true), but attempt 3 passes the error
                // through.
                val appendState: LoadState =
                    if (loadState.append is Error &&
                        loadState.prepend is Error &&
                        attempt < 3
                    ) {
                        NotLoading(true)
                    } else {
                        loadState.append
                    }
                // For example, refresh Loading with a refresh due and append NotLoading gives
                // header Loading and footer NotLoading.
                loadingStateFlow.value = FeedLoadingState(
                    header = refreshState,
                    footer = appendState
                )
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    fun onMeetingClicked(meeting: Meeting, childId: String) {
        postSideEffect(OpenMeetingDetailsSideEffect(meeting.id, childId = childId))
    }

    /**
     * Below the error limit the list is asked to retry through RetryListLoadSideEffect. Once the
     * limit is reached a dialog with the localized message is shown instead.
     */
    fun onNewsLoadingErrorOccurred(throwable: Throwable) {
        viewModelScope.launch {
            // The message is resolved once and used both for tracking and for the dialog shown
            // once the limit is reached.
            val errorMessage = resourceProvider.get(R.string.err_unable_to_load_news)
            // The tracking use case decides which callback runs; this method posts no side effect
            // of its own.
            trackReportableExceptionUseCase.execute(
                TrackReportableExceptionUseCase.Params(
                    "failed to load news",
                    null,
                    errorMessage,
                    throwable,
                    onErrorLimitReached = { postSideEffect(DisplayErrorDialogSideEffect(errorMessage, it)) },
                    onErrorLimitNotReached = { postSideEffect(RetryListLoadSideEffect) }
                )
            )
        }
    }

    // FragmentRefreshContract.Consumer implementation
    override fun onRefreshRequested(child: Child) {
        viewModelScope.launch {
            try {
                // The steps run in order; if the reset or the sync enqueue throws,
                // RefreshFeedSideEffect is not posted and the error goes to reportError instead of
                // logError.
                resetFeedLastUpdateTimeUseCase.execute(ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.NEWS))
                enqueueSyncChildrenUseCase.execute()
                postSideEffect(RefreshFeedSideEffect)
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    fun onRegistrationClicked(registration: Registration, childId: String) {
        postSideEffect(OpenRegistrationDetailsSideEffect(registration.id, childId = childId))
    }

    suspend fun requestRequiredActions(child: Child): Flow<List<NewsFeedItem>> =
        getRequiredActionsUseCase.execute(GetRequiredActionItemsUseCase.Params(child))

    init {
        viewModelScope.launch {
            childrenPickerFlowUseCase
                .execute()
                .collectLatest {
                    // An empty child list shows the placeholder with only a title; any non-empty
                    // list hides it.
                    if (it.isEmpty()) {
                        val title = buildPlaceholderTitleTextUseCase.execute()
                        displayPlaceholderFlow.value = ShowPlaceHolderData(title = title)
                    } else {
                        displayPlaceholderFlow.value = null
                    }
                    // When selectedChild() gives null the first entry's child is used; an empty
                    // list leaves child null.
                    val child = it.selectedChild() ?: it.firstOrNull()?.child
                    // Before any model exists, uiModel is null and the copy yields null, so
                    // NewsUiModel(child) is the fallback.
                    updateUiModelWithFallback(uiModel?.copy(child = child), NewsUiModel(child))

                    // Runs on every emission, so the registration follows the current child and a
                    // null child unregisters.
                    updateRefreshConsumer(child)
                }
        }
    }

    fun checkShowPlaceholder(child: Child, attempt: Int) {
        try {
            // Attempts above 1 clear the placeholder; attempt 0 or 1 shows it with the title and
            // the child's first name. For example, attempt 2 hides it and attempt 1 shows it.
            if (attempt > 1) {
                displayPlaceholderFlow.value = null
            } else {
                val title = buildPlaceholderTitleTextUseCase.execute()
                displayPlaceholderFlow.value = ShowPlaceHolderData(title = title, childName = child.firstName)
            }
        } catch (e: Throwable) {
            // Runs outside any coroutine, so a failure building the title is logged and leaves the
            // placeholder value unchanged.
            logError(e)
        }
    }

    /**
     * Asks about the NEWS tab only, the same tab whose update time onRefreshRequested resets.
     */
    private suspend fun shouldRefreshFeedForChild(child: Child) =
        shouldRefreshFeedForChildUseCase
            .execute(
                ShouldRefreshFeedForChildUseCase
                    .Params(child, MainTabItem.NEWS)
            )

    private fun updateRefreshConsumer(child: Child?) {
        // A null child unregisters so the manager holds no stale child for this consumer.
        if (child == null) {
            fragmentRefreshManager.unregisterConsumer(this)
        } else {
            fragmentRefreshManager.registerConsumer(child, this)
        }
    }

    // Logs the error and reports it to Crashlytics and Pluto; cancellations are only logged.
    private fun logError(throwable: Throwable, message: String = "") {
        // An empty message uses the one-argument Timber call, so no blank text is attached.
        if (message.isEmpty()) {
            Timber.e(throwable)
        } else {
            Timber.e(throwable, message)
        }
        // On the JVM this is the type that coroutine cancellation throws, so cancelled jobs stop
        // after the Timber line and reach neither Crashlytics nor Pluto.
        if (throwable is CancellationException) return
        // Server errors become only a Crashlytics log line with their code and message, without
        // recordException; every other throwable is recorded as a non-fatal exception.
        if (throwable is ReportableException && throwable.isServerError) {
            FirebaseCrashlytics.getInstance()
                .log("Server error (${throwable.code}): ${throwable.message}")
            PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // A null message is logged as an empty string before the exception is recorded.
            crashlytics.log(throwable.message ?: "")
            crashlytics.recordException(throwable)
            PlutoLog.c("Pluto", message, throwable)
        }
    }

    companion object
}
