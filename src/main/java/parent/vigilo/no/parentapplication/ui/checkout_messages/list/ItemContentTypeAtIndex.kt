/*
 * Maps a lazy-list index to a content type by applying the given function to the list entry at
 * that index.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

class ItemContentTypeAtIndex(
        private val contentTypeFunction: (Any?) -> Any?,
        private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        contentTypeFunction(items[index])
}
