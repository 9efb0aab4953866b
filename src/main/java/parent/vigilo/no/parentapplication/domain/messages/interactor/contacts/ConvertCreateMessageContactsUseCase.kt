/*
 * Builds the contact-picker UI model used when composing a message. Every contact is converted to
 * a list item that carries its selection state, and the items are grouped into sections by contact
 * type and sorted by name. That section tree is then handed to the two extraction use cases, which
 * derive the flat contact list and the selected contacts. buildUseCase always requests expansion,
 * and the same shouldExpand flag is passed to the selected-contact extraction and stored on the
 * model.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerUiModel

class ConvertCreateMessageContactsUseCase @Inject constructor(
    private val convertMessageContactToContactItemUseCase: ConvertMessageContactToContactItemUseCase,
    private val extractContactsUseCase: ExtractContactsUseCase,
    private val extractSelectedContactsUseCase: ExtractSelectedContactsUseCase
) : UseCase<ContactsPickerUiModel, ConvertCreateMessageContactsUseCase.Params>() {

    class Params(
        val child: Child,
        val orgUnit: OrgUnit,
        val selectedContacts: List<MessageContact>,
        val allContacts: List<MessageContact>
    )

    override suspend fun buildUseCase(params: Params): ContactsPickerUiModel =
        processContacts(
            params.selectedContacts,
            params.allContacts,
            params.orgUnit,
            params.child,
            shouldExpand = true
        )

    private suspend fun processContacts(
        selectedContacts: List<MessageContact>,
        allContacts: List<MessageContact>,
        orgUnit: OrgUnit,
        child: Child,
        shouldExpand: Boolean
    ): ContactsPickerUiModel {
        /**
         * Conversion must run first because grouping reads each item's contact type and full name;
         * any contact the converter drops never reaches a section.
         */
        val contactItems = convertMessageContactToContactItemUseCase.execute(
            ConvertMessageContactToContactItemUseCase.Params(allContacts, orgUnit, child, selectedContacts)
        )

        // Group by contact type, each section sorted by full name
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>> = contactItems
            .groupBy { it.contact.type }
            .map { (type, items) ->
                val sortedItems = items.sortedBy { it.contact.fullName }
                // groupBy keeps types in order of first appearance and the LinkedHashMap preserves
                // that order, so items Teacher B, Guardian A, Teacher A give a Teacher section [A,
                // B] followed by a Guardian section [A].
                createSectionHeader(type, sortedItems.size) to sortedItems
            }
            .toMap(LinkedHashMap())

        val contacts = extractContactsUseCase.execute(
            ExtractContactsUseCase.Params(contactsTree)
        )
        val extractedSelectedContacts = extractSelectedContactsUseCase.execute(
            ExtractSelectedContactsUseCase.Params(contactsTree, shouldExpand)
        )

        return ContactsPickerUiModel(
            contactsTree,
            extractedSelectedContacts,
            contacts,
            shouldExpand
        )
    }

    /**
     * Every header starts collapsed whatever the section size.
     */
    private fun createSectionHeader(type: ContactType, count: Int): ContactSectionHeader {
        return ContactSectionHeader(
            isExpanded = false,
            type = type
        )
    }
}
