package parent.vigilo.no.parentapplication.ui.checkout_messages.list

/**
 * Lambda to create key for every CheckoutDateGridItem
 */
private class CheckoutDateGridKeyLambda(
  private val keyFactory: (Int, CheckoutDateGridItem) -> Any,
  private val items: List<CheckoutDateGridItem>
) : (Int) -> Any {
  /**
   * @param p1 Int - index in grid
   * @return [Any]
   */
  override fun invoke(p1: Int): Any = keyFactory(p1, items[p1])
}
