package parent.vigilo.no.parentapplication.ui.checkout_messages.list

/**
 * Lambda to get content type of every CheckoutDateGridItem
 */
private class CheckoutDateGridContentTypeLambda(
  private val items: List<CheckoutDateGridItem>
) : (Int) -> Any? {
  /**
   * @param p1 Int - index in grid
   * @return [Any]?
   */
  override fun invoke(p1: Int): Any? {
    // The item is read, but no content type is set
    items[p1]

    // A null content type puts all items in one shared reuse pool.
    return null
  }
}
