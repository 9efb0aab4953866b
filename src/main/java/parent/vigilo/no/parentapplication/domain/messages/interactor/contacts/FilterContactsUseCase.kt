package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerUiModel

/**
 * Filters contacts based on a search query and rebuilds the search-ready model.
 *
 * Returns ContactsPickerUiModel with search-ready data:
 * - tree: the unfiltered contacts tree passed in
 * - selected: filtered + formatted for search header (first section)
 * - contacts: filtered + formatted and grouped for display
 */
class FilterContactsUseCase
@Inject
constructor(
    private val extractSelectedContactsForSearchUseCase: ExtractSelectedContactsForSearchUseCase,
    private val extractContactsForSearchUseCase: ExtractContactsForSearchUseCase
) : UseCase<ContactsPickerUiModel, FilterContactsUseCase.Params>() {

    class Params(
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
        val query: String
    )

    // Both sections are built from the filtered tree. The returned tree is the unfiltered input,
    // not the filtered one.
    override suspend fun buildUseCase(params: Params): ContactsPickerUiModel {
        val filtered = filterByQuery(params.contactsTree, params.query)
        /**
         * A selected contact that does not match the query also drops out of the selected section.
         */
        val selected = extractSelectedContactsForSearchUseCase.execute(
            ExtractSelectedContactsForSearchUseCase.Params(filtered)
        )
        val contacts = extractContactsForSearchUseCase.execute(
            ExtractContactsForSearchUseCase.Params(filtered)
        )
        return ContactsPickerUiModel(
            contactsTree = params.contactsTree,
            selectedContacts = selected,
            allContacts = contacts
        )
    }

    /**
     * Filters contacts based on search query.
     * Matching is case-insensitive and checks if the contact's full name contains the query.
     */
    private fun filterByQuery(
        contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
        query: String
    ): LinkedHashMap<ContactSectionHeader, List<ContactListItem>> {
        // A new map is filled, so the input tree is left unmodified and its section order is
        // preserved.
        val filteredTree = LinkedHashMap<ContactSectionHeader, List<ContactListItem>>()

        // contains with an empty query matches every name, so an empty query keeps all
        // ContactItems. Non-ContactItem entries are always dropped. Sections left empty are
        // omitted, so search never shows a header with a count of 0.
        contactsTree.keys.forEach { header ->
            val filteredContacts = contactsTree[header]?.filter { item ->
                item is ContactItem && item.contact.fullName.contains(query, ignoreCase = true)
            } ?: emptyList()

            if (filteredContacts.isNotEmpty()) {
                filteredTree[header] = filteredContacts
            }
        }

        return filteredTree
    }

}
