/*
 * Collects every selected ContactItem from all sections of the tree, in map order and then list
 * order. It puts one non-expandable header before them, whose title carries their count. Items
 * that are not a ContactItem are dropped, even when they sit inside a section.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader

/**
 * Returns selected contacts formatted for search results, headed by a section header.
 * The header is only included if at least one contact is selected.
 */
class ExtractSelectedContactsForSearchUseCase
@Inject
constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<List<ContactListItem>, ExtractSelectedContactsForSearchUseCase.Params>() {

    class Params(
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>
    )

    override suspend fun buildUseCase(params: Params): List<ContactListItem> {
        val selectedContacts = params.contactsTree.values.flatMap { contacts ->
            contacts.filter { it is ContactItem && it.isSelected }
        }

        /**
         * This is built before the emptiness check, so the count string is looked up even when the
         * result ends up empty. isExpanded is fixed at true because isExpandable false means this
         * section never collapses.
         */
        val header = ContactSectionHeader(
            title = resourceProvider.get(R.string.contact_selected, selectedContacts.size),
            isExpanded = true,
            type = ContactType.UNDEFINED,
            isExpandable = false
        )

        return if (selectedContacts.isNotEmpty()) listOf(header) + selectedContacts else selectedContacts
    }

}
