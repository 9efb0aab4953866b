/*
 * Header row for a group of contacts. Its identity comes from its contact type, so there is one
 * identity per type.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType

data class ContactSectionHeader(
    val title: String = "",
    val isExpanded: Boolean,
    val type: ContactType,
    val isExpandable: Boolean = true,
) : ContactListItem, Comparable<ContactSectionHeader> {

    override val itemIdentifier: Any
        get() = type

    /**
     * Sorts by descending type order. A header with order 3 against one with order 1 gives 1 - 3 =
     * -2, so it sorts first.
     */
    override fun compareTo(other: ContactSectionHeader): Int =
        other.type.order - type.order
}
