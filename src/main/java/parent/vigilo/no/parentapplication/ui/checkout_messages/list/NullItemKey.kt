/*
 * Returns null for every item, ignoring its value entirely.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

object NullItemKey : (Any?) -> Any? {
        override fun invoke(item: Any?): Any? = null
    }
