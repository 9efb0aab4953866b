package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

/**
 * Lambda to get [StaggeredGridItemSpan] of every CheckoutDateGridItem
 */
private class CheckoutDateGridSpanLambda(
  private val spanFactory: (Int, CheckoutDateGridItem) -> Any,
  private val items: List<CheckoutDateGridItem>
) : (Int) -> StaggeredGridItemSpan {
  /**
   * @param p1 Int - index in grid
   * @return [StaggeredGridItemSpan]
   */
  override fun invoke(p1: Int): StaggeredGridItemSpan =
    spanFactory(p1, items[p1]) as StaggeredGridItemSpan
}
