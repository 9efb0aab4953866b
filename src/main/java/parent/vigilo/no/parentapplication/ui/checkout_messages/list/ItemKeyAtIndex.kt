/*
 * Maps a lazy-list index to its key by applying keyFunction to that entry.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

class ItemKeyAtIndex(
        private val keyFunction: (Any?) -> Any,
        private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any = keyFunction(items[index])
}
