package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/**
 * Drag-to-reorder for a LazyColumn: a long press picks up the row under the finger, dragging moves
 * it, and each time its middle passes over another row onMove(from, to) is called with the two
 * rows' list indices.
 */
@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit
): DragDropState = remember(lazyListState) { DragDropState(lazyListState, onMove) }

class DragDropState internal constructor(
    private val state: LazyListState,
    private val onMove: (Int, Int) -> Unit
) {
    /** The list index of the row being dragged, or null. */
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    private var draggedDelta by mutableFloatStateOf(0f)
    private var initialOffset by mutableIntStateOf(0)

    private val draggingItemInfo: LazyListItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** How far the dragged row is drawn from where the list lays it out. */
    internal val draggingItemOffset: Float
        get() = draggingItemInfo?.let { initialOffset + draggedDelta - it.offset } ?: 0f

    internal fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
            ?.let {
                draggingItemIndex = it.index
                initialOffset = it.offset
            }
    }

    internal fun onDragEnd() {
        draggingItemIndex = null
        draggedDelta = 0f
        initialOffset = 0
    }

    internal fun onDrag(offset: Offset) {
        draggedDelta += offset.y
        val dragged = draggingItemInfo ?: return
        val top = dragged.offset + draggingItemOffset
        val middle = (top + dragged.size / 2f).toInt()
        val target = state.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index != dragged.index && middle in it.offset..(it.offset + it.size)
        } ?: return
        onMove(dragged.index, target.index)
        draggingItemIndex = target.index
    }
}

/** Lets the list take long-press drags for its DraggableItem rows. */
fun Modifier.dragContainer(dragDropState: DragDropState): Modifier =
    pointerInput(dragDropState) {
        detectDragGesturesAfterLongPress(
            onDragStart = { dragDropState.onDragStart(it) },
            onDragEnd = { dragDropState.onDragEnd() },
            onDragCancel = { dragDropState.onDragEnd() },
            onDrag = { change, amount ->
                change.consume()
                dragDropState.onDrag(amount)
            }
        )
    }

/**
 * A row that follows the finger while it is dragged; index is its index in the list. The content
 * is told whether it is being dragged.
 */
@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    val isDragging = index == dragDropState.draggingItemIndex
    val draggingModifier = if (isDragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.draggingItemOffset }
    } else {
        Modifier.animateItem()
    }
    Column(modifier = modifier.then(draggingModifier)) {
        content(isDragging)
    }
}
