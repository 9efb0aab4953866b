/*
 * Singleton list marker for the empty-selection hint row, keyed by hash.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

object NoContactsSelectedItem: ContactListItem {

    override val itemIdentifier: Any
        get() = hashCode()

}
