package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * State of a wheel picker: the index under the focus while scrolling ([currentIndexSnapshot]) and
 * the index the wheel settled on ([currentIndex]).
 */
class FWheelPickerState(initialIndex: Int = 0) {

    internal val lazyListState = LazyListState(firstVisibleItemIndex = initialIndex)

    /** The item nearest the focus, updated while the wheel moves. */
    val currentIndexSnapshot: Int by derivedStateOf {
        val first = lazyListState.firstVisibleItemIndex
        val itemSize = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        if (itemSize > 0 && lazyListState.firstVisibleItemScrollOffset > itemSize / 2) first + 1 else first
    }

    /** The item the wheel rests on; it changes once a scroll has ended. */
    var currentIndex: Int by mutableIntStateOf(initialIndex)
        internal set

    suspend fun scrollToIndex(index: Int) {
        lazyListState.scrollToItem(index.coerceAtLeast(0))
        currentIndex = index.coerceAtLeast(0)
    }

    suspend fun animateScrollToIndex(index: Int) {
        lazyListState.animateScrollToItem(index.coerceAtLeast(0))
        currentIndex = index.coerceAtLeast(0)
    }
}

@Composable
fun rememberFWheelPickerState(initialIndex: Int = 0): FWheelPickerState =
    remember { FWheelPickerState(initialIndex) }

/**
 * A vertical wheel: [count] rows of [itemHeight], [unfocusedCount] of them above and below the
 * focused one, snapping to a row. [focus] is drawn over the focused row.
 */
@Composable
fun FVerticalWheelPicker(
    count: Int,
    modifier: Modifier = Modifier,
    state: FWheelPickerState = rememberFWheelPickerState(),
    itemHeight: Dp = 35.dp,
    unfocusedCount: Int = 1,
    focus: @Composable () -> Unit = {},
    content: @Composable FWheelPickerContentScope.(index: Int) -> Unit,
) {
    val display = remember(state) { FWheelPickerDisplayScopeImpl(state) }
    display.content = content
    val listState = state.lazyListState
    LaunchedEffect(listState.isScrollInProgress, count) {
        if (!listState.isScrollInProgress && count > 0) {
            state.currentIndex = state.currentIndexSnapshot.coerceIn(0, count - 1)
        }
    }
    Box(
        modifier = modifier.height(itemHeight * (unfocusedCount * 2 + 1)),
        contentAlignment = Alignment.Center,
    ) {
        LazyColumn(
            modifier = Modifier.matchParentSize(),
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            contentPadding = PaddingValues(vertical = itemHeight * unfocusedCount),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(count) { index ->
                Box(
                    modifier = Modifier.height(itemHeight).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    display.Content(index)
                }
            }
        }
        Box(modifier = Modifier.height(itemHeight).fillMaxWidth()) {
            focus()
        }
    }
}
