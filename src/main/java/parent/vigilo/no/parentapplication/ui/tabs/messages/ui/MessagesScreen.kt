/*
 * Renders the messages tab as a full-size box with pull-to-refresh, holding the paged thread list,
 * an optional placeholder above it, and a refresh spinner at the top center. All visible state is
 * read from screenModel, and the paging flow is collected here into lazy items for the list. User
 * actions and list load-state changes leave only through the callback parameters, so the caller
 * decides what each one does.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabSideEffect
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessagesScreen(
    screenModel: MessageTabScreenModel,
    messageThreadsFlow: Flow<PagingData<MessageThread>>,
    mapper: MessageThreadToUiMapper,
    onRefresh: () -> Unit,
    onThreadClick: (MessageThread) -> Unit,
    onLoadMoreClick: () -> Unit,
    onRetryClick: () -> Unit,
    onListLoadStatesChanged: (CombinedLoadStates, Int) -> Unit = { _, _ -> },
    sideEffectsFlow: SharedFlow<MessageTabSideEffect>? = null,
    modifier: Modifier = Modifier
) {
    // The same pull state feeds both the pullRefresh modifier and the indicator, so the drag
    // gesture and the spinner follow one source; its refreshing value comes from
    // screenModel.isRefreshing, not from the gesture.
    val pullState = rememberPullRefreshState(screenModel.isRefreshing, onRefresh)
    // Saving with LazyListState.Saver keeps the scroll position when the screen is recreated, and
    // the one instance is handed to MessagesList.
    val sharedListState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }
    // Collection lasts while this composable stays in composition, and MessagesList receives the
    // resulting lazy items directly.
    val messageThreads = messageThreadsFlow.collectAsLazyPagingItems()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background)
            .pullRefresh(pullState),
        contentAlignment = Alignment.TopStart
    ) {
        MessagesList(
            messageThreads = messageThreads,
            mapper = mapper,
            listState = sharedListState,
            showLoadMore = screenModel.showLoadMore,
            showLoading = screenModel.isLoading,
            onThreadClick = onThreadClick,
            onLoadMoreClick = onLoadMoreClick,
            onRetryClick = onRetryClick,
            onLoadStates = onListLoadStatesChanged,
            sideEffects = sideEffectsFlow
        )
        // The placeholder needs both the flag and non-null data; because it is declared after the
        // list in the Box, it draws on top of the list.
        if (screenModel.showPlaceholder && screenModel.placeholderData != null) {
            MessagesPlaceholder(data = screenModel.placeholderData)
        }
        // Declared last so the spinner draws above both the list and the placeholder, aligned to
        // the top center regardless of the Box's TopStart alignment.
        PullRefreshIndicator(
            refreshing = screenModel.isRefreshing,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = primaryBlue
        )
    }
}
