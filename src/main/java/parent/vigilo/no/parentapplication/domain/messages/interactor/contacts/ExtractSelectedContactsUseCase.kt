/*
 * Builds the selected-contacts section from the whole contacts tree, gathering selected
 * ContactItem entries across all sections in section order. The caller supplies isExpanded, which
 * is copied onto the header and decides whether anything follows it. The header stays expandable,
 * so its expanded state can be toggled and passed back in.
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
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.DoneButtonItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.NoContactsSelectedItem

/**
 * Returns selected contacts as a collapsible section: a header followed, when expanded,
 * by the selected contacts and a done button, or by a placeholder item if none is selected.
 */
class ExtractSelectedContactsUseCase
@Inject
constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<List<ContactListItem>, ExtractSelectedContactsUseCase.Params>() {

    class Params(
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
        val isExpanded: Boolean = true
    )

    override suspend fun buildUseCase(params: Params): List<ContactListItem> {
        val selectedContacts = params.contactsTree.values.flatMap { contacts ->
            contacts.filter { it is ContactItem && it.isSelected }
        }

        /**
         * With no selection, items holds only the NoContactsSelectedItem placeholder. The header
         * count still comes from selectedContacts, so it reads 0.
         */
        val items = when {
            selectedContacts.isNotEmpty() -> selectedContacts
            else -> listOf(NoContactsSelectedItem)
        }

        val header = ContactSectionHeader(
            title = resourceProvider.get(R.string.contact_selected, selectedContacts.size),
            isExpanded = params.isExpanded,
            type = ContactType.UNDEFINED,
            isExpandable = true
        )

        /**
         * Expanded with three selected gives five items: the header, three contacts and
         * DoneButtonItem. Expanded with none selected gives the header and the placeholder, with
         * no done button. Collapsed gives the header alone in either case.
         */
        return if (params.isExpanded) {
            var list = listOf(header) + items
            if (selectedContacts.isNotEmpty())
                list += DoneButtonItem
            list
        } else listOf(header)
    }
}
