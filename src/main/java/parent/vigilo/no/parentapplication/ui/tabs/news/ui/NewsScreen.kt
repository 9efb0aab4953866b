/*
 * Shows the news tab as a pull-to-refresh box holding the feed list, an optional placeholder
 * overlay and a refresh indicator. The paged feed flow is collected into lazy paging items. The
 * screen model supplies the refresh and loading flags, required actions, meetings, registrations
 * and placeholder data. Side effects can refresh or retry those paging items, and every click is
 * handed straight to a caller callback.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.MeetingUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.NewsPostUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RegistrationUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RoutineUiModel
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

/**
 * Keeps no state of its own beyond the remembered pull and scroll state. When sideEffects is null,
 * nothing listens for refresh or retry effects, and load-state changes are dropped by the default
 * no-op callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsScreen(
    screenModel: NewsTabScreenModel,
    feedItemsFlow: Flow<PagingData<NewsFeedItem>>,
    sideEffects: SharedFlow<NewsTabSideEffect>? = null,
    dateFormatter: DateFormatter,
    onRefresh: () -> Unit,
    onPostClick: (NewsPostUiModel) -> Unit,
    onRoutineClick: (RoutineUiModel) -> Unit,
    onAllergyClick: (RequiredActionUiModel.Allergy) -> Unit,
    onConsentClick: (RequiredActionUiModel.Consent) -> Unit,
    onPedagogicalPlanClick: (PedagogicPlan) -> Unit,
    onPlanItemClick: (PedagogicPlan, PlanItemType) -> Unit,
    onMeetingClick: (MeetingUiModel) -> Unit,
    onRegistrationClick: (RegistrationUiModel) -> Unit,
    onRetryClick: () -> Unit,
    onLoadStateChanged: (CombinedLoadStates, Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
) {
    // Reads isRefreshing on each recomposition. The spinner stays visible until the screen model
    // sets that flag back to false, because onRefresh itself changes nothing here.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = screenModel.isRefreshing,
        onRefresh = onRefresh,
    )
    // Saved with LazyListState.Saver so the scroll position outlives configuration changes. It is
    // created here and passed down to the list.
    val listState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
    // The side-effect collector below uses this same instance, so refresh and retry act on exactly
    // the items the list shows.
    val feedItems = feedItemsFlow.collectAsLazyPagingItems()
    // Refresh and retry reload the feed, as the absences and messages lists do
    sideEffects?.let { flow ->
        LaunchedEffect(flow) {
            // The effect is keyed on the flow, so passing a new flow instance restarts collection.
            // Leaving composition cancels it, and effect types other than these two are ignored
            // here.
            flow.collect { effect ->
                when (effect) {
                    is NewsTabSideEffect.RefreshFeed -> feedItems.refresh()
                    is NewsTabSideEffect.RetryListLoad -> feedItems.retry()
                    else -> Unit
                }
            }
        }
    }

    // Later children draw on top in a Box, so the placeholder covers the list and the indicator
    // sits above both. Scrolling inside the list feeds the pullRefresh gesture.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = background)
            .pullRefresh(pullRefreshState),
    ) {
        NewsFeedList(
            feedItems = feedItems,
            requiredActions = screenModel.requiredActions,
            meetings = screenModel.meetings,
            registrations = screenModel.registrations,
            dateFormatter = dateFormatter,
            listState = listState,
            isRefreshing = screenModel.isRefreshing,
            isLoading = screenModel.loading,
            onPostClick = onPostClick,
            onRoutineClick = onRoutineClick,
            onAllergyClick = onAllergyClick,
            onConsentClick = onConsentClick,
            onPedagogicalPlanClick = onPedagogicalPlanClick,
            onPlanItemClick = onPlanItemClick,
            onMeetingClick = onMeetingClick,
            onRegistrationClick = onRegistrationClick,
            onRetryClick = onRetryClick,
            onLoadStatesChanged = onLoadStateChanged,
        )

        if (screenModel.showPlaceholder) {
            // The placeholder appears only when showPlaceholder is true and placeholderData is
            // non-null. With the flag set but no data, the list stays uncovered.
            screenModel.placeholderData?.let { placeholderData ->
                NewsPlaceholder(placeholderData)
            }
        }

        // Pinned to the top centre and driven by the same isRefreshing flag and pull state as the
        // gesture.
        PullRefreshIndicator(
            refreshing = screenModel.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = primaryBlue,
        )
    }
}
