/*
 * Renders a paged list of message threads in a LazyColumn and reports paging progress back to the
 * caller. MessagesList watches the paging load state and item count, and can collect side effects
 * that refresh or retry the same paging items. The rows come from buildMessageList, which places a
 * header, the thread rows and a footer according to the caller's flags and the refresh and append
 * load states. RetryItem and LoadMoreItem are the centered button rows it uses. A preview draws
 * the sample models without paging.
 */
@file:JvmName("MessagesListKt")

package parent.vigilo.no.parentapplication.ui.tabs.messages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.SharedFlow
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.components.MessageThreadItem
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadType
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadUiModel
import parent.vigilo.no.parentapplication.ui.theme.background

// Sample data for preview
private val sampleThreads =
    listOf(
        MessageThreadUiModel(
            "1",
            "Parent-Teacher Meeting",
            "John Smith - Looking forward to discussing your child's progress...",
            "10:30",
            true,
            false,
            MessageThreadType.SCHOOL,
            "JS",
            "#4CAF50",
            null,
            "John Smith",
        ),
        MessageThreadUiModel(
            "2",
            "Important Announcement",
            "School Admin - Please remember to submit the permission forms...",
            "Yesterday",
            false,
            true,
            MessageThreadType.SCHOOL,
            "SA",
            "#2196F3",
            null,
            "School Admin",
        ),
        MessageThreadUiModel(
            "3",
            "Daily Update",
            "Sunshine Daycare - Emma had a wonderful day today...",
            "Mon",
            false,
            false,
            MessageThreadType.CHILDCARE,
            "SD",
            "#FF9800",
            null,
            "Sunshine Daycare",
        ),
        MessageThreadUiModel(
            "4",
            "SFO Activities",
            "After School Club - Tomorrow we will have outdoor activities...",
            "Tue",
            true,
            true,
            MessageThreadType.SFO,
            "AS",
            "#9C27B0",
            null,
            "After School Club",
        ),
    )

/**
 * The caller owns listState, both flags and the reaction to load states; this composable only
 * reads them and forwards clicks. The caller's modifier comes first in the chain, ahead of
 * fillMaxSize and the background.
 */
@Composable
fun MessagesList(
    messageThreads: LazyPagingItems<MessageThread>,
    mapper: MessageThreadToUiMapper,
    listState: LazyListState = rememberLazyListState(),
    showLoadMore: Boolean = false,
    showLoading: Boolean = false,
    onThreadClick: (MessageThread) -> Unit,
    onLoadMoreClick: () -> Unit,
    onRetryClick: () -> Unit,
    onLoadStates: (loadStates: CombinedLoadStates, itemCount: Int) -> Unit = { _, _ -> },
    sideEffects: SharedFlow<MessageTabSideEffect>? = null,
    modifier: Modifier = Modifier,
) {
    // Keyed on the paging instance, so a new LazyPagingItems restarts this collection.
    // snapshotFlow emits a new pair whenever loadState or itemCount changes, and skips a pair
    // equal to the one before it.
    LaunchedEffect(messageThreads) {
        snapshotFlow { messageThreads.loadState to messageThreads.itemCount }
            .collect { (loadStates, itemCount) ->
                onLoadStates(loadStates, itemCount)
            }
    }
    // Handle refresh and retry side effects
    sideEffects?.let { sharedFlow ->
        LaunchedEffect(sharedFlow, messageThreads) {
            // Collection lasts as long as this composition keeps the same sharedFlow and paging
            // instance, and side effects other than the two handled here are ignored.
            sharedFlow.collect { effect ->
                when (effect) {
                    is MessageTabSideEffect.RefreshMessages -> {
                        // refresh() reloads from the first page, which moves loadState.refresh
                        // through Loading again, so onLoadStates above sees that change as well.
                        messageThreads.refresh()
                    }
                    is MessageTabSideEffect.RetryListLoad -> {
                        // Retry paging list loading
                        messageThreads.retry()
                    }
                    else -> {}
                }
            }
        }
    }
    // The content padding is 8 dp at the top and 80 dp at the bottom, so the last row can scroll
    // 80 dp past the end of the list.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(background),
        state = listState,
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 80.dp,
        ),
    ) {
        // Runs inside the LazyColumn content lambda, so the items are rebuilt whenever that lambda
        // reruns with new flags or load states.
        buildMessageList(
            showLoading = showLoading,
            messageThreads = messageThreads,
            showLoadMore = showLoadMore,
            onRetryClick = onRetryClick,
            mapper = mapper,
            onThreadClick = onThreadClick,
            onLoadMoreClick = onLoadMoreClick,
            lazyListScope = this,
        )
    }
}

