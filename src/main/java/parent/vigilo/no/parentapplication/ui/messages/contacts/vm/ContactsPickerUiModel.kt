/*
 * Immutable state for the contact picker screen: contacts grouped under section headers, the
 * current selection and the full contact list.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader

/**
 * The LinkedHashMap keeps sections in insertion order, and the selected section is expanded by
 * default.
 */
data class ContactsPickerUiModel(
    val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
    val selectedContacts: List<ContactListItem>,
    val allContacts: List<ContactListItem>,
    val selectedSectionExpanded: Boolean = true
)
