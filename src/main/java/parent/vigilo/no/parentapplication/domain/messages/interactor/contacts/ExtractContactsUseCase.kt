/*
 * Turns a map of section headers to contact lists into one flat list for the contact picker. Each
 * header gets its category label and count and is marked expandable, and its contacts follow it
 * only when that header is expanded. The LinkedHashMap's insertion order sets the order of the
 * sections.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader

class ExtractContactsUseCase
@Inject
constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<List<ContactListItem>, ExtractContactsUseCase.Params>() {

    class Params(
        val groupedContacts: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>
    )

    override suspend fun buildUseCase(params: Params): List<ContactListItem> = buildList {
        params.groupedContacts.keys.forEach { header ->
            val contacts = params.groupedContacts[header].orEmpty()
            // The count comes from the full list even when the section is collapsed, so a
            // collapsed header over five contacts still shows 5. Types other than the three
            // handled in getTitle fall to the else branch and get no label from resources.
            val label = getTitle(header.type, contacts.size)
            add(
                header.copy(
                    title = label,
                    isExpandable = true
                )
            )
            if (header.isExpanded) {
                addAll(contacts)
            }
        }
    }

    private fun getTitle(type: ContactType, size: Int): String {
        return when (type) {
            ContactType.TEACHER -> resourceProvider.get(R.string.message_contacts_category_teacher, size)
            ContactType.LEGAL_GUARDIAN -> resourceProvider.get(
                R.string.message_contacts_category_legal_guardian, size
            )
            ContactType.ADMINISTRATION -> resourceProvider.get(
                R.string.message_contacts_category_administration, size
            )
            else -> ""
        }
    }
}