/**
 * Used for both the refresh-error header and the append-error footer, and both call the same
 * onRetryClick.
 */
@Composable
internal fun RetryItem(onRetryClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Button(onClick = onRetryClick, content = ComposableSingletonsMessagesListKt.`lambda-3`)
    }
}

@Composable
internal fun LoadMoreItem(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Button(onClick = onClick, content = ComposableSingletonsMessagesListKt.`lambda-4`)
    }
}

/**
 * A plain function that adds items to the given scope in a fixed order: loading header, refresh
 * retry, thread rows, load-more button, loading footer, append retry. Each extra row has its own
 * string key, and none of those keys starts with "thread_", so they cannot clash with thread row
 * keys.
 */
private fun buildMessageList(
    showLoading: Boolean,
    messageThreads: LazyPagingItems<MessageThread>,
    showLoadMore: Boolean,
    onRetryClick: () -> Unit,
    mapper: MessageThreadToUiMapper,
    onThreadClick: (MessageThread) -> Unit,
    onLoadMoreClick: () -> Unit,
    lazyListScope: LazyListScope,
) {
    if (showLoading) {
        lazyListScope.item(key = "loading_header", content = ComposableSingletonsMessagesListKt.`lambda-1`)
    }

    // On a refresh error the retry row is added above any threads already loaded, so those threads
    // stay visible.
    if (messageThreads.loadState.refresh is LoadState.Error) {
        lazyListScope.item(key = "error_header") {
            RetryItem(onRetryClick = onRetryClick)
        }
    }

    // Keys are built from each loaded thread's id, and slots that are not loaded yet get
    // index-based placeholder keys from itemKey. Two threads with the same id would give duplicate
    // keys, which LazyColumn rejects.
    lazyListScope.items(
        count = messageThreads.itemCount,
        key = messageThreads.itemKey { thread -> "thread_${thread.id}" },
    ) { index ->
        val thread = messageThreads[index]
        // Reading messageThreads[index] also tells Paging which position is being shown. A null
        // placeholder draws nothing until its data arrives.
        if (thread != null) {
            MessageThreadItem(
                messageThread = mapper.map(thread),
                onClick = {
                    onThreadClick(thread)
                },
            )
        }
    }

    // The load-more button and the loading footer exclude each other: while append is Loading,
    // only the footer is shown.
    if (showLoadMore && messageThreads.loadState.append !is LoadState.Loading) {
        lazyListScope.item(key = "load_more") {
            LoadMoreItem(onClick = onLoadMoreClick)
        }
    }

    if (messageThreads.loadState.append is LoadState.Loading) {
            lazyListScope.item(key = "loading_footer", content = ComposableSingletonsMessagesListKt.`lambda-2`)
    }
    // With showLoadMore true and append in Error, the load_more button stays and this retry row is
    // hidden. With showLoadMore false, this retry row is shown instead.
    if (messageThreads.loadState.append is LoadState.Error && !showLoadMore) {
        lazyListScope.item(key = "error_footer") {
            RetryItem(onRetryClick = onRetryClick)
        }
    }
}

@Preview
@Composable
private fun MessagesListPreview() {
    // Renders sampleThreads straight away, with no mapper or paging, so no header or footer rows
    // appear.
    LazyColumn {
        items(sampleThreads) { thread ->
            MessageThreadItem(
                messageThread = thread,
                onClick = { },
            )
        }
    }
}
