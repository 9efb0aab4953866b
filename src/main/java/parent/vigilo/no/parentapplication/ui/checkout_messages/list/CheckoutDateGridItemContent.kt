/*
 * Renders one cell of the checkout date grid. It takes the item at index, picks a corner shape
 * from that position, then dispatches on the item's subtype to a header, a note date cell, an
 * unavailable cell or an empty cell that can create a note. Click callbacks pass straight through
 * to the cells.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

/**
 * Content for [CheckoutDateGridItem]
 */
@Composable
internal fun LazyStaggeredGridItemScope.CheckoutDateGridItemContent(
  index: Int,
  items: List<CheckoutDateGridItem>,
  shapeItems: List<CheckoutDateGridItem>,
  filter: CheckoutNotesListViewModel.CheckoutNotesFilter?,
  onDateFilterClicked: (CheckoutDateGridItem.DateItem) -> Unit,
  onEmptyDateClicked: (LocalDate) -> Unit,
) {
  // index must be valid in items or this throws.
  val item = items[index]

  val borderRadius = 16.dp
  // The first matching branch wins: index 5 rounds top-left, 9 top-right, shapeItems.lastIndex
  // bottom-right, and the start of its last five-cell row bottom-left. For example, lastIndex 32
  // gives 32 - 32 % 5 = 30 for bottom-left.
  val shape: Shape = when (index) {
    5 -> RoundedCornerShape(topStart = borderRadius)
    9 -> RoundedCornerShape(topEnd = borderRadius)
    shapeItems.lastIndex -> RoundedCornerShape(bottomEnd = borderRadius)
    shapeItems.lastIndex - shapeItems.lastIndex % 5 -> RoundedCornerShape(bottomStart = borderRadius)
    else -> RectangleShape
  }

  when (item) {
    is CheckoutDateGridItem.WeekTitleDayItem -> {
      HeaderText(text = item.dayTitle)
    }

    is CheckoutDateGridItem.DateItem -> {
      // A null filter yields null here, which matches only if the item's date is also null.
      DateItemCell(item, shape, filter?.date == item.date, onDateFilterClicked)
    }

    is CheckoutDateGridItem.UnavailableDateItem -> {
      UnavailableDateCell(item, shape)
    }

    is CheckoutDateGridItem.EmptyDateItem -> {
      AddCheckoutNoteDateCell(
        day = item.dayOfMonth.dayOfMonth,
        shape = shape,
        dayOfMonth = item.dayOfMonth,
        selectedDate = item.date,
        onEmptyDateClicked,
      )
    }
  }
}
