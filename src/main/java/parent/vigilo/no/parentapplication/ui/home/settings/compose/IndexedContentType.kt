package parent.vigilo.no.parentapplication.ui.home.settings.compose

/**
 * A content type mapper implementation for mapping the content type of a lazy list item.
 */
class IndexedContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * An index outside items throws, and items with equal content types can share layouts.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
