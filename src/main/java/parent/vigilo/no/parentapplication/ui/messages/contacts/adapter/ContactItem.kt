/*
 * Row model for one contact, pairing it with its selection flag, optional picture URL and position
 * text.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

data class ContactItem(
    val contact: MessageContact,
    val isSelected: Boolean,
    val profilePictureUrl: String?,
    val position: String,
) : ContactListItem {

    /**
     * Derived from the contact alone, so a row keeps its identity when only isSelected changes.
     */
    override val itemIdentifier: Any
        get() = contact.itemIdentifier
}
