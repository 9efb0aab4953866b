package parent.vigilo.no.parentapplication.ui.home.settings.compose

/**
 * Default mapping that returns null for every item.
 */
object NullItemKey : (Any?) -> Any? {
    /**
     * A null key for every item leaves items keyed by their position.
     */
    override fun invoke(item: Any?): Any? = null
}
