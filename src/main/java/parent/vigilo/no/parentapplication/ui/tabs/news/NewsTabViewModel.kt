/*
 * Drives the news tab for whichever child the child picker currently selects. A change in the
 * picker's selection starts four loads: the paged news feed, required actions, meetings and
 * registrations. Each list's results are copied into one screen-state StateFlow. The paged feed is
 * served by swapping the inner flow held in feedSourceFlow. Load-state callbacks from the UI set
 * the loading, refresh and placeholder flags and send feed errors to error tracking. User taps
 * become one-shot navigation effects through emitToFlow. These effects carry the selected child's
 * id, so they do nothing until a child has been selected.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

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

import kotlinx.coroutines.Job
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
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetMeetingsFlowUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetNewsFeedUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRegistrationsFlowUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRequiredActionItemsUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.news.model.PlaceholderData
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.MeetingUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.NewsPostUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RegistrationUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RoutineUiModel
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

import timber.log.Timber

/**
 * Hilt builds this ViewModel and injects every use case. It extends BaseViewModel typed on the
 * screen model and side effect, and postNullableSideEffect comes from that base class.
 */
@HiltViewModel
class NewsTabViewModel @Inject constructor(
    private val getNewsFeedUseCase: GetNewsFeedUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getRequiredActionsUseCase: GetRequiredActionItemsUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val resourceProvider: ResourceProvider,
    private val enqueueSyncChildrenUseCase: EnqueueSyncChildrenUseCase,
    internal val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
    private val getMeetingsFlowUseCase: GetMeetingsFlowUseCase,
    private val getRegistrationsFlowUseCase: GetRegistrationsFlowUseCase,
    private val childrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : BaseViewModel<NewsTabScreenModel, NewsTabSideEffect>() {

    /**
     * Holds the collector job for the required-actions list. It is cancelled before a new one
     * starts, so only the newest child's list writes into the state. The news feed has no job
     * because a new source replaces the old one through flatMapLatest.
     */
    private var requiredActionsJob: Job? = null
    private var meetingsJob: Job? = null
    private var registrationsJob: Job? = null

    /**
     * Every write uses update with copy, so each change is an atomic read-modify-write over the
     * whole screen model. Writes to different fields from concurrent coroutines therefore do not
     * overwrite one another.
     */
    internal val uiStateFlow: MutableStateFlow<NewsTabScreenModel> =
        MutableStateFlow(NewsTabScreenModel.initial())
    val uiState: StateFlow<NewsTabScreenModel> = uiStateFlow.asStateFlow()

    /**
     * With room in the 10-slot buffer, emit does not suspend. The flow has no replay, so an effect
     * emitted while nothing collects sideEffects is dropped.
     */
    private val sideEffectFlow = MutableSharedFlow<NewsTabSideEffect>(extraBufferCapacity = 10)
    val sideEffects: SharedFlow<NewsTabSideEffect> = sideEffectFlow.asSharedFlow()

    /**
     * Starts with an empty PagingData flow, so feedItemsFlow has a valid source before any child
     * is loaded.
     */
    private val feedSourceFlow = MutableStateFlow<Flow<PagingData<NewsFeedItem>>>(
        flowOf(PagingData.empty())
    )

    /**
     * flatMapLatest stops collecting the previous child's pager as soon as a new source is
     * assigned. cachedIn keeps the loaded pages in viewModelScope, so collecting the flow again
     * does not restart paging.
     */
    val feedItemsFlow: Flow<PagingData<NewsFeedItem>> =
        feedSourceFlow
            .flatMapLatest { it }
            .cachedIn(viewModelScope)

    /**
     * Holds the child whose data was last requested. observeChildSelection compares it by id, and
     * each click handler returns early while it is null.
     */
    internal var selectedChild: Child? = null

    init {
        // Subscribes at construction, so the first picker emission triggers the first load without
        // any call from the UI.
        observeChildSelection()
    }

    /**
     * None of these calls suspend. Each one launches its own coroutine, so the four loads run
     * concurrently, and the order here only sets the order in which they start.
     */
    internal fun loadForChild(child: Child) {
        loadNewsFeed(child)
        loadRequiredActions(child)
        loadMeetings(child)
        loadRegistrations(child)
    }

    private fun loadMeetings(child: Child) {
        meetingsJob?.cancel()
        meetingsJob = viewModelScope.launch {
            try {
                // collectLatest replaces the meetings field with each emission from the use case,
                // so the state always holds the newest list for this child.
                getMeetingsFlowUseCase.execute(GetMeetingsFlowUseCase.Params(child)).collectLatest { meetings ->
                    uiStateFlow.update {
                        it.copy(meetings = meetings)
                    }
                }
            } catch (exception: Throwable) {
                // Every caught throwable goes to Timber. A cancellation stops there. A server-side
                // ReportableException is written to Crashlytics only as a log line with its code.
                // Any other error is also recorded as an exception in Crashlytics and logged to
                // Pluto. The same pattern repeats in the handlers below.
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    private fun loadNewsFeed(child: Child) {
        viewModelScope.launch {
            try {
                // Loading stays true until onLoadStateUpdated sees refresh leave Loading, or until
                // the catch below clears it.
                uiStateFlow.update { it.copy(loading = true) }
                val flow = getNewsFeedUseCase.execute(GetNewsFeedUseCase.Params(child))
                // Assigning the new source makes feedItemsFlow switch pagers, and flatMapLatest
                // cancels the previous one.
                feedSourceFlow.value = flow
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
                // Runs for every caught throwable, cancellation included, and leaves the throwable
                // in the screen state's error field.
                uiStateFlow.update { it.copy(loading = false, error = exception) }
            }
        }
    }

    private fun loadRegistrations(child: Child) {
        registrationsJob?.cancel()
        registrationsJob = viewModelScope.launch {
            try {
                // Collected the same way as meetings: each emission replaces the registrations
                // field.
                getRegistrationsFlowUseCase.execute(GetRegistrationsFlowUseCase.Params(child))
                    .collectLatest { registrations ->
                        uiStateFlow.update {
                            it.copy(registrations = registrations)
                        }
                    }
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    private fun loadRequiredActions(child: Child) {
        requiredActionsJob?.cancel()
        requiredActionsJob = viewModelScope.launch {
            try {
                // Collected the same way as meetings: each emission replaces the requiredActions
                // field.
                getRequiredActionsUseCase.execute(GetRequiredActionItemsUseCase.Params(child))
                    .collectLatest { items ->
                        uiStateFlow.update {
                            it.copy(requiredActions = items)
                        }
                    }
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    private fun observeChildSelection() {
        viewModelScope.launch {
            // collectLatest cancels work still running for an older picker list when a newer list
            // arrives.
            childrenPickerFlowUseCase.execute().collectLatest { pickerItems ->
                if (pickerItems.isEmpty()) {
                    // An empty picker list gets a placeholder with a title but no child name, and
                    // loading is cleared because no feed load will follow.
                    val title = buildPlaceholderTitleTextUseCase.execute()
                    uiStateFlow.update {
                        it.copy(
                            loading = false,
                            placeholderData = PlaceholderData(title = title)
                        )
                    }
                } else {
                    uiStateFlow.update { it.copy(placeholderData = null) }
                }

                // This falls back to the first picker item's child when pickerItems.selectedChild()
                // returns null.
                val newSelectedChild = pickerItems.selectedChild() ?: pickerItems.firstOrNull()?.child
                uiStateFlow.update {
                    it.copy(child = newSelectedChild)
                }

                // Only a change of id triggers a reload. If the old id is 5 and the new id is 5,
                // nothing reloads, but the else branch still stores the newer Child instance. If
                // the new id is 7, loadForChild runs. A null new child with a non-null old one
                // also counts as a change, but it loads nothing.
                if (newSelectedChild?.id != selectedChild?.id) {
                    selectedChild = newSelectedChild
                    newSelectedChild?.let { loadForChild(it) }
                } else {
                    selectedChild = newSelectedChild
                }
            }
        }
    }

    /**
     * Resets the news tab's last-update time for the child before enqueueing the children sync.
     * The enqueue is skipped if the reset throws.
     */
    private fun onRefreshRequested(child: Child) {
        viewModelScope.launch {
            try {
                uiStateFlow.update { it.copy(isRefreshing = true) }
                resetFeedLastUpdateTimeUseCase.execute(
                    ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.NEWS)
                )
                enqueueSyncChildrenUseCase.execute()
                // RefreshFeed is sent only after both the reset and the sync enqueue succeed; a
                // failure stores the error instead.
                NewsTabSideEffect.RefreshFeed.emitToFlow()
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
                uiStateFlow.update { it.copy(error = exception) }
            } finally {
                // Runs on success, failure and cancellation, so the refresh indicator never stays
                // on after this coroutine ends. onLoadStateUpdated can also clear it earlier.
                uiStateFlow.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. When itemCount is 0, it shows a placeholder with
     * the title and the child's first name. Any count above 0 removes the placeholder.
     */
    fun checkShowPlaceholder(child: Child, itemCount: Int) {
        try {
            if (itemCount > 0) {
                uiStateFlow.update { it.copy(placeholderData = null) }
            } else {
                val title = buildPlaceholderTitleTextUseCase.execute()
                uiStateFlow.update {
                    it.copy(placeholderData = PlaceholderData(title, child.firstName))
                }
            }
        } catch (exception: Throwable) {
            Timber.e(exception)
            if (exception !is CancellationException) {
                if (exception is ReportableException && exception.isServerError) {
                    FirebaseCrashlytics.getInstance()
                        .log("Server error (${exception.code}): ${exception.message}")
                    PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                } else {
                    FirebaseCrashlytics.getInstance().run {
                        log(exception.message ?: "")
                        recordException(exception)
                    }
                    PlutoLog.c("Pluto", "", exception)
                }
            }
        }
    }

    /**
     * Each effect goes out two ways. It is emitted on sideEffects from a launched coroutine, so
     * non-suspending callers can use it, and it is also posted through postNullableSideEffect.
     * DisplayErrorDialog and the onErrorLimitNotReached RetryListLoad are only posted, so they never
     * appear on sideEffects.
     */
    fun NewsTabSideEffect.emitToFlow() {
        viewModelScope.launch { sideEffectFlow.emit(this@emitToFlow) }
        postNullableSideEffect(this)
    }

    /**
     * A null childId throws inside the try, so the error is logged and reported and no effect is
     * emitted. Otherwise the user id found for the child decides the allergies Chrome-tabs flag.
     */
    fun onAllergyClicked(allergy: RequiredActionUiModel.Allergy) {
        viewModelScope.launch {
            try {
                val childId =
                    allergy.childId ?: throw IllegalArgumentException("Child id is null in allergy action")
                val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(childId))
                val isChromeTabsEnabled = launchDarklyManager.isAllergiesChromeTabsEnabled(userId)
                val allergyData = AllergyAction(
                    title = allergy.title,
                    senderName = allergy.senderName,
                    childId = allergy.childId,
                    body = allergy.bodyText,
                    orgUnitId = allergy.orgUnitId,
                    link = allergy.link
                )
                NewsTabSideEffect.OpenAllergy(isChromeTabsEnabled, allergyData).emitToFlow()
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    fun onConsentClicked(consent: RequiredActionUiModel.Consent) {
        selectedChild?.let {
            // Uses the selected child's id together with the consent's organizational unit. It
            // does nothing when no child is selected.
            NewsTabSideEffect.OpenConsent(it.id, consent.organizationalUnitId).emitToFlow()
        }
    }

    /**
     * Called by the UI with the pager's combined load states and the current item count. Each call
     * launches its own coroutine.
     */
    fun onLoadStateUpdated(loadState: CombinedLoadStates, itemCount: Int) {
        viewModelScope.launch {
            try {
                // A Loading refresh sets loading true. Any other refresh state sets it false.
                val refreshLoading = loadState.refresh is LoadState.Loading
                uiStateFlow.update { it.copy(loading = refreshLoading) }

                // This reads the value just written above; once refresh is no longer Loading, a
                // pending refresh indicator is cleared.
                if (!refreshLoading && uiStateFlow.value.isRefreshing) {
                    uiStateFlow.update { it.copy(isRefreshing = false) }
                }

                // The placeholder is decided only when refresh and prepend are both NotLoading, so an
                // empty list seen mid-load does not show it.
                if (loadState.refresh is LoadState.NotLoading && loadState.prepend is LoadState.NotLoading) {
                    // Uses the selected child, so the placeholder is named after whoever is
                    // currently selected.
                    selectedChild?.let { checkShowPlaceholder(it, itemCount) }
                }

                // An error from refresh takes precedence over one from append; at most one is reported
                // per call.
                val error = (loadState.refresh as? LoadState.Error)?.error
                    ?: (loadState.append as? LoadState.Error)?.error

                // Passes the error on, and the tracking runs in a separate coroutine.
                error?.let { onNewsLoadingErrorOccurred(it) }
            } catch (exception: Throwable) {
                Timber.e(exception)
                if (exception !is CancellationException) {
                    if (exception is ReportableException && exception.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${exception.code}): ${exception.message}")
                        PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                    } else {
                        FirebaseCrashlytics.getInstance().run {
                            log(exception.message ?: "")
                            recordException(exception)
                        }
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    fun onManualRefresh() {
        // Does nothing when no child is selected, so a pull-to-refresh without a child never sets
        // isRefreshing.
        selectedChild?.let { onRefreshRequested(it) }
    }

    fun onMeetingClicked(meeting: MeetingUiModel) {
        selectedChild?.let {
            NewsTabSideEffect.OpenMeetingDetails(meeting.id, it.id).emitToFlow()
        }
    }

    fun onNewsLoadingErrorOccurred(throwable: Throwable) {
        viewModelScope.launch {
            // The title is resolved once and reused as the dialog title if the error limit is
            // reached.
            val errorTitle = resourceProvider.get(R.string.err_unable_to_load_news)
            val params = TrackReportableExceptionUseCase.Params(
                "failed to load news",
                null,
                errorTitle,
                throwable,
                onErrorLimitReached = { reportInfo ->
                    postNullableSideEffect(
                        NewsTabSideEffect.DisplayErrorDialog(errorTitle, reportInfo)
                    )
                },
                onErrorLimitNotReached = {
                    postNullableSideEffect(NewsTabSideEffect.RetryListLoad)
                }
            )
            // The tracking use case decides which callback runs. One posts an error dialog with
            // the report info, and the other posts a list retry.
            trackReportableExceptionUseCase.execute(params)
        }
    }

    fun onPedagogicalPlanClicked(plan: PedagogicPlan) {
        selectedChild?.let {
            // Sends the plan id and the selected child's id, with the third argument left null.
            NewsTabSideEffect.OpenPedagogicalPlan(plan.id, it.id, null).emitToFlow()
        }
    }

    fun onPlanItemClicked(plan: PedagogicPlan, planItemType: PlanItemType) {
        selectedChild?.let {
            // Sends the plan id, the selected child's id and the tapped item type, so details can
            // open on that item.
            NewsTabSideEffect.OpenPedagogicalPlanItem(
                plan.id,
                it.id,
                planItemType
            ).emitToFlow()
        }
    }

    fun onPostClicked(post: NewsPostUiModel) {
        selectedChild?.let {
            // Uses named arguments so the post id and child id cannot be swapped.
            NewsTabSideEffect.OpenPostDetails(postId = post.id, childId = it.id).emitToFlow()
        }
    }

    fun onRegistrationClicked(registration: RegistrationUiModel) {
        selectedChild?.let {
            // Sends the registration id with the selected child's id, like the other detail
            // effects.
            NewsTabSideEffect.OpenRegistrationDetails(
                registration.id,
                it.id,
            ).emitToFlow()
        }
    }

    fun onRetryClicked() {
        // Sent even when no child is selected. Unlike the retry posted from error tracking, this
        // one also reaches sideEffects.
        NewsTabSideEffect.RetryListLoad.emitToFlow()
    }

    fun onRoutineClicked(routine: RoutineUiModel) {
        selectedChild?.let {
            // Also passes the routine's feed item type along with both ids.
            NewsTabSideEffect.OpenRoutineDetails(routine.id, it.id, routine.feedItemType).emitToFlow()
        }
    }

    fun onBackClicked() {
    }

    companion object
}
