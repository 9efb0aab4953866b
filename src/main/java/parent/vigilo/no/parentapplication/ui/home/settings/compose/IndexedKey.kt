package parent.vigilo.no.parentapplication.ui.home.settings.compose

/**
 * A key implementation that maps index to an item's unique identifier.
 */
class IndexedKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * An index outside items throws, and key should give each item a distinct value.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
