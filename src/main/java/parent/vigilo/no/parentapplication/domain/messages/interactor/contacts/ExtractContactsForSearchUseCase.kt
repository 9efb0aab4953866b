package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader

/**
 * Extracts all contacts from the contacts tree for search purposes.
 * Each section header is followed by the contacts of its category.
 */
class ExtractContactsForSearchUseCase
@Inject
constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<List<ContactListItem>, ExtractContactsForSearchUseCase.Params>() {

    class Params(
        val contacts: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>
    )

    // Every header is emitted with isExpandable = false and is always followed by all its contacts,
    // whatever isExpanded says. Search results therefore never collapse. A header with an empty
    // list still appears, with a count of 0.
    override suspend fun buildUseCase(params: Params): List<ContactListItem> = buildList {
        /**
         * Iteration follows the LinkedHashMap insertion order, so sections keep the caller's
         * order.
         */
        params.contacts.keys.forEach { header ->
            add(header.copy(
                title = getTitle(header.type, params.contacts[header].orEmpty().size),
                isExpandable = false
            ))
            addAll(params.contacts[header].orEmpty())
        }
    }

    // Types other than TEACHER, LEGAL_GUARDIAN and ADMINISTRATION get an empty title. The size is
    // passed as the format argument.
    private fun getTitle(type: ContactType, size: Int): String {
        return when (type) {
            ContactType.TEACHER -> resourceProvider.get(R.string.message_contacts_category_teacher, size)
            ContactType.LEGAL_GUARDIAN -> resourceProvider.get(R.string.message_contacts_category_legal_guardian, size)
            ContactType.ADMINISTRATION -> resourceProvider.get(R.string.message_contacts_category_administration, size)
            else -> ""
        }
    }

}
