/*
 * Rebuilds the contacts-picker state after a single contact is tapped. toggleItemEntries produces
 * a new tree in which the tapped item's isSelected is flipped. That tree feeds
 * ExtractContactsUseCase and ExtractSelectedContactsUseCase. The selected-section expanded flag is
 * not changed here; it is carried from Params into both the extraction and the returned
 * ContactsPickerUiModel.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerUiModel

class ToggleContactSelectionUseCase @Inject constructor(
    private val extractContactsUseCase: ExtractContactsUseCase,
    private val extractSelectedContactsUseCase: ExtractSelectedContactsUseCase
) : UseCase<ContactsPickerUiModel, ToggleContactSelectionUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): ContactsPickerUiModel {
        // Create updated tree with toggled selection
        val contactsTree = toggleItemEntries(
            params.toggleItem,
            params.contactsTree
        )

        // Extract all contacts and selected contacts from updated tree
        val contacts = this.extractContactsUseCase.execute(
            ExtractContactsUseCase.Params(contactsTree)
        )
        // The caller's flag is passed through unchanged, so toggling a contact leaves the selected
        // section open or closed as it was.
        val selectedContacts = extractSelectedContactsUseCase.execute(
            ExtractSelectedContactsUseCase.Params(contactsTree, params.selectedSectionExpanded)
        )

        return ContactsPickerUiModel(
            contactsTree = contactsTree,
            selectedContacts = selectedContacts,
            allContacts = contacts,
            selectedSectionExpanded = params.selectedSectionExpanded
        )
    }

    /**
     * Toggles a single contact's selection within the contacts tree.
     * Sections of other contact types are copied unchanged.
     */
    private fun toggleItemEntries(
        toggleItem: ContactItem,
        contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>
    ): LinkedHashMap<ContactSectionHeader, List<ContactListItem>> {
        // Header insertion order is kept. Only the lists of sections whose type matches the
        // contact's type are remapped; every other section keeps the very same list object.
        return linkedMapOf<ContactSectionHeader, List<ContactListItem>>().also { outerMap ->
            contactsTree.keys.forEach { header ->
                // Only process contacts of the same type as the toggled item
                if (header.type == toggleItem.contact.type) {
                    // Items are matched with ==, so every entry equal to toggleItem is flipped,
                    // and if none matches, the list's content stays the same. For example, an item
                    // with isSelected=false becomes a copy with isSelected=true.
                    val updatedContactListItems = contactsTree[header]?.map { item ->
                        if (item == toggleItem) {
                            // Toggle the selected state of the clicked item
                            toggleItem.copy(isSelected = !toggleItem.isSelected)
                        } else {
                            item
                        }
                    } ?: emptyList()

                    outerMap[header] = updatedContactListItems
                } else {
                    // Keep unchanged for other contact types
                    outerMap[header] = contactsTree[header] ?: emptyList()
                }
            }
        }
    }

    /**
     * toggleItem must equal the item as it currently sits in contactsTree, since it is found by
     * equality and its own isSelected is the value that gets negated.
     */
    class Params(
        val toggleItem: ContactItem,
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
        val selectedSectionExpanded: Boolean = true
    )
}
