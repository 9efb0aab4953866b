/*
 * Builds the month section of the checkout notes screen, with a month navigator above the date
 * grid, both wired to the view model. Month changes, empty-date taps and date taps become view
 * model calls. The grid reads the current values of the gridItems and filter states, so it
 * recomposes when they change.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.time.LocalDate
import java.time.YearMonth
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

/**
 * Content for grid and month navigation
 *
 */
@Composable
internal fun LazyItemScope.CheckoutNotesListItemContent(
  month: YearMonth,
  viewModel: CheckoutNotesListViewModel,
  selectedChild: State<Child?>,
  selectedOrgUnit: State<OrgUnit?>,
  gridItems: State<List<CheckoutDateGridItem>>,
  filter: State<CheckoutNotesListViewModel.CheckoutNotesFilter?>,
) {
  // Change month callback
  val onMonthChanged: (YearMonth) -> Unit = {
    selectedChild.value?.let { child ->
      selectedOrgUnit.value?.let { orgUnit ->
        viewModel.setMonth(it, child, orgUnit)
      }
    }
  }
  // Create note callback
  val onEmptyDateClicked: (LocalDate) -> Unit = { date ->
    viewModel.onCreateCheckoutNoteClicked(date)
  }
  // Filter by date callback
  val onDateFilterClicked: (CheckoutDateGridItem.DateItem) -> Unit = { item ->
    viewModel.onDateFilterClicked(item)
  }

  // The allowed range runs from the current month to six months ahead and is recomputed from
  // YearMonth.now() on each recomposition. Month changes are ignored while no child or org unit is
  // selected, because setMonth is only called when both are non-null.
  MonthNavigator(
    modifier = Modifier
      .fillMaxWidth(),
    month = month,
    minMonth = YearMonth.now(),
    maxMonth = YearMonth.now().plusMonths(6),
    onNewMonth = onMonthChanged
  )

  // Reading .value here subscribes this composable to both states.
  CheckoutDateGrid(
    items = gridItems.value,
    filter = filter.value,
    onEmptyDateClicked = onEmptyDateClicked,
    onDateFilterClicked = onDateFilterClicked
  )
}
